package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of UiStateMenu_REFRESH_PANEL: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_UiStateMenu_REFRESH_PANEL<T> {
    /**
     * eventSet must implement this interface or the cast throws ClassCastException. With no
     * observers, nothing is called.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_UiStateMenu_REFRESH_PANEL<Object>) eventSet).$callEvent_UiStateMenu_REFRESH_PANEL(observer);
        }
    };

    /**
     * Runs once for each observer the set holds. The set is the receiver.
     */
    void $callEvent_UiStateMenu_REFRESH_PANEL(T observer);
}
