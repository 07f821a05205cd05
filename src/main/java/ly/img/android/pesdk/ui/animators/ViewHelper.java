package ly.img.android.pesdk.ui.animators;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Helpers for views whose properties an item animation has changed.
 */
public final class ViewHelper {

  /**
   * Resets the animation properties of the view to their defaults.
   *
   * @param view the view to clear the animation properties of.
   */
  public static void clear(View view) {
    view.setAlpha(1.0f);
    view.setScaleY(1.0f);
    view.setScaleX(1.0f);
    view.setTranslationY(0.0f);
    view.setTranslationX(0.0f);
    view.setRotation(0.0f);
    view.setRotationY(0.0f);
    view.setRotationX(0.0f);
    // The pivot goes back to the centre of the measured size, which is 0 if the view has not been
    // measured.
    view.setPivotY((float) (view.getMeasuredHeight() / 2));
    view.setPivotX((float) (view.getMeasuredWidth() / 2));
    ViewPropertyAnimatorCompat animate = ViewCompat.animate(view);
    // Clears the interpolator and start delay that an earlier animation left on this view's
    // animator.
    animate.setInterpolator((Interpolator) null);
    animate.setStartDelay(0L);
  }
}
