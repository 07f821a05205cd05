package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ColorAdjustmentSettings_PREVIEW_DIRTY_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY_MainThread<T> {
    /**
     * Observers are visited in the set's iteration order, one call each; with an empty set nothing
     * is called.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY_MainThread<Object>) eventSet).$callEvent_ColorAdjustmentSettings_PREVIEW_DIRTY_MainThread(observer);
        }
    };

    /**
     * Runs on whatever thread invokes the loop; an exception here ends delivery, so observers
     * after it miss this event.
     */
    void $callEvent_ColorAdjustmentSettings_PREVIEW_DIRTY_MainThread(T observer);
}
