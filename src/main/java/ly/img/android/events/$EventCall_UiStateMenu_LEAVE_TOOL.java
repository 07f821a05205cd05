package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of UiStateMenu_LEAVE_TOOL: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_UiStateMenu_LEAVE_TOOL<T> {
    /**
     * The lambda casts the set to this interface; any other set throws ClassCastException. An
     * empty set calls nothing.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_UiStateMenu_LEAVE_TOOL<Object>) eventSet).$callEvent_UiStateMenu_LEAVE_TOOL(observer);
        }
    };

    /**
     * Called once per observer, with the implementing set as receiver.
     */
    void $callEvent_UiStateMenu_LEAVE_TOOL(T observer);
}
