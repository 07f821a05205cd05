package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of LayerListSettings_LAYER_LIST: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_LayerListSettings_LAYER_LIST<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // Observers are visited in the set's iteration order; an exception from any of them ends
        // delivery.
        for (Object observer : eventSet) {
            (($EventCall_LayerListSettings_LAYER_LIST<Object>) eventSet).$callEvent_LayerListSettings_LAYER_LIST(observer);
        }
    };

    void $callEvent_LayerListSettings_LAYER_LIST(T observer);
}
