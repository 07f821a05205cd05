package com.facebook.ads.internal.view.d.b;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Base for controls added to a video view: a receives the view, stores it, and forwards it to b
 * for subclass setup.
 */
public abstract class n_2 extends RelativeLayout implements com.facebook.ads.j.q.a$c.a {
    public com.facebook.ads.internal.view.o_2 d;

    public n_2(final Context context) {
        super(context);
    }

    public n_2(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // Only the 3-arg constructor sets full-size layout params; the Context-only one leaves
        // layout to the caller.
        this.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

    @Override
    public void a(final com.facebook.ads.internal.view.o_2 videoView) {
        this.d = videoView;
        b(videoView);
    }

    public void b(final com.facebook.ads.internal.view.o_2 videoView) {
    }

    public com.facebook.ads.internal.view.o_2 getVideoView() {
        // Returns null when a has not run yet and assertions are off.
        assert d != null;
        return d;
    }
}
