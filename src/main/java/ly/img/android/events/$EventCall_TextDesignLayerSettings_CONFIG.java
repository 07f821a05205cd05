package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TextDesignLayerSettings_CONFIG: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TextDesignLayerSettings_CONFIG<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // The cast sits inside the loop, so a set that does not implement this interface fails
        // only once it holds an observer.
        for (Object observer : eventSet) {
            (($EventCall_TextDesignLayerSettings_CONFIG<Object>) eventSet).$callEvent_TextDesignLayerSettings_CONFIG(observer);
        }
    };

    void $callEvent_TextDesignLayerSettings_CONFIG(T observer);
}
