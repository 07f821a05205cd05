package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of EditorShowState_CHANGE_SIZE: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_EditorShowState_CHANGE_SIZE<T> {
    /**
     * The set itself is cast and called, so passing one that lacks this interface throws
     * ClassCastException.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_EditorShowState_CHANGE_SIZE<Object>) eventSet).$callEvent_EditorShowState_CHANGE_SIZE(observer);
        }
    };

    void $callEvent_EditorShowState_CHANGE_SIZE(T observer);
}
