/*
 * Connects an AdjustmentToolPanel to editor events. Each $callEvent method runs the panel update
 * that belongs to its event: undo, redo, history creation and history revert call
 * onHistoryButtonStateChanged with the current getHistoryState(), and a color-adjustment revert
 * calls updateSeekBar. add registers a panel with the inherited event set. It then checks the flag
 * that initStates holds for each of these events, looked up by name through findId, and for each
 * group whose flag is set it queues the same update on the main thread.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_ColorAdjustmentSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_REDO_MainThread;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_UNDO_MainThread;
import ly.img.android.pesdk.ui.adjustment.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class $AdjustmentToolPanel_EventAccessor extends $EventSet implements
    $EventCall_HistoryState_STATE_REVERTED_MainThread<AdjustmentToolPanel>, $EventCall_ColorAdjustmentSettings_STATE_REVERTED_MainThread<AdjustmentToolPanel>, $EventCall_HistoryState_REDO_MainThread<AdjustmentToolPanel>, $EventCall_HistoryState_HISTORY_CREATED_MainThread<AdjustmentToolPanel>, $EventCall_HistoryState_UNDO_MainThread<AdjustmentToolPanel> {


  /**
   * The cast comes before super.add, so passing any other type throws ClassCastException and
   * registers nothing. The method is synchronized on this accessor, so registration and the flag
   * checks run as one step.
   */
  @Override
  public synchronized void add(Object obj) {
    final AdjustmentToolPanel object = (AdjustmentToolPanel) obj;
    super.add(object);
    // One history refresh covers all three flags, so a panel with both undo and redo flagged still
    // gets a single queued call. The history STATE_REVERTED flag is not consulted here.
    if (initStates[findId("HistoryState_UNDO")]
      || initStates[findId("HistoryState_REDO")]
      || initStates[findId("HistoryState_HISTORY_CREATED")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          object.onHistoryButtonStateChanged(getHistoryState());
        }
      });
    }

    // Only the color-adjustment revert flag leads to a seek-bar refresh when a panel is added.
    if (initStates[findId("ColorAdjustmentSettings_STATE_REVERTED")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          object.updateSeekBar();
        }
      });
    }
  }

  @Override
  public void $callEvent_ColorAdjustmentSettings_STATE_REVERTED_MainThread(AdjustmentToolPanel object) {
    object.updateSeekBar();
    object.updateSeekBar();
  }

  @Override
  public void $callEvent_HistoryState_HISTORY_CREATED_MainThread(AdjustmentToolPanel object) {
    object.onHistoryButtonStateChanged(getHistoryState());
  }

  @Override
  public void $callEvent_HistoryState_REDO_MainThread(AdjustmentToolPanel object) {
    object.onHistoryButtonStateChanged(getHistoryState());
  }

  /**
   * A history revert takes the same path as undo, redo and creation: the panel reads the state
   * returned by getHistoryState() at the moment the event is handled.
   */
  @Override
  public void $callEvent_HistoryState_STATE_REVERTED_MainThread(AdjustmentToolPanel object) {
    object.onHistoryButtonStateChanged(getHistoryState());
  }

  @Override
  public void $callEvent_HistoryState_UNDO_MainThread(AdjustmentToolPanel object) {
    object.onHistoryButtonStateChanged(getHistoryState());
  }
}
