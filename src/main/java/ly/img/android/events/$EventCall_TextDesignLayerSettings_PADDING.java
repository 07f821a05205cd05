package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TextDesignLayerSettings_PADDING: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TextDesignLayerSettings_PADDING<T> {
    /**
     * The iterated set must also implement this interface, since dispatch goes through the set
     * rather than each observer.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TextDesignLayerSettings_PADDING<Object>) eventSet).$callEvent_TextDesignLayerSettings_PADDING(observer);
        }
    };

    void $callEvent_TextDesignLayerSettings_PADDING(T observer);
}
