/*
 * Connects a ColorOptionToolPanel to the color pipette. A pipette color change or a pipette state
 * revert calls setPipetteColor. add registers the panel and, when the pipette COLOR flag in
 * initStates is set, queues the same call on the main thread.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_ColorPipetteState_COLOR_MainThread;
import ly.img.android.events.$EventCall_ColorPipetteState_STATE_REVERTED_MainThread;
import ly.img.android.pesdk.ui.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class $ColorOptionToolPanel_EventAccessor extends $EventSet implements
    $EventCall_ColorPipetteState_STATE_REVERTED_MainThread<ColorOptionToolPanel>, $EventCall_ColorPipetteState_COLOR_MainThread<ColorOptionToolPanel> {


  /**
   * The cast comes before super.add, so a wrong type throws ClassCastException and registers
   * nothing.
   */
  @Override
  public synchronized void add(Object obj) {
    final ColorOptionToolPanel object = (ColorOptionToolPanel) obj;
    super.add(object);
    // Only the COLOR flag is checked. A flagged revert alone does not lead to a call here.
    if (initStates[findId("ColorPipetteState_COLOR")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          object.setPipetteColor();
        }
      });
    }
  }

  @Override
  public void $callEvent_ColorPipetteState_COLOR_MainThread(ColorOptionToolPanel object) {
    object.setPipetteColor();
  }

  @Override
  public void $callEvent_ColorPipetteState_STATE_REVERTED_MainThread(ColorOptionToolPanel object) {
    object.setPipetteColor();
  }
}
