package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TextDesignLayerSettings_FLIP_HORIZONTAL: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL<T> {
    /**
     * Each observer is handed to the set's own dispatch method; an empty set produces no calls and
     * no cast.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL<Object>) eventSet).$callEvent_TextDesignLayerSettings_FLIP_HORIZONTAL(observer);
        }
    };

    void $callEvent_TextDesignLayerSettings_FLIP_HORIZONTAL(T observer);
}
