package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TextLayerSettings_CONFIG: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TextLayerSettings_CONFIG<T> {
    /**
     * Dispatch goes through the set, not the observer, and an empty set makes no call at all.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TextLayerSettings_CONFIG<Object>) eventSet).$callEvent_TextLayerSettings_CONFIG(observer);
        }
    };

    void $callEvent_TextLayerSettings_CONFIG(T observer);
}
