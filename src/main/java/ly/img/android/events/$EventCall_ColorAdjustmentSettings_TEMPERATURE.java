package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ColorAdjustmentSettings_TEMPERATURE: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ColorAdjustmentSettings_TEMPERATURE<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_ColorAdjustmentSettings_TEMPERATURE<Object>) eventSet).$callEvent_ColorAdjustmentSettings_TEMPERATURE(observer);
        }
    };

    /**
     * Runs once for each observer the set yields, and never runs at all when the set is empty.
     */
    void $callEvent_ColorAdjustmentSettings_TEMPERATURE(T observer);
}
