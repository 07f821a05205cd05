package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of EditorShowState_IMAGE_RECT: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_EditorShowState_IMAGE_RECT<T> {
    /**
     * Dispatch runs through the set itself, which must implement this interface or the cast
     * throws.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_EditorShowState_IMAGE_RECT<Object>) eventSet).$callEvent_EditorShowState_IMAGE_RECT(observer);
        }
    };

    void $callEvent_EditorShowState_IMAGE_RECT(T observer);
}
