package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of AssetConfig_STATE_REVERTED: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_AssetConfig_STATE_REVERTED<T> {
    /**
     * Walks the set once, calling the event method once per observer in iteration order.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_AssetConfig_STATE_REVERTED<Object>) eventSet).$callEvent_AssetConfig_STATE_REVERTED(observer);
        }
    };

    void $callEvent_AssetConfig_STATE_REVERTED(T observer);
}
