package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TextDesignLayerSettings_INVERT: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TextDesignLayerSettings_INVERT<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TextDesignLayerSettings_INVERT<Object>) eventSet).$callEvent_TextDesignLayerSettings_INVERT(observer);
        }
    };

    /**
     * Receives each element of the set once; the argument type is unchecked because the set is
     * cast with Object.
     */
    void $callEvent_TextDesignLayerSettings_INVERT(T observer);
}
