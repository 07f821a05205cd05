package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of FocusSettings_INTENSITY: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_FocusSettings_INTENSITY<T> {
    /**
     * Each observer triggers one call on the set itself, and an empty set produces no calls.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_FocusSettings_INTENSITY<Object>) eventSet).$callEvent_FocusSettings_INTENSITY(observer);
        }
    };

    void $callEvent_FocusSettings_INTENSITY(T observer);
}
