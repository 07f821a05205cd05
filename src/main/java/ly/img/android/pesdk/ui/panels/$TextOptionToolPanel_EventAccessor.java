/*
 * Connects a TextOptionToolPanel to editor events. Layer settings changes are passed to updateUi,
 * history events to onHistoryChanged, and double taps to onDoubleTapped. Touch-end and menu events
 * are scheduled on the two TimeOutObject fields with the value 30. add registers the panel and
 * replays the reactions whose initStates flags are set: the touch-end and configuration replays
 * run on the calling thread, while the history and tool-stack replays are posted to the main
 * thread.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_REDO_MainThread;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_UNDO_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_TextLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread;
import ly.img.android.pesdk.ui.text.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.TimeOutObject;

@Deprecated
public class $TextOptionToolPanel_EventAccessor extends $EventSet implements 
  $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread<TextOptionToolPanel>,
  $EventCall_HistoryState_REDO_MainThread<TextOptionToolPanel>,
  $EventCall_TextLayerSettings_STATE_REVERTED<TextOptionToolPanel>,
  $EventCall_HistoryState_STATE_REVERTED_MainThread<TextOptionToolPanel>,
  $EventCall_TextLayerSettings_CONFIG<TextOptionToolPanel>,
  $EventCall_EditorShowState_STATE_REVERTED_MainThread<TextOptionToolPanel>,
  $EventCall_EditorShowState_LAYER_TOUCH_END<TextOptionToolPanel>,
  $EventCall_EditorShowState_STATE_REVERTED<TextOptionToolPanel>,
  $EventCall_HistoryState_HISTORY_CREATED_MainThread<TextOptionToolPanel>,
  $EventCall_UiStateMenu_STATE_REVERTED_MainThread<TextOptionToolPanel>,
  $EventCall_HistoryState_UNDO_MainThread<TextOptionToolPanel>,
  $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread<TextOptionToolPanel> {

  /**
   * Its callback saves history on the panel. The plain LAYER_TOUCH_END and EditorShowState
   * STATE_REVERTED handlers and add schedule it with the value 30.
   */
  public TimeOutObject<TextOptionToolPanel> saveHistoryOnTouchEnd = new TimeOutObject<TextOptionToolPanel>().setCallback(new TimeOutObject.Callback<TextOptionToolPanel>() {
    @Override
    public void onTimeOut(TextOptionToolPanel object) {
      object.saveHistoryOnTouchEnd();
    }
  });

  /**
   * Its callback passes getUiStateMenu() as it is when the callback runs, not when it was
   * scheduled.
   */
  public TimeOutObject<TextOptionToolPanel> changeQuickOptionVisibility = new TimeOutObject<TextOptionToolPanel>().setCallback(new TimeOutObject.Callback<TextOptionToolPanel>() {
    @Override
    public void onTimeOut(TextOptionToolPanel object) {
      object.changeQuickOptionVisibility(getUiStateMenu());
    }
  });

  @Override
  public synchronized void add(Object object) {
    // If the object is not a TextOptionToolPanel, ClassCastException is thrown here, before
    // super.add is reached.
    final TextOptionToolPanel finalObject = (TextOptionToolPanel) object;
    super.add(object);
    if(initStates[findId("EditorShowState_LAYER_TOUCH_END")]) {
      saveHistoryOnTouchEnd.setTimeOut(30, finalObject);
    }
    // The configuration replay calls updateUi on the thread running add, matching the
    // non-MainThread CONFIG handler.
    if(initStates[findId("TextLayerSettings_CONFIG")]) {
      finalObject.updateUi();
    }
    // Any of the three history flags gives one onHistoryChanged call with the current
    // HistoryState, posted to the main thread.
    if(initStates[findId("HistoryState_UNDO")] || initStates[findId("HistoryState_REDO")] || initStates[findId("HistoryState_HISTORY_CREATED")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          finalObject.onHistoryChanged(getHistoryState());
        }
      });
    }
    // Only the tool-stack flag is replayed; a set menu STATE_REVERTED flag has no effect in add.
    if(initStates[findId("UiStateMenu_TOOL_STACK_CHANGED")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          changeQuickOptionVisibility.setTimeOut(30, finalObject);
        }
      });
    }
  }

  
  @Override
  public void $callEvent_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread(TextOptionToolPanel object) {
      object.onDoubleTapped();
  }
  
  @Override
  public void $callEvent_EditorShowState_LAYER_TOUCH_END(TextOptionToolPanel object) {
      // Touch end does not save at once; the save happens when the saveHistoryOnTouchEnd callback
      // runs.
      saveHistoryOnTouchEnd.setTimeOut(30, object);
  }
  
  @Override
  public void $callEvent_EditorShowState_STATE_REVERTED(TextOptionToolPanel object) {
      saveHistoryOnTouchEnd.setTimeOut(30, object);
  }
  
  @Override
  public void $callEvent_EditorShowState_STATE_REVERTED_MainThread(TextOptionToolPanel object) {
      object.onDoubleTapped();
  }
  
  @Override
  public void $callEvent_HistoryState_HISTORY_CREATED_MainThread(TextOptionToolPanel object) {
      object.onHistoryChanged(getHistoryState());
  }
  
  @Override
  public void $callEvent_HistoryState_REDO_MainThread(TextOptionToolPanel object) {
      object.onHistoryChanged(getHistoryState());
  }
  
  @Override
  public void $callEvent_HistoryState_STATE_REVERTED_MainThread(TextOptionToolPanel object) {
      object.onHistoryChanged(getHistoryState());
  }
  
  @Override
  public void $callEvent_HistoryState_UNDO_MainThread(TextOptionToolPanel object) {
      object.onHistoryChanged(getHistoryState());
  }
  
  @Override
  public void $callEvent_TextLayerSettings_CONFIG(TextOptionToolPanel object) {
      // A configuration change and a revert of the text layer settings both refresh the whole
      // panel through updateUi.
      object.updateUi();
  }
  
  @Override
  public void $callEvent_TextLayerSettings_STATE_REVERTED(TextOptionToolPanel object) {
      object.updateUi();
  }
  
  @Override
  public void $callEvent_UiStateMenu_STATE_REVERTED_MainThread(TextOptionToolPanel object) {
      changeQuickOptionVisibility.setTimeOut(30, object);
  }
  
  @Override
  public void $callEvent_UiStateMenu_TOOL_STACK_CHANGED_MainThread(TextOptionToolPanel object) {
      // Schedules the same deferred visibility update as the menu revert handler.
      changeQuickOptionVisibility.setTimeOut(30, object);
  }
  
}
