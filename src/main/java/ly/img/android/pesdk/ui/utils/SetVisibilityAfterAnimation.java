package ly.img.android.pesdk.ui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the view when an animation starts and, once it ends, hides it if it ended fully
 * transparent.
 */
public class SetVisibilityAfterAnimation extends AnimatorListenerAdapter {
    public final View view;

    public SetVisibilityAfterAnimation(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Made visible at the start, so a fade in from a hidden view can be seen.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only an alpha of exactly 0 hides the view. INVISIBLE keeps its layout space.
        view.setVisibility(view.getAlpha() == 0f ? View.INVISIBLE : View.VISIBLE);
    }
}
