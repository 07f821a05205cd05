package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of UiStateMenu_ACCEPT_CLICKED: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_UiStateMenu_ACCEPT_CLICKED<T> {
    /**
     * eventSet must implement this interface or the cast throws ClassCastException. With no
     * observers, no call is made.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_UiStateMenu_ACCEPT_CLICKED<Object>) eventSet).$callEvent_UiStateMenu_ACCEPT_CLICKED(observer);
        }
    };

    /**
     * Runs once for each observer. The set implementing this interface handles the observer it is
     * given.
     */
    void $callEvent_UiStateMenu_ACCEPT_CLICKED(T observer);
}
