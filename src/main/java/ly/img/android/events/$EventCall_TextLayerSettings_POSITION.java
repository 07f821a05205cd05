package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TextLayerSettings_POSITION: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TextLayerSettings_POSITION<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TextLayerSettings_POSITION<Object>) eventSet).$callEvent_TextLayerSettings_POSITION(observer);
        }
    };

    /**
     * Called once per element of the set, in iteration order, receiving that element as the
     * observer.
     */
    void $callEvent_TextLayerSettings_POSITION(T observer);
}
