/*
 * Routes editor events to an AcceptButton on the main thread. The source-image and load-settings
 * revert events call onImageBroken with the current EditorLoadSettings. The four menu events hand
 * the button to the shared onToolChanged TimeOutObject, whose callback calls the button's
 * onToolChanged. If a button is added after some of these events are already flagged in
 * initStates, add replays the matching update so the new button starts in the current state.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.utils.TimeOutObject;

@Deprecated
@SuppressWarnings({"unused", "unchecked"})
public class $AcceptButton_EventAccessor extends ly.img.android.pesdk.ui.events.$EventSet implements ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread<AcceptButton>, ly.img.android.events.$EventCall_EditorLoadSettings_STATE_REVERTED_MainThread<AcceptButton>, ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL_MainThread<AcceptButton>, ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED_MainThread<AcceptButton>, ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL_MainThread<AcceptButton>, ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread<AcceptButton> {

    // One TimeOutObject is shared by every button this set holds. Its callback is where the menu
    // events finally reach AcceptButton.onToolChanged.
    public TimeOutObject<AcceptButton> onToolChanged = new TimeOutObject<AcceptButton>().setCallback(new TimeOutObject.Callback<AcceptButton>() {
        @Override
        public void onTimeOut(AcceptButton object) {
            object.onToolChanged();
        }
    });

    @Override
    public synchronized void add(Object o) {
        // The cast runs before super.add, so adding anything other than an AcceptButton throws
        // ClassCastException and stores nothing.
        AcceptButton object = (AcceptButton) o;
        super.add(object);
        if (initStates[findId("EditorLoadSettings_SOURCE_IMAGE_INFO")]) {
            // The replay is posted to the main thread because onImageBroken changes view
            // visibility, matching the thread the regular MainThread handlers use.
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onImageBroken($AcceptButton_EventAccessor.this.getEditorLoadSettings());
                }
            });
        }
        // Any one of the three flagged tool events triggers a single refresh, routed through the
        // same TimeOutObject as the live handlers.
        if (initStates[findId("UiStateMenu_ENTER_TOOL")] || initStates[findId("UiStateMenu_LEAVE_TOOL")] || initStates[findId("UiStateMenu_LEAVE_AND_REVERT_TOOL")]) {
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    onToolChanged.setTimeOut(30, object);
                }
            });
        }
    }

    @Override
    public void $callEvent_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread(AcceptButton object) {
        object.onImageBroken(getEditorLoadSettings());
    }

    @Override
    public void $callEvent_EditorLoadSettings_STATE_REVERTED_MainThread(AcceptButton object) {
        object.onImageBroken(getEditorLoadSettings());
    }

    @Override
    public void $callEvent_UiStateMenu_ENTER_TOOL_MainThread(AcceptButton object) {
        onToolChanged.setTimeOut(30, object);
    }

    @Override
    public void $callEvent_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread(AcceptButton object) {
        onToolChanged.setTimeOut(30, object);
    }

    @Override
    public void $callEvent_UiStateMenu_LEAVE_TOOL_MainThread(AcceptButton object) {
        onToolChanged.setTimeOut(30, object);
    }

    @Override
    public void $callEvent_UiStateMenu_STATE_REVERTED_MainThread(AcceptButton object) {
        onToolChanged.setTimeOut(30, object);
    }
}
