package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of EditorShowState_CANCELED_LAYER_EVENT: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_EditorShowState_CANCELED_LAYER_EVENT<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_EditorShowState_CANCELED_LAYER_EVENT<Object>) eventSet).$callEvent_EditorShowState_CANCELED_LAYER_EVENT(observer);
        }
    };

    /**
     * Called once per observer. If it throws, the loop stops and later observers miss this event.
     */
    void $callEvent_EditorShowState_CANCELED_LAYER_EVENT(T observer);
}
