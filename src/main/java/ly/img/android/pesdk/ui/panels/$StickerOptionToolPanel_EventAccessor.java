/*
 * Connects a StickerOptionToolPanel to editor events. Each $callEvent method receives the panel
 * and forwards to one or two of its methods. When add registers a panel, it replays those same
 * reactions for every event whose initStates flag is already set. History and menu events come
 * through the MainThread interfaces; sticker configuration, ink and tint colour, and layer touch
 * end come through the plain ones. Touch-end and menu events are not forwarded at once: they are
 * handed to the two TimeOutObject fields with the value 30, and the fields' callbacks then call
 * the panel.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_REDO_MainThread;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_UNDO_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_INK_COLOR;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_TINT_COLOR;
import ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread;
import ly.img.android.pesdk.ui.sticker.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.TimeOutObject;

@Deprecated
public class $StickerOptionToolPanel_EventAccessor extends $EventSet implements 
  $EventCall_HistoryState_REDO_MainThread<StickerOptionToolPanel>,
  $EventCall_ImageStickerLayerSettings_STATE_REVERTED<StickerOptionToolPanel>,
  $EventCall_ImageStickerLayerSettings_CONFIG<StickerOptionToolPanel>,
  $EventCall_ImageStickerLayerSettings_TINT_COLOR<StickerOptionToolPanel>,
  $EventCall_HistoryState_STATE_REVERTED_MainThread<StickerOptionToolPanel>,
  $EventCall_ImageStickerLayerSettings_INK_COLOR<StickerOptionToolPanel>,
  $EventCall_EditorShowState_LAYER_TOUCH_END<StickerOptionToolPanel>,
  $EventCall_HistoryState_HISTORY_CREATED_MainThread<StickerOptionToolPanel>,
  $EventCall_UiStateMenu_STATE_REVERTED_MainThread<StickerOptionToolPanel>,
  $EventCall_EditorShowState_STATE_REVERTED<StickerOptionToolPanel>,
  $EventCall_HistoryState_UNDO_MainThread<StickerOptionToolPanel>,
  $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread<StickerOptionToolPanel> {

  /**
   * Deferred call to the panel's changeQuickOptionVisibility. getUiStateMenu() is read inside
   * onTimeOut, so the panel gets the menu state as it is when the callback runs, not when the
   * timeout was set. Used by both UiStateMenu handlers and by add.
   */
  public TimeOutObject<StickerOptionToolPanel> changeQuickOptionVisibility = new TimeOutObject<StickerOptionToolPanel>().setCallback(new TimeOutObject.Callback<StickerOptionToolPanel>() {
    @Override
    public void onTimeOut(StickerOptionToolPanel object) {
      object.changeQuickOptionVisibility(getUiStateMenu());
    }
  });

  /**
   * Deferred call to saveHistoryOnTouchEnd. LAYER_TOUCH_END, EditorShowState STATE_REVERTED and
   * add all schedule it with the same value, 30.
   */
  public TimeOutObject<StickerOptionToolPanel> saveHistoryOnTouchEnd = new TimeOutObject<StickerOptionToolPanel>().setCallback(new TimeOutObject.Callback<StickerOptionToolPanel>() {
    @Override
    public void onTimeOut(StickerOptionToolPanel object) {
      object.saveHistoryOnTouchEnd();
    }
  });

  @Override
  public synchronized void add(Object object) {
    // The cast runs before super.add, so an object of any other type throws ClassCastException and
    // is never passed on for registration.
    final StickerOptionToolPanel finalObject = (StickerOptionToolPanel) object;
    super.add(object);
    // Each flag is found by event name through findId. If any of the three history flags is set,
    // the panel gets the same onHistoryChanged call as the history handlers, posted through
    // ThreadUtils.runOnMainThread to match their MainThread variants.
    if(initStates[findId("HistoryState_UNDO")] || initStates[findId("HistoryState_REDO")] || initStates[findId("HistoryState_HISTORY_CREATED")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          finalObject.onHistoryChanged(getHistoryState());
        }
      });
    }
    // Only TOOL_STACK_CHANGED is replayed here; the UiStateMenu STATE_REVERTED handler schedules
    // the same timeout but has no replay in add.
    if(initStates[findId("UiStateMenu_TOOL_STACK_CHANGED")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          changeQuickOptionVisibility.setTimeOut(30, finalObject);
        }
      });
    }
    // This is a separate post from the history block above. With the UNDO flag set, both
    // onHistoryChanged and updateSeekBarView run, as in the UNDO handler. With only
    // HISTORY_CREATED set, the seek bar is not refreshed.
    if(initStates[findId("HistoryState_REDO")] || initStates[findId("HistoryState_UNDO")]) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          finalObject.updateSeekBarView();
        }
      });
    }
    // The sticker-settings reactions are called directly on the thread calling add, with no
    // main-thread post, like their non-MainThread handlers.
    if(initStates[findId("ImageStickerLayerSettings_CONFIG")]) {
      finalObject.onConfigChange();
    }
    // Either colour flag leads to a single updateColor call, even when both are set.
    if(initStates[findId("ImageStickerLayerSettings_INK_COLOR")] || initStates[findId("ImageStickerLayerSettings_TINT_COLOR")]) {
      finalObject.updateColor();
    }
    if(initStates[findId("EditorShowState_LAYER_TOUCH_END")]) {
      saveHistoryOnTouchEnd.setTimeOut(30, finalObject);
    }
  }

  
  @Override
  public void $callEvent_EditorShowState_LAYER_TOUCH_END(StickerOptionToolPanel object) {
      saveHistoryOnTouchEnd.setTimeOut(30, object);
  }
  
  @Override
  public void $callEvent_EditorShowState_STATE_REVERTED(StickerOptionToolPanel object) {
      saveHistoryOnTouchEnd.setTimeOut(30, object);
  }
  
  @Override
  public void $callEvent_HistoryState_HISTORY_CREATED_MainThread(StickerOptionToolPanel object) {
      object.onHistoryChanged(getHistoryState());
  }
  
  @Override
  public void $callEvent_HistoryState_REDO_MainThread(StickerOptionToolPanel object) {
      // onHistoryChanged receives the current HistoryState before the seek bar is refreshed; the
      // STATE_REVERTED and UNDO handlers use the same order.
      object.onHistoryChanged(getHistoryState());
      object.updateSeekBarView();
  }
  
  @Override
  public void $callEvent_HistoryState_STATE_REVERTED_MainThread(StickerOptionToolPanel object) {
      object.onHistoryChanged(getHistoryState());
      object.updateSeekBarView();
  }
  
  @Override
  public void $callEvent_HistoryState_UNDO_MainThread(StickerOptionToolPanel object) {
      object.onHistoryChanged(getHistoryState());
      object.updateSeekBarView();
  }
  
  @Override
  public void $callEvent_ImageStickerLayerSettings_CONFIG(StickerOptionToolPanel object) {
      object.onConfigChange();
  }
  
  @Override
  public void $callEvent_ImageStickerLayerSettings_INK_COLOR(StickerOptionToolPanel object) {
      object.updateColor();
  }
  
  @Override
  public void $callEvent_ImageStickerLayerSettings_STATE_REVERTED(StickerOptionToolPanel object) {
      // A reverted sticker setting refreshes both the configuration and the colour, combining the
      // CONFIG handler with the colour handlers.
      object.onConfigChange();
      object.updateColor();
  }
  
  @Override
  public void $callEvent_ImageStickerLayerSettings_TINT_COLOR(StickerOptionToolPanel object) {
      object.updateColor();
  }
  
  @Override
  public void $callEvent_UiStateMenu_STATE_REVERTED_MainThread(StickerOptionToolPanel object) {
      // Menu reverts and tool-stack changes share one TimeOutObject, so both lead to the same
      // deferred visibility update.
      changeQuickOptionVisibility.setTimeOut(30, object);
  }
  
  @Override
  public void $callEvent_UiStateMenu_TOOL_STACK_CHANGED_MainThread(StickerOptionToolPanel object) {
      changeQuickOptionVisibility.setTimeOut(30, object);
  }
  
}
