package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of UiStateMenu_TOOL_STACK_CHANGED: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_UiStateMenu_TOOL_STACK_CHANGED<T> {
    /**
     * eventSet itself is cast to this interface, so a set lacking it throws ClassCastException. An
     * empty set calls nothing.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_UiStateMenu_TOOL_STACK_CHANGED<Object>) eventSet).$callEvent_UiStateMenu_TOOL_STACK_CHANGED(observer);
        }
    };

    /**
     * Called once per observer the set holds, with the implementing set as receiver and the
     * observer as argument.
     */
    void $callEvent_UiStateMenu_TOOL_STACK_CHANGED(T observer);
}
