package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of FilterSettings_INTENSITY: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_FilterSettings_INTENSITY<T> {
    /**
     * The call count equals the number of observers the set yields, and an empty set makes none.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_FilterSettings_INTENSITY<Object>) eventSet).$callEvent_FilterSettings_INTENSITY(observer);
        }
    };

    void $callEvent_FilterSettings_INTENSITY(T observer);
}
