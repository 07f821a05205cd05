/*
 * Routes the four menu events for a CancelTextButton to its onToolChanged refresh on the main
 * thread, through one TimeOutObject shared by all buttons in the set. No EditorLoadSettings events
 * are handled. When a button is added after any of the three tool events is flagged in initStates,
 * add posts one refresh so the button starts with the right visibility.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.utils.TimeOutObject;

@Deprecated
@SuppressWarnings({"unused", "unchecked"})
public class $CancelTextButton_EventAccessor extends ly.img.android.pesdk.ui.events.$EventSet implements ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL_MainThread<CancelTextButton>, ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED_MainThread<CancelTextButton>, ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL_MainThread<CancelTextButton>, ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread<CancelTextButton> {

    // Each menu handler passes 30 and the button here instead of calling the button directly. The
    // callback then invokes CancelTextButton.onToolChanged.
    public TimeOutObject<CancelTextButton> onToolChanged = new TimeOutObject<CancelTextButton>().setCallback(new TimeOutObject.Callback<CancelTextButton>() {
        @Override
        public void onTimeOut(CancelTextButton object) {
            object.onToolChanged();
        }
    });

    @Override
    public synchronized void add(Object o) {
        // Fails with ClassCastException before super.add if the object is not a CancelTextButton.
        CancelTextButton object = (CancelTextButton) o;
        super.add(object);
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
    public void $callEvent_UiStateMenu_ENTER_TOOL_MainThread(CancelTextButton object) {
        onToolChanged.setTimeOut(30, object);
    }

    @Override
    public void $callEvent_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread(CancelTextButton object) {
        onToolChanged.setTimeOut(30, object);
    }

    @Override
    public void $callEvent_UiStateMenu_LEAVE_TOOL_MainThread(CancelTextButton object) {
        onToolChanged.setTimeOut(30, object);
    }

    @Override
    public void $callEvent_UiStateMenu_STATE_REVERTED_MainThread(CancelTextButton object) {
        onToolChanged.setTimeOut(30, object);
    }
}
