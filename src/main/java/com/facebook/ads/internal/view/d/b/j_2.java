package com.facebook.ads.internal.view.d.b;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.g$t;

/**
 * Overlay with a centered white indeterminate spinner; shown when attached to a video view and
 * hidden for good by the first l_2 event.
 */
public class j_2 extends n_2 {

    public final g$t<com.facebook.ads.internal.view.d.a.l_2> g = new g$t<com.facebook.ads.internal.view.d.a.l_2>() {
        @Override
        public Class<com.facebook.ads.internal.view.d.a.l_2> a() {
            return com.facebook.ads.internal.view.d.a.l_2.class;
        }

        @Override
        public void a(com.facebook.ads.internal.view.d.a.l_2 event) {
            // Nothing here sets it back to VISIBLE, so the spinner stays hidden after the first
            // such event until b runs again.
            setVisibility(GONE);
        }
    };
    public final ProgressBar f;

    public j_2(Context context) {
        this(context, null);
    }

    public j_2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public j_2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 40dp converted to pixels for the display density, so the spinner has the same physical
        // size on every screen.
        final int loadingSpinnerDpSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        f = new ProgressBar(getContext());
        f.setIndeterminate(true);
        // SRC_IN keeps the drawable's alpha and replaces its colour, tinting the spinner white.
        f.getIndeterminateDrawable().setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.SRC_IN);
        LayoutParams layoutParams = new RelativeLayout.LayoutParams(loadingSpinnerDpSize, loadingSpinnerDpSize);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(f, layoutParams);
    }

    @Override
    public void b(com.facebook.ads.internal.view.o_2 videoView) {
        // Visible from attachment onward, so the spinner shows until the first l_2 event arrives.
        setVisibility(VISIBLE);
        videoView.getEventBus().a(g);
    }
}
