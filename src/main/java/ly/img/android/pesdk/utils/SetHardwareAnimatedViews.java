package ly.img.android.pesdk.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Renders the given views in a hardware layer while an animation runs, and back without one at
 * its end.
 */
public class SetHardwareAnimatedViews extends AnimatorListenerAdapter {
    public final View[] views;

    public SetHardwareAnimatedViews(View... views) {
        // The array is kept as passed.
        this.views = views;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        for (View view : views) {
            // While animating, each view is redrawn from its cached layer instead of being redrawn
            // itself.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        for (View view : views) {
            // Animator also calls this after a cancel, so layers are released then too.
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
