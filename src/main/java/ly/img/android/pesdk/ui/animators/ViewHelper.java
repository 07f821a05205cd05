package ly.img.android.pesdk.ui.animators;

import android.view.View;
import android.view.animation.Interpolator;

import d.j.o.a0;
import d.j.o.w;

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
    w.a(view, 1.0f);
    w.i(view, 1.0f);
    w.h(view, 1.0f);
    w.k(view, 0.0f);
    w.j(view, 0.0f);
    w.e(view, 0.0f);
    w.g(view, 0.0f);
    w.f(view, 0.0f);
    // The pivot goes back to the centre of the measured size, which is 0 if the view has not been
    // measured.
    w.d(view, (float) (view.getMeasuredHeight() / 2));
    w.c(view, (float) (view.getMeasuredWidth() / 2));
    a0 animate = w.a(view);
    // Clears the interpolator and start delay that an earlier animation left on this view's
    // animator.
    animate.a((Interpolator) null);
    animate.b(0L);
  }
}
