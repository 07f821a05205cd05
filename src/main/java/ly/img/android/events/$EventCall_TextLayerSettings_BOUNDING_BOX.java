package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TextLayerSettings_BOUNDING_BOX: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TextLayerSettings_BOUNDING_BOX<T> {
    /**
     * The set must implement this interface; the cast happens per element, so an empty set never
     * triggers it.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TextLayerSettings_BOUNDING_BOX<Object>) eventSet).$callEvent_TextLayerSettings_BOUNDING_BOX(observer);
        }
    };

    void $callEvent_TextLayerSettings_BOUNDING_BOX(T observer);
}
