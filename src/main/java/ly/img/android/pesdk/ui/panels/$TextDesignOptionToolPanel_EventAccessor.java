/*
 * Connects a TextDesignOptionToolPanel to editor events. Each $callEvent method forwards to the
 * panel's setSelection, onHistoryChanged or onDoubleTapped, or schedules work on one of the two
 * TimeOutObject fields with the value 30. add registers the panel and then replays the reactions
 * for events whose initStates flag is set. Touch-end replay and the configuration replay run on
 * the thread calling add, while the history and tool-stack replays are posted through
 * ThreadUtils.runOnMainThread to match their MainThread handlers.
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
import ly.img.android.events.$EventCall_TextDesignLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread;
import ly.img.android.pesdk.ui.text_design.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.TimeOutObject;

@Deprecated
public class $TextDesignOptionToolPanel_EventAccessor extends $EventSet implements 
  $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread<TextDesignOptionToolPanel>,
  $EventCall_HistoryState_REDO_MainThread<TextDesignOptionToolPanel>,
  $EventCall_TextDesignLayerSettings_STATE_REVERTED<TextDesignOptionToolPanel>,
  $EventCall_TextDesignLayerSettings_CONFIG<TextDesignOptionToolPanel>,
  $EventCall_HistoryState_STATE_REVERTED_MainThread<TextDesignOptionToolPanel>,
  $EventCall_EditorShowState_STATE_REVERTED_MainThread<TextDesignOptionToolPanel>,
  $EventCall_EditorShowState_LAYER_TOUCH_END<TextDesignOptionToolPanel>,
  $EventCall_EditorShowState_STATE_REVERTED<TextDesignOptionToolPanel>,
  $EventCall_HistoryState_HISTORY_CREATED_MainThread<TextDesignOptionToolPanel>,
  $EventCall_UiStateMenu_STATE_REVERTED_MainThread<TextDesignOptionToolPanel>,
  $EventCall_HistoryState_UNDO_MainThread<TextDesignOptionToolPanel>,
  $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread<TextDesignOptionToolPanel> {

  /**
   * Deferred call to saveHistoryOnTouchEnd. It is shared by LAYER_TOUCH_END, the plain
   * EditorShowState STATE_REVERTED handler and add, all with the value 30.
   */
  public TimeOutObject<TextDesignOptionToolPanel> saveHistoryOnTouchEnd = new TimeOutObject<TextDesignOptionToolPanel>().setCallback(new TimeOutObject.Callback<TextDesignOptionToolPanel>() {
    @Override
    public void onTimeOut(TextDesignOptionToolPanel object) {
      object.saveHistoryOnTouchEnd();
    }
  });

  /**
   * Deferred call to changeQuickOptionVisibility. getUiStateMenu() is read only when the callback
   * runs, so the latest menu state is passed.
   */
  public TimeOutObject<TextDesignOptionToolPanel> changeQuickOptionVisibility = new TimeOutObject<TextDesignOptionToolPanel>().setCallback(new TimeOutObject.Callback<TextDesignOptionToolPanel>() {
    @Override
    public void onTimeOut(TextDesignOptionToolPanel object) {
      object.changeQuickOptionVisibility(getUiStateMenu());
    }
  });

  @Override
  public synchronized void add(Object object) {
    // The cast comes before super.add, so a wrong type fails with ClassCastException before
    // registration.
    final TextDesignOptionToolPanel finalObject = (TextDesignOptionToolPanel) object;
    super.add(object);
    // Unlike the sticker accessor, the touch-end replay comes first here and is scheduled
    // directly, not posted to the main thread.
    if(initStates[findId("EditorShowState_LAYER_TOUCH_END")]) {
      saveHistoryOnTouchEnd.setTimeOut(30, finalObject);
    }
    // A set CONFIG flag replays setSelection. The STATE_REVERTED handler calls setSelection as
    // well, but add has no replay for that event.
    if(initStates[findId("TextDesignLayerSettings_CONFIG")]) {
      finalObject.setSelection();
    }
    // Any one of the three history flags gives exactly one onHistoryChanged call with the current
    // HistoryState. No seek-bar refresh follows, unlike the sticker accessor.
    if(initStates[findId("HistoryState_UNDO")] || initStates[findId("HistoryState_REDO")] || initStates[findId("HistoryState_HISTORY_CREATED")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          finalObject.onHistoryChanged(getHistoryState());
        }
      });
    }
    // Posted to the main thread because the matching handler is the MainThread variant.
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
  public void $callEvent_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread(TextDesignOptionToolPanel object) {
      // A double tap on a layer is passed straight to the panel, with no timeout and no state
      // argument.
      object.onDoubleTapped();
  }
  
  @Override
  public void $callEvent_EditorShowState_LAYER_TOUCH_END(TextDesignOptionToolPanel object) {
      saveHistoryOnTouchEnd.setTimeOut(30, object);
  }
  
  @Override
  public void $callEvent_EditorShowState_STATE_REVERTED(TextDesignOptionToolPanel object) {
      saveHistoryOnTouchEnd.setTimeOut(30, object);
  }
  
  @Override
  public void $callEvent_EditorShowState_STATE_REVERTED_MainThread(TextDesignOptionToolPanel object) {
      object.onDoubleTapped();
  }
  
  @Override
  public void $callEvent_HistoryState_HISTORY_CREATED_MainThread(TextDesignOptionToolPanel object) {
      object.onHistoryChanged(getHistoryState());
  }
  
  @Override
  public void $callEvent_HistoryState_REDO_MainThread(TextDesignOptionToolPanel object) {
      // Redo, undo, revert and creation of history all lead to the same onHistoryChanged call.
      object.onHistoryChanged(getHistoryState());
  }
  
  @Override
  public void $callEvent_HistoryState_STATE_REVERTED_MainThread(TextDesignOptionToolPanel object) {
      object.onHistoryChanged(getHistoryState());
  }
  
  @Override
  public void $callEvent_HistoryState_UNDO_MainThread(TextDesignOptionToolPanel object) {
      object.onHistoryChanged(getHistoryState());
  }
  
  @Override
  public void $callEvent_TextDesignLayerSettings_CONFIG(TextDesignOptionToolPanel object) {
      object.setSelection();
  }
  
  @Override
  public void $callEvent_TextDesignLayerSettings_STATE_REVERTED(TextDesignOptionToolPanel object) {
      // Reverted text-design settings refresh the selection, the same as a configuration change.
      object.setSelection();
  }
  
  @Override
  public void $callEvent_UiStateMenu_STATE_REVERTED_MainThread(TextDesignOptionToolPanel object) {
      changeQuickOptionVisibility.setTimeOut(30, object);
  }
  
  @Override
  public void $callEvent_UiStateMenu_TOOL_STACK_CHANGED_MainThread(TextDesignOptionToolPanel object) {
      // Shares the changeQuickOptionVisibility timeout with the menu STATE_REVERTED handler.
      changeQuickOptionVisibility.setTimeOut(30, object);
  }
  
}
