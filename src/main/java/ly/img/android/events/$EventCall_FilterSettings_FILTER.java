package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of FilterSettings_FILTER: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_FilterSettings_FILTER<T> {
    /**
     * The set must implement this interface, because every observer is routed through the set's
     * own method.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_FilterSettings_FILTER<Object>) eventSet).$callEvent_FilterSettings_FILTER(observer);
        }
    };

    void $callEvent_FilterSettings_FILTER(T observer);
}
