package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ColorAdjustmentSettings_HIGHLIGHT_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ColorAdjustmentSettings_HIGHLIGHT_MainThread<T> {
    /**
     * Each element is handed to the set's method in iteration order; an empty set makes no call at
     * all.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_ColorAdjustmentSettings_HIGHLIGHT_MainThread<Object>) eventSet).$callEvent_ColorAdjustmentSettings_HIGHLIGHT_MainThread(observer);
        }
    };

    /**
     * Observers come in as unchecked T; nothing here changes threads, and an exception cuts off
     * every later observer.
     */
    void $callEvent_ColorAdjustmentSettings_HIGHLIGHT_MainThread(T observer);
}
