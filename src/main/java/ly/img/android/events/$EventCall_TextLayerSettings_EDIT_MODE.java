package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TextLayerSettings_EDIT_MODE: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TextLayerSettings_EDIT_MODE<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TextLayerSettings_EDIT_MODE<Object>) eventSet).$callEvent_TextLayerSettings_EDIT_MODE(observer);
        }
    };

    /**
     * CALL_INTERFACE calls this once per element, in the order the set yields them, passing that
     * element as the observer.
     */
    void $callEvent_TextLayerSettings_EDIT_MODE(T observer);
}
