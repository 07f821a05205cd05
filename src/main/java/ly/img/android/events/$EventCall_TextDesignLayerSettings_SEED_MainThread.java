package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TextDesignLayerSettings_SEED_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TextDesignLayerSettings_SEED_MainThread<T> {
    /**
     * Calls run synchronously on the invoking thread in iteration order; a throwing observer stops
     * the remaining ones.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TextDesignLayerSettings_SEED_MainThread<Object>) eventSet).$callEvent_TextDesignLayerSettings_SEED_MainThread(observer);
        }
    };

    void $callEvent_TextDesignLayerSettings_SEED_MainThread(T observer);
}
