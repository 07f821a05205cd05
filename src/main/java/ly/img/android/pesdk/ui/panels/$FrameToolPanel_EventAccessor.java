/*
 * Keeps a FrameToolPanel in step with the transform aspect. An aspect change or transform-settings
 * revert calls onAspectChange with getTransformSettings(). add registers the panel and, when the
 * ASPECT flag in initStates is set, makes the same call at once on the calling thread.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED;
import ly.img.android.pesdk.ui.frame.events.$EventSet;

@Deprecated
public class $FrameToolPanel_EventAccessor extends $EventSet implements
    $EventCall_TransformSettings_STATE_REVERTED<FrameToolPanel>,
    $EventCall_TransformSettings_ASPECT<FrameToolPanel> {
  /**
   * No runOnMainThread here, so onAspectChange runs inside this synchronized add on whatever
   * thread adds the panel. The cast throws ClassCastException for any other type before
   * registration.
   */
  @Override
  public synchronized void add(Object obj) {
    final FrameToolPanel object = (FrameToolPanel) obj;
    super.add(object);
    if (initStates[findId("TransformSettings_ASPECT")]) {
      object.onAspectChange(getTransformSettings());
    }

  }

  @Override
  public void $callEvent_TransformSettings_ASPECT(FrameToolPanel object) {
    object.onAspectChange(getTransformSettings());
  }

  /**
   * A transform-settings revert and an aspect change both pass the current settings to
   * onAspectChange.
   */
  @Override
  public void $callEvent_TransformSettings_STATE_REVERTED(FrameToolPanel object) {
    object.onAspectChange(getTransformSettings());
  }
}
