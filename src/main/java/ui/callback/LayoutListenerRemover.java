/*
 * Detaches a global layout listener from an activity's root view when released. Both the activity
 * and the listener are held only through weak references, so this object does not keep them alive.
 * If either has already been collected, release skips the removal and just clears both references.
 */
package ui.callback;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class LayoutListenerRemover implements Releasable {
  public WeakReference<Activity> activityRef;
  public WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

  public LayoutListenerRemover(Activity activity,
                               ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
    this.activityRef = new WeakReference<>(activity);
    this.listenerRef = new WeakReference<>(globalLayoutListener);
  }

  @Override public void release() {
    Activity activity = activityRef.get();
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = listenerRef.get();
    if (activity != null && globalLayoutListener != null) {
      View rootView = RootViewFinder.findRootView(activity);
      // removeOnGlobalLayoutListener exists from API 16 on; older versions offer only the
      // deprecated removeGlobalOnLayoutListener, which has the same effect.
      if (Build.VERSION.SDK_INT >= 16) {
        rootView.getViewTreeObserver()
            .removeOnGlobalLayoutListener(globalLayoutListener);
      } else {
        rootView.getViewTreeObserver()
            .removeGlobalOnLayoutListener(globalLayoutListener);
      }
    }
    // Cleared every time, so a later release finds nothing and does nothing.
    activityRef.clear();
    listenerRef.clear();
  }
}
