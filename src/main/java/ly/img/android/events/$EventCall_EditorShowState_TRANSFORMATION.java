package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of EditorShowState_TRANSFORMATION: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_EditorShowState_TRANSFORMATION<T> {
    /**
     * The set must implement this interface, since it receives each call; an empty set makes no
     * calls.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_EditorShowState_TRANSFORMATION<Object>) eventSet).$callEvent_EditorShowState_TRANSFORMATION(observer);
        }
    };

    void $callEvent_EditorShowState_TRANSFORMATION(T observer);
}
