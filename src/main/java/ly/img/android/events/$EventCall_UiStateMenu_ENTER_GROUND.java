package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of UiStateMenu_ENTER_GROUND: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_UiStateMenu_ENTER_GROUND<T> {
    /**
     * The lambda casts the set itself to this interface; any other set throws ClassCastException.
     * An empty set calls nothing.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_UiStateMenu_ENTER_GROUND<Object>) eventSet).$callEvent_UiStateMenu_ENTER_GROUND(observer);
        }
    };

    /**
     * Called once per observer the set holds. The set implementing this interface is the receiver.
     */
    void $callEvent_UiStateMenu_ENTER_GROUND(T observer);
}
