package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread<T> {
    /**
     * eventSet, not each observer, is cast here. A set lacking this interface throws
     * ClassCastException on its first observer, and an empty set calls nothing.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread<Object>) eventSet).$callEvent_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread(observer);
        }
    };

    /**
     * Receives the observers one at a time from the set. It is never called when the set is empty.
     */
    void $callEvent_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread(T observer);
}
