package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of CameraState_CAMERA_FACE_SWITCH: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_CameraState_CAMERA_FACE_SWITCH<T> {
    /**
     * The cast is applied to the set, not the observer, so a set lacking this interface throws
     * ClassCastException.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_CameraState_CAMERA_FACE_SWITCH<Object>) eventSet).$callEvent_CameraState_CAMERA_FACE_SWITCH(observer);
        }
    };

    /**
     * Runs once per observer on the calling thread; a thrown exception stops the remaining calls.
     */
    void $callEvent_CameraState_CAMERA_FACE_SWITCH(T observer);
}
