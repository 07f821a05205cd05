package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of CameraState_PHOTO_ROLL_CANCELED: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_CameraState_PHOTO_ROLL_CANCELED<T> {
    /**
     * Works only when the set implements this interface; otherwise ClassCastException is thrown
     * inside the loop.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_CameraState_PHOTO_ROLL_CANCELED<Object>) eventSet).$callEvent_CameraState_PHOTO_ROLL_CANCELED(observer);
        }
    };

    /**
     * Called per observer in iteration order; a thrown exception stops delivery to those that
     * follow.
     */
    void $callEvent_CameraState_PHOTO_ROLL_CANCELED(T observer);
}
