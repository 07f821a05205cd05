package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ColorAdjustmentSettings_EXPOSURE_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ColorAdjustmentSettings_EXPOSURE_MainThread<T> {
    /**
     * Delivery goes in the set's iteration order, one call per element; an empty set means no
     * calls.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_ColorAdjustmentSettings_EXPOSURE_MainThread<Object>) eventSet).$callEvent_ColorAdjustmentSettings_EXPOSURE_MainThread(observer);
        }
    };

    /**
     * The loop never moves work to another thread, and an exception thrown here skips the
     * remaining observers.
     */
    void $callEvent_ColorAdjustmentSettings_EXPOSURE_MainThread(T observer);
}
