package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of CameraState_PHOTO_ROLL_OPEN: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_CameraState_PHOTO_ROLL_OPEN<T> {
    /**
     * The set is cast for every observer, so it must implement this interface or the cast throws.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_CameraState_PHOTO_ROLL_OPEN<Object>) eventSet).$callEvent_CameraState_PHOTO_ROLL_OPEN(observer);
        }
    };

    /**
     * One call per observer; if one of them throws, the remaining observers are skipped.
     */
    void $callEvent_CameraState_PHOTO_ROLL_OPEN(T observer);
}
