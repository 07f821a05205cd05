/*
 * Connects a MenuToolPanel to history and menu events. History undo, redo, creation and revert
 * call onHistoryChanged with getHistoryState(). A menu revert or tool-stack change starts the 30
 * ms changeQuickOptionVisibility timer, whose callback passes the menu state read at firing time.
 * add registers the panel and queues both updates on the main thread when their flags in
 * initStates are set.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_REDO_MainThread;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_UNDO_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread;
import ly.img.android.pesdk.ui.all.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.TimeOutObject;

@Deprecated
public class $MenuToolPanel_EventAccessor extends $EventSet implements
    $EventCall_HistoryState_STATE_REVERTED_MainThread<MenuToolPanel>, $EventCall_HistoryState_REDO_MainThread<MenuToolPanel>, $EventCall_UiStateMenu_STATE_REVERTED_MainThread<MenuToolPanel>, $EventCall_HistoryState_HISTORY_CREATED_MainThread<MenuToolPanel>, $EventCall_HistoryState_UNDO_MainThread<MenuToolPanel>, $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread<MenuToolPanel> {


  /**
   * The {@link TimeOutObject} to call {@link MenuToolPanel#changeQuickOptionVisibility}
   * 30ms after the tool stack changed or the menu state was reverted.
   *
   * @see MenuToolPanel#changeQuickOptionVisibility
   */
  public TimeOutObject<MenuToolPanel> changeQuickOptionVisibility = new TimeOutObject<MenuToolPanel>()
    .setCallback(new TimeOutObject.Callback<MenuToolPanel>() {
      // getUiStateMenu() is read when the timer fires, so the panel gets the menu state current
      // then, not the one at scheduling time.
      @Override
      public void onTimeOut(MenuToolPanel object) {
        object.changeQuickOptionVisibility(getUiStateMenu());
      }
    });

  /**
   * The cast comes before super.add, so a wrong type throws ClassCastException and registers
   * nothing. The quick-option timer is queued before the history refresh, though the timer delays
   * its own effect by 30 ms.
   */
  @Override
  public synchronized void add(Object obj) {
    final MenuToolPanel object = (MenuToolPanel) obj;
    super.add(object);
    if (initStates[findId("UiStateMenu_TOOL_STACK_CHANGED")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          changeQuickOptionVisibility.setTimeOut(30, object);
        }
      });
    }

    // Any one of the three history flags gives exactly one queued onHistoryChanged.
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
  }

  @Override
  public void $callEvent_HistoryState_HISTORY_CREATED_MainThread(MenuToolPanel object) {
    object.onHistoryChanged(getHistoryState());
  }

  @Override
  public void $callEvent_HistoryState_REDO_MainThread(MenuToolPanel object) {
    object.onHistoryChanged(getHistoryState());
  }

  @Override
  public void $callEvent_HistoryState_STATE_REVERTED_MainThread(MenuToolPanel object) {
    object.onHistoryChanged(getHistoryState());
  }

  @Override
  public void $callEvent_HistoryState_UNDO_MainThread(MenuToolPanel object) {
    object.onHistoryChanged(getHistoryState());
  }

  /**
   * A menu revert and a tool-stack change both start the same 30 ms timer with the panel.
   */
  @Override
  public void $callEvent_UiStateMenu_STATE_REVERTED_MainThread(MenuToolPanel object) {
    changeQuickOptionVisibility.setTimeOut(30, object);
  }

  @Override
  public void $callEvent_UiStateMenu_TOOL_STACK_CHANGED_MainThread(MenuToolPanel object) {
    changeQuickOptionVisibility.setTimeOut(30, object);
  }
}
