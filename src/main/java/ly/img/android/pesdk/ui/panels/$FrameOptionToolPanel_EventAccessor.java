/*
 * Connects a FrameOptionToolPanel to history, frame-settings and menu events. History events call
 * onHistoryChanged with getHistoryState(); undo, redo and revert then also call updateSeekBarView.
 * A frame config change or frame-settings revert calls refresh. A menu revert or tool-stack change
 * starts the 30 ms changeQuickOptionVisibility timer, whose callback passes getUiStateMenu() to
 * the panel. add registers the panel and repeats the history, frame-config and tool-stack updates
 * whose flags are set in initStates.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_FrameSettings_FRAME_CONFIG;
import ly.img.android.events.$EventCall_FrameSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_REDO_MainThread;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_UNDO_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread;
import ly.img.android.pesdk.ui.frame.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.TimeOutObject;

@Deprecated
public class $FrameOptionToolPanel_EventAccessor extends $EventSet implements
    $EventCall_HistoryState_STATE_REVERTED_MainThread<FrameOptionToolPanel>, $EventCall_HistoryState_REDO_MainThread<FrameOptionToolPanel>, $EventCall_HistoryState_HISTORY_CREATED_MainThread<FrameOptionToolPanel>, $EventCall_UiStateMenu_STATE_REVERTED_MainThread<FrameOptionToolPanel>, $EventCall_HistoryState_UNDO_MainThread<FrameOptionToolPanel>, $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread<FrameOptionToolPanel>, $EventCall_FrameSettings_FRAME_CONFIG<FrameOptionToolPanel>, $EventCall_FrameSettings_STATE_REVERTED<FrameOptionToolPanel> {

  /**
   * The {@link TimeOutObject} to call {@link FrameOptionToolPanel#changeQuickOptionVisibility}
   * 30ms after the tool stack changed or the menu state was reverted.
   *
   * @see FrameOptionToolPanel#changeQuickOptionVisibility
   */
  public TimeOutObject<FrameOptionToolPanel> changeQuickOptionVisibility = new TimeOutObject<FrameOptionToolPanel>()
    .setCallback(new TimeOutObject.Callback<FrameOptionToolPanel>() {
      // getUiStateMenu() is read when the timer fires, not when it is started, so the panel gets
      // the menu state current at that moment.
      @Override
      public void onTimeOut(FrameOptionToolPanel object) {
        object.changeQuickOptionVisibility(getUiStateMenu());
      }
    });


  /**
   * The cast comes before super.add, so a wrong type throws ClassCastException and registers
   * nothing. The three repeats below run in the order history, frame config, tool stack.
   */
  @Override
  public synchronized void add(Object obj) {
    final FrameOptionToolPanel object = (FrameOptionToolPanel) obj;
    super.add(object);
    // Any of the three history flags gives a single queued onHistoryChanged. updateSeekBarView is
    // not repeated here.
    if (initStates[findId("HistoryState_UNDO")]
      || initStates[findId("HistoryState_REDO")]
      || initStates[findId("HistoryState_HISTORY_CREATED")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          object.onHistoryChanged(getHistoryState());
        }
      });
    }

    // refresh runs directly on the thread that calls add, not through runOnMainThread.
    if (initStates[findId("FrameSettings_FRAME_CONFIG")]) {
      object.refresh();
    }

    // First switches to the main thread, then starts the 30 ms timer, so the quick-option change
    // goes through the same delayed callback as the TOOL_STACK_CHANGED handler.
    if (initStates[findId("UiStateMenu_TOOL_STACK_CHANGED")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          changeQuickOptionVisibility.setTimeOut(30, object);
        }
      });
    }
  }

  @Override
  public void $callEvent_FrameSettings_FRAME_CONFIG(FrameOptionToolPanel object) {
    object.refresh();
  }

  /**
   * A frame-settings revert takes the same refresh path as a config change.
   */
  @Override
  public void $callEvent_FrameSettings_STATE_REVERTED(FrameOptionToolPanel object) {
    object.refresh();
  }

  @Override
  public void $callEvent_HistoryState_HISTORY_CREATED_MainThread(FrameOptionToolPanel object) {
    object.onHistoryChanged(getHistoryState());
  }

  /**
   * Redo, undo and revert update the seek bar after the history state is passed. History creation
   * updates the history state only.
   */
  @Override
  public void $callEvent_HistoryState_REDO_MainThread(FrameOptionToolPanel object) {
    object.onHistoryChanged(getHistoryState());
    object.updateSeekBarView();
  }

  @Override
  public void $callEvent_HistoryState_STATE_REVERTED_MainThread(FrameOptionToolPanel object) {
    object.onHistoryChanged(getHistoryState());
    object.updateSeekBarView();
  }

  @Override
  public void $callEvent_HistoryState_UNDO_MainThread(FrameOptionToolPanel object) {
    object.onHistoryChanged(getHistoryState());
    object.updateSeekBarView();
  }

  /**
   * A menu revert and a tool-stack change both start the same 30 ms timer with the panel.
   */
  @Override
  public void $callEvent_UiStateMenu_STATE_REVERTED_MainThread(FrameOptionToolPanel object) {
    changeQuickOptionVisibility.setTimeOut(30, object);
  }

  @Override
  public void $callEvent_UiStateMenu_TOOL_STACK_CHANGED_MainThread(FrameOptionToolPanel object) {
    changeQuickOptionVisibility.setTimeOut(30, object);
  }
}
