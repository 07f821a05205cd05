package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of LayerListSettings_ADD_LAYER_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_LayerListSettings_ADD_LAYER_MainThread<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // eventSet must implement this interface besides being iterable, or the cast throws
        // ClassCastException at the first observer.
        for (Object observer : eventSet) {
            (($EventCall_LayerListSettings_ADD_LAYER_MainThread<Object>) eventSet).$callEvent_LayerListSettings_ADD_LAYER_MainThread(observer);
        }
    };

    void $callEvent_LayerListSettings_ADD_LAYER_MainThread(T observer);
}
