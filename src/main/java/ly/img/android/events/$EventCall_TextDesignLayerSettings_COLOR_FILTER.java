package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TextDesignLayerSettings_COLOR_FILTER: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TextDesignLayerSettings_COLOR_FILTER<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TextDesignLayerSettings_COLOR_FILTER<Object>) eventSet).$callEvent_TextDesignLayerSettings_COLOR_FILTER(observer);
        }
    };

    /**
     * Invoked once per observer; the unchecked cast with Object means T is not checked at this
     * point.
     */
    void $callEvent_TextDesignLayerSettings_COLOR_FILTER(T observer);
}
