/*
 * Blocks all touch input to the editor UI while an export is running. While attached, it registers
 * itself with the StateHandler found from its context. onDisableStateChanged takes the view's
 * enabled flag from the progress state. When disabled, both touch hooks return true, so the root
 * intercepts and consumes every event and no child receives it.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public class EditorRootView extends RelativeLayout {
  public EditorRootView(Context context) {
    this(context, null, 0);
  }

  public EditorRootView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    // Only this constructor sets the enabled flag explicitly.
    setEnabled(true);
  }

  public EditorRootView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    try {
      StateHandler.findInViewContext(getContext()).registerSettingsEventListener(EditorRootView.this);
    } catch (StateHandler.StateHandlerNotFoundException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    try {
      StateHandler.findInViewContext(getContext()).unregisterSettingsEventListener(EditorRootView.this);
    } catch (StateHandler.StateHandlerNotFoundException e) {
      e.printStackTrace();
    }
    super.onDetachedFromWindow();
  }

  public void onDisableStateChanged(ProgressState state) {
    // Enabled is the inverse of isExportRunning, so the view is disabled during an export and
    // enabled again afterwards.
    setEnabled(!state.isExportRunning());
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return !isEnabled() || super.onTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return !isEnabled() || super.onTouchEvent(event);
  }
}
