/*
 * Routes the four menu events for a CancelButton to its onToolChanged refresh. Each event hands
 * the button and 30 to a single shared TimeOutObject on the main thread. Unlike the accept-button
 * accessors, it handles no EditorLoadSettings events, so image state never changes this button.
 * add replays a refresh when any of the three tool events is already flagged in initStates.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.utils.TimeOutObject;

@Deprecated
@SuppressWarnings({"unused", "unchecked"})
public class $CancelButton_EventAccessor extends ly.img.android.pesdk.ui.events.$EventSet implements ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL_MainThread<CancelButton>, ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED_MainThread<CancelButton>, ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL_MainThread<CancelButton>, ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread<CancelButton> {

    // Its callback is the only call to CancelButton.onToolChanged here, so every menu event ends
    // in the same refresh.
    public TimeOutObject<CancelButton> onToolChanged = new TimeOutObject<CancelButton>().setCallback(new TimeOutObject.Callback<CancelButton>() {
        @Override
        public void onTimeOut(CancelButton object) {
            object.onToolChanged();
        }
    });

    @Override
    public synchronized void add(Object o) {
        CancelButton object = (CancelButton) o;
        super.add(object);
        // Only ENTER_TOOL, LEAVE_TOOL and LEAVE_AND_REVERT_TOOL are checked, and one refresh is
        // posted no matter how many are set.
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
    public void $callEvent_UiStateMenu_ENTER_TOOL_MainThread(CancelButton object) {
        onToolChanged.setTimeOut(30, object);
    }

    @Override
    public void $callEvent_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread(CancelButton object) {
        onToolChanged.setTimeOut(30, object);
    }

    @Override
    public void $callEvent_UiStateMenu_LEAVE_TOOL_MainThread(CancelButton object) {
        onToolChanged.setTimeOut(30, object);
    }

    @Override
    public void $callEvent_UiStateMenu_STATE_REVERTED_MainThread(CancelButton object) {
        onToolChanged.setTimeOut(30, object);
    }
}
