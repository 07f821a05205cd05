package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ColorAdjustmentSettings_HIGHLIGHT: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ColorAdjustmentSettings_HIGHLIGHT<T> {
    /**
     * Requires the set to implement this interface, or the cast throws ClassCastException before
     * the first call completes.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_ColorAdjustmentSettings_HIGHLIGHT<Object>) eventSet).$callEvent_ColorAdjustmentSettings_HIGHLIGHT(observer);
        }
    };

    /**
     * Called once per observer in iteration order; one exception here stops the remaining calls.
     */
    void $callEvent_ColorAdjustmentSettings_HIGHLIGHT(T observer);
}
