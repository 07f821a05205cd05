package com.facebook.ads.internal.view.d.b;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Thin bar filled left to right in proportion to playback position.
 */
public class o_2 extends View implements com.facebook.ads.j.q.a$c.a {
    public final Paint d;
    public float f;
    public final Rect e;
    public com.facebook.ads.internal.view.o_2 i;

    public o_2(Context context) {
        super(context);
        d = new Paint();
        d.setStyle(Paint.Style.FILL);
        d.setColor(0xff6e99f8);
        e = new Rect();
    }

    public final com.facebook.ads.j.q.a$b.f_2 g = new com.facebook.ads.j.q.a$b.f_2() {
        @Override
        public void a(com.facebook.ads.internal.view.d.a.n_2 event) {
            if (o_2.this.i != null) {
                final int duration = o_2.this.i.getDuration();

                // A duration of 0 or less, for example before it is known, gives an empty bar
                // instead of dividing by zero.
                if (duration > 0) {
                    o_2.this.f = (float) o_2.this.i.getCurrentPosition() / (float) duration;
                } else {
                    o_2.this.f = 0f;
                }
                // postInvalidate can be called from a non-UI thread as well.
                postInvalidate();
            }
        }
    };

    public final com.facebook.ads.j.q.a$b.a h = new com.facebook.ads.j.q.a$b.a() {
        @Override
        public void a(com.facebook.ads.internal.view.d.a.b event) {
            if (o_2.this.i != null) {
                o_2.this.f = 0f;
                postInvalidate();
            }
        }
    };

    @Override
    public void a(com.facebook.ads.internal.view.o_2 videoView) {
        this.i = videoView;
        videoView.getEventBus().a(g);
        videoView.getEventBus().a(h);
    }

    @Override
    public void draw(Canvas canvas) {
        // f goes from 0 to 1; at width 400 and f = 0.25 the fill is 100px wide.
        e.set(0, 0, (int) (getWidth() * f), getHeight());
        canvas.drawRect(e, d);
        super.draw(canvas);
    }
}
