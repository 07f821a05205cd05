package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of CameraState_PICTURE_TAKE: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_CameraState_PICTURE_TAKE<T> {
    /**
     * Requires the set to implement this interface; a set of any other type throws
     * ClassCastException on first use.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_CameraState_PICTURE_TAKE<Object>) eventSet).$callEvent_CameraState_PICTURE_TAKE(observer);
        }
    };

    /**
     * Runs once per observer on the calling thread; an exception stops the remaining calls.
     */
    void $callEvent_CameraState_PICTURE_TAKE(T observer);
}
