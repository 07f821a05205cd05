package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of UiStateMenu_CANCEL_AND_LEAVE: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_UiStateMenu_CANCEL_AND_LEAVE<T> {
    /**
     * The lambda casts eventSet to this interface, so any other set throws ClassCastException. An
     * empty set calls nothing.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_UiStateMenu_CANCEL_AND_LEAVE<Object>) eventSet).$callEvent_UiStateMenu_CANCEL_AND_LEAVE(observer);
        }
    };

    /**
     * Called once for each observer, with the set as receiver and the observer as argument.
     */
    void $callEvent_UiStateMenu_CANCEL_AND_LEAVE(T observer);
}
