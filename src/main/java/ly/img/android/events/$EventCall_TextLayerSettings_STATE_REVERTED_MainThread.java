package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TextLayerSettings_STATE_REVERTED_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TextLayerSettings_STATE_REVERTED_MainThread<T> {
    /**
     * The set itself is cast to this interface, not the observer, so the set must implement it.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TextLayerSettings_STATE_REVERTED_MainThread<Object>) eventSet).$callEvent_TextLayerSettings_STATE_REVERTED_MainThread(observer);
        }
    };

    void $callEvent_TextLayerSettings_STATE_REVERTED_MainThread(T observer);
}
