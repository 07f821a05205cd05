package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TextDesignLayerSettings_COLOR: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TextDesignLayerSettings_COLOR<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // Each element is passed to the set's own method; no observer is skipped, filtered or
        // deduplicated here.
        for (Object observer : eventSet) {
            (($EventCall_TextDesignLayerSettings_COLOR<Object>) eventSet).$callEvent_TextDesignLayerSettings_COLOR(observer);
        }
    };

    void $callEvent_TextDesignLayerSettings_COLOR(T observer);
}
