package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of LayerListSettings_SELECTED_LAYER: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_LayerListSettings_SELECTED_LAYER<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_LayerListSettings_SELECTED_LAYER<Object>) eventSet).$callEvent_LayerListSettings_SELECTED_LAYER(observer);
        }
    };

    /**
     * Invoked with each observer in turn; whatever this throws propagates and skips the observers
     * left in the set.
     */
    void $callEvent_LayerListSettings_SELECTED_LAYER(T observer);
}
