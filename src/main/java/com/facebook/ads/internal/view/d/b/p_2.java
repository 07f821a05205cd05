package com.facebook.ads.internal.view.d.b;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.g$s;
import com.facebook.ads.internal.g$t;
import com.facebook.ads.internal.g.q_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Horizontal progress bar that interpolates between position updates with short linear animations.
 */
public class p_2 extends RelativeLayout implements com.facebook.ads.j.q.a$c.a {

    public com.facebook.ads.internal.view.o_2 g;
    public ProgressBar f;
    public ObjectAnimator d;

    public p_2(Context context, int height) {
        super(context);

        f = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height);
        f.setLayoutParams(layoutParams);

        ColorDrawable transparent = new ColorDrawable(Color.TRANSPARENT);

        LayerDrawable progressLayerDrawable = new LayerDrawable(new Drawable[]{
                transparent,
                new ColorDrawable(Color.TRANSPARENT),
                new ScaleDrawable(new ColorDrawable(Color.parseColor("#4080ff")), Gravity.START, 1, -1)
        });

        // The ids tell ProgressBar which layers act as the track and as the filled part; only the
        // ScaleDrawable grows.
        progressLayerDrawable.setId(0, android.R.id.background);
        progressLayerDrawable.setId(1, android.R.id.secondaryProgress);
        progressLayerDrawable.setId(2, android.R.id.progress);

        f.setProgressDrawable(progressLayerDrawable);

        // Progress is scaled to 0-10000 so that fractional positions animate smoothly.
        f.setMax(10000);

        addView(f);
    }

    /**
     * Last position used for an animation, in milliseconds; -1 means none yet.
     */
    public AtomicInteger e = new AtomicInteger(-1);

    public g$t h = new com.facebook.ads.j.q.a$b.f_2() {
        @Override
        public void a(com.facebook.ads.internal.view.d.a.n_2 event) {
            if (p_2.this.g != null) {
                p_2.this.a(p_2.this.g.getDuration(), p_2.this.g.getCurrentPosition());
            }
        }
    };

    public g$t i = new com.facebook.ads.j.q.a$b.c_2() {
        @Override
        public void a(com.facebook.ads.internal.view.d.a.h_2 event) {
            p_2.this.b();
        }
    };

    public g$t j = new com.facebook.ads.j.q.a$b.d_2() {
        @Override
        public void a(com.facebook.ads.internal.view.d.a.j_2 event) {
            if (p_2.this.g != null) {
                p_2.this.a(p_2.this.g.getDuration(), p_2.this.g.getCurrentPosition());
            }
        }
    };

    public void a() {
        b();
        f = null;
        g = null;
    }

    private final static int MILLIS_PER_UPDATE = 250;

    public final void a(int duration, int newProgress) {
        // The previous animation is cancelled first, so two animators never drive the bar at once.
        b();

        final int currentProgress = e.get();

        // Don't animate if progress value is going backwards.
        // Don't animate if we've already reached end of video.
        if (currentProgress >= newProgress || duration <= newProgress) {
            return;
        }

        // Scales to 10000ths; at position 1000 with duration 4000 this animates from 2500 to 3125
        // over 250ms.
        final int progressStartScaled = (newProgress * 10000) / duration;
        // newProgress * 10000 overflows int once positions exceed about 214748 ms.
        final int progressEndScaled = (Math.min(newProgress + MILLIS_PER_UPDATE, duration) * 10000) / duration;

        d = ObjectAnimator.ofInt(f, "progress", progressStartScaled, progressEndScaled);
        // Close to the end, the animation is shortened so it stops exactly at the duration.
        d.setDuration(Math.min(MILLIS_PER_UPDATE, duration - newProgress));
        d.setInterpolator(new LinearInterpolator());
        d.start();

        // The position is only recorded when an animation starts, so skipped updates do not move
        // the baseline.
        e.set(newProgress);
    }

    @Override
    public void a(com.facebook.ads.internal.view.o_2 videoView) {
        this.g = videoView;

        g$s<g$t, q_2> eventBus = videoView.getEventBus();
        eventBus.a(i);
        eventBus.a(j);
        eventBus.a(h);
    }

    public final void b() {
        if (d != null) {
            d.cancel();
            // Clearing the target drops the animator's reference to the bar.
            d.setTarget(null);
            d = null;
            f.clearAnimation();
        }
    }
}
