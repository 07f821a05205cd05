/*
 * Routes editor events to an AcceptTextButton on the main thread. Source-image and load-settings
 * revert events call onImageBroken with the current EditorLoadSettings, which shows or hides the
 * button. The four menu events pass 30 and the button to the shared onToolChanged TimeOutObject,
 * whose callback calls the button's onToolChanged. For a button added when these events are
 * already flagged in initStates, add replays the updates so it does not start with stale text or
 * visibility.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.utils.TimeOutObject;

@Deprecated
@SuppressWarnings({"unused", "unchecked"})
public class $AcceptTextButton_EventAccessor extends ly.img.android.pesdk.ui.events.$EventSet implements ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread<AcceptTextButton>, ly.img.android.events.$EventCall_EditorLoadSettings_STATE_REVERTED_MainThread<AcceptTextButton>, ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL_MainThread<AcceptTextButton>, ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED_MainThread<AcceptTextButton>, ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL_MainThread<AcceptTextButton>, ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread<AcceptTextButton> {

    // Shared by every AcceptTextButton in this set. The callback is the only place here that
    // reaches onToolChanged, so all menu events funnel through it.
    public TimeOutObject<AcceptTextButton> onToolChanged = new TimeOutObject<AcceptTextButton>().setCallback(new TimeOutObject.Callback<AcceptTextButton>() {
        @Override
        public void onTimeOut(AcceptTextButton object) {
            object.onToolChanged();
        }
    });

    @Override
    public synchronized void add(Object o) {
        // Casting before super.add means a wrong type fails with ClassCastException before it is
        // stored.
        AcceptTextButton object = (AcceptTextButton) o;
        super.add(object);
        // findId maps the event name to its slot in initStates. A set flag triggers an immediate
        // onImageBroken for the new button, posted to the main thread.
        if (initStates[findId("EditorLoadSettings_SOURCE_IMAGE_INFO")]) {
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onImageBroken($AcceptTextButton_EventAccessor.this.getEditorLoadSettings());
                }
            });
        }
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
    public void $callEvent_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread(AcceptTextButton object) {
        object.onImageBroken(getEditorLoadSettings());
    }

    @Override
    public void $callEvent_EditorLoadSettings_STATE_REVERTED_MainThread(AcceptTextButton object) {
        object.onImageBroken(getEditorLoadSettings());
    }

    @Override
    public void $callEvent_UiStateMenu_ENTER_TOOL_MainThread(AcceptTextButton object) {
        onToolChanged.setTimeOut(30, object);
    }

    @Override
    public void $callEvent_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread(AcceptTextButton object) {
        onToolChanged.setTimeOut(30, object);
    }

    @Override
    public void $callEvent_UiStateMenu_LEAVE_TOOL_MainThread(AcceptTextButton object) {
        onToolChanged.setTimeOut(30, object);
    }

    @Override
    public void $callEvent_UiStateMenu_STATE_REVERTED_MainThread(AcceptTextButton object) {
        onToolChanged.setTimeOut(30, object);
    }
}
