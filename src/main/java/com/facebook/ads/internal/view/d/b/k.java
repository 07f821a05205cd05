package com.facebook.ads.internal.view.d.b;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.VideoStartReason;

/**
 * Centered play/pause overlay: a translucent white disc with an l_2 button that follows bus events
 * and toggles playback on tap.
 */
public class k extends n_2 {

    /**
     * setChecked(true) shows the play triangle and false shows the pause bars.
     */
    public final l_2 f;
    public final com.facebook.ads.j.q.a$b.c_2 g = new com.facebook.ads.j.q.a$b.c_2() {
        @Override
        public void a(com.facebook.ads.internal.view.d.a.h_2 event) {
            // h_2 and b events both switch to the play icon; only j_2 switches to pause.
            k.this.f.setChecked(true);
        }
    };

    public final com.facebook.ads.j.q.a$b.d_2 h = new com.facebook.ads.j.q.a$b.d_2() {
        @Override
        public void a(com.facebook.ads.internal.view.d.a.j_2 event) {
            k.this.f.setChecked(false);
        }
    };

    public final com.facebook.ads.j.q.a$b.a i = new com.facebook.ads.j.q.a$b.a() {
        @Override
        public void a(com.facebook.ads.internal.view.d.a.b event) {
            k.this.f.setChecked(true);
        }
    };

    public k(Context context) {
        super(context);
        final Resources resources = getResources();

        f = new l_2(context);
        DisplayMetrics dm = resources.getDisplayMetrics();
        RelativeLayout.LayoutParams buttonRLP = new RelativeLayout.LayoutParams(
                (int) (50 * dm.density),
                (int) (50 * dm.density));
        buttonRLP.addRule(CENTER_IN_PARENT);
        f.setLayoutParams(buttonRLP);
        f.setChecked(true);

        j = new Paint();
        j.setStyle(Paint.Style.FILL);
        j.setColor(Color.WHITE);
        // 0xCC is 204 of 255 alpha, about 80% opacity.
        j.setAlpha(0xCC); // 80% opacity
        new RectF();

        setBackgroundColor(Color.TRANSPARENT);
        addView(f);
        setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (75.0 * dm.density), (int) (75.0 * dm.density));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(layoutParams);
    }

    @Override
    public void b(final com.facebook.ads.internal.view.o_2 videoView) {
        videoView.getEventBus().a(g);
        videoView.getEventBus().a(h);
        videoView.getEventBus().a(i);

        f.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Consuming ACTION_DOWN is required, otherwise the view receives no ACTION_UP for
                // this gesture.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Tapping starts playback from a stopped state and pauses it while started;
                    // any other state leaves the event unconsumed.
                    switch (videoView.getState()) {
                        case IDLE:
                        case PAUSED:
                        case PREPARED:
                        case PLAYBACK_COMPLETED:
                            videoView.a(VideoStartReason.USER_STARTED);
                            break;
                        case STARTED:
                            videoView.c();
                            break;
                        default:
                            return false;
                    }

                    return true;
                }
                return false;
            }
        });

        // Last, so the base class still gets b after the listeners and the touch handler are set.
        super.b(videoView);
    }

    public final Paint j;

    @Override
    public void onDraw(Canvas canvas) {
        // Uses the padded content box, so the disc fits the shorter side and is never clipped;
        // with 150x150 and no padding the radius is 75.
        final int minDim = Math.min(
                getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        final int radius = minDim / 2;

        canvas.drawCircle(getPaddingLeft() + radius, getPaddingTop() + radius, radius, j);
        // The disc is drawn first, so the children draw on top of it.
        super.onDraw(canvas);
    }
}
