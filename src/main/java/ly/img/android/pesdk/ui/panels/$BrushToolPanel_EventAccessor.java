/*
 * Connects a BrushToolPanel to editor events. History events refresh the history buttons, brush
 * color or brush-settings revert refresh the color item, and a layer touch end or editor
 * show-state revert starts the 30 ms saveHistoryOnTouchEnd timer. That timer's callback performs
 * the save on the panel. add registers the panel and, for each flagged event group in initStates,
 * repeats the matching update. History and color updates are queued on the main thread, while the
 * touch-end save goes through the timer.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_BrushSettings_COLOR_MainThread;
import ly.img.android.events.$EventCall_BrushSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_REDO_MainThread;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_UNDO_MainThread;
import ly.img.android.pesdk.ui.brush.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.TimeOutObject;

@Deprecated
public class $BrushToolPanel_EventAccessor extends $EventSet implements
    $EventCall_HistoryState_STATE_REVERTED_MainThread<BrushToolPanel>, $EventCall_HistoryState_REDO_MainThread<BrushToolPanel>, $EventCall_BrushSettings_STATE_REVERTED_MainThread<BrushToolPanel>, $EventCall_BrushSettings_COLOR_MainThread<BrushToolPanel>, $EventCall_EditorShowState_LAYER_TOUCH_END<BrushToolPanel>, $EventCall_HistoryState_HISTORY_CREATED_MainThread<BrushToolPanel>, $EventCall_EditorShowState_STATE_REVERTED<BrushToolPanel>, $EventCall_HistoryState_UNDO_MainThread<BrushToolPanel> {

  /**
   * The {@link TimeOutObject} to call {@link BrushToolPanel#saveHistoryOnTouchEnd()}
   * 30ms after a layer touch ended or the editor show state was reverted.
   *
   * @see BrushToolPanel#saveHistoryOnTouchEnd()
   */
  public TimeOutObject<BrushToolPanel> saveHistoryOnTouchEnd = new TimeOutObject<BrushToolPanel>()
    .setCallback(new TimeOutObject.Callback<BrushToolPanel>() {
      // Receives the panel given to setTimeOut. Within this class that is the panel from add or
      // from one of the two show-state handlers.
      @Override
      public void onTimeOut(BrushToolPanel object) {
        object.saveHistoryOnTouchEnd();
      }
    });


  /**
   * The cast comes before super.add, so a wrong type throws ClassCastException and registers
   * nothing. The method is synchronized on this accessor.
   */
  @Override
  public synchronized void add(Object obj) {
    final BrushToolPanel object = (BrushToolPanel) obj;
    super.add(object);
    // Any one of the three history flags gives exactly one queued history-button refresh.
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

    // This repeat is not wrapped in runOnMainThread. It starts the same 30 ms timer that the
    // LAYER_TOUCH_END handler uses, so the save happens in the timer callback.
    if (initStates[findId("EditorShowState_LAYER_TOUCH_END")]) {
      saveHistoryOnTouchEnd.setTimeOut(30, object);
    }

    // Only the COLOR flag is checked here. A brush-settings revert leads to the same
    // updateColorItem call only through its handler.
    if (initStates[findId("BrushSettings_COLOR")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          object.updateColorItem();
        }
      });
    }
  }


  @Override
  public void $callEvent_BrushSettings_COLOR_MainThread(BrushToolPanel object) {
    object.updateColorItem();
  }

  /**
   * A brush-settings revert and a color change both end in updateColorItem.
   */
  @Override
  public void $callEvent_BrushSettings_STATE_REVERTED_MainThread(BrushToolPanel object) {
    object.updateColorItem();
  }

  /**
   * These two handlers are not main-thread variants. Neither touches the panel directly; each only
   * starts the 30 ms timer with the panel.
   */
  @Override
  public void $callEvent_EditorShowState_LAYER_TOUCH_END(BrushToolPanel object) {
    saveHistoryOnTouchEnd.setTimeOut(30, object);
  }

  @Override
  public void $callEvent_EditorShowState_STATE_REVERTED(BrushToolPanel object) {
    saveHistoryOnTouchEnd.setTimeOut(30, object);
  }

  /**
   * Every history event passes the state returned by getHistoryState() when the handler runs.
   */
  @Override
  public void $callEvent_HistoryState_HISTORY_CREATED_MainThread(BrushToolPanel object) {
    object.onHistoryButtonStateChanged(getHistoryState());
  }

  @Override
  public void $callEvent_HistoryState_REDO_MainThread(BrushToolPanel object) {
    object.onHistoryButtonStateChanged(getHistoryState());
  }

  @Override
  public void $callEvent_HistoryState_STATE_REVERTED_MainThread(BrushToolPanel object) {
    object.onHistoryButtonStateChanged(getHistoryState());
  }

  @Override
  public void $callEvent_HistoryState_UNDO_MainThread(BrushToolPanel object) {
    object.onHistoryButtonStateChanged(getHistoryState());
  }
}
