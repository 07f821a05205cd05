/*
 * Connects a TransformToolPanel to transform-settings events, all received through MainThread
 * interfaces. A horizontal flip leads to updateUi, an aspect change to onAspectChanged, and a
 * revert to both calls.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_TransformSettings_ASPECT_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED_MainThread;
import ly.img.android.pesdk.ui.transform.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class $TransformToolPanel_EventAccessor extends $EventSet implements 
  $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread<TransformToolPanel>,
  $EventCall_TransformSettings_STATE_REVERTED_MainThread<TransformToolPanel>,
  $EventCall_TransformSettings_ASPECT_MainThread<TransformToolPanel> {


  @Override
  public synchronized void add(Object object) {
    final TransformToolPanel finalObject = (TransformToolPanel) object;
    super.add(object);
    // After registration, each set flag is replayed in its own post through
    // ThreadUtils.runOnMainThread. With both flags set, updateUi is posted before onAspectChanged,
    // the same order as the STATE_REVERTED handler.
    if(initStates[findId("TransformSettings_HORIZONTAL_FLIP")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          finalObject.updateUi();
        }
      });
    }
    if(initStates[findId("TransformSettings_ASPECT")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          finalObject.onAspectChanged();
        }
      });
    }
  }

  
  @Override
  public void $callEvent_TransformSettings_ASPECT_MainThread(TransformToolPanel object) {
      object.onAspectChanged();
  }
  
  @Override
  public void $callEvent_TransformSettings_HORIZONTAL_FLIP_MainThread(TransformToolPanel object) {
      object.updateUi();
  }
  
  @Override
  public void $callEvent_TransformSettings_STATE_REVERTED_MainThread(TransformToolPanel object) {
      // A revert may have changed the flip and the aspect together, so both refreshes run,
      // updateUi first.
      object.updateUi();
      object.onAspectChanged();
  }
  
}
