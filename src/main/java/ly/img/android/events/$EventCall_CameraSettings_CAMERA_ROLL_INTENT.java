package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of CameraSettings_CAMERA_ROLL_INTENT: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_CameraSettings_CAMERA_ROLL_INTENT<T> {
    /**
     * The cast targets the set, so the set type must implement this interface or
     * ClassCastException is thrown.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_CameraSettings_CAMERA_ROLL_INTENT<Object>) eventSet).$callEvent_CameraSettings_CAMERA_ROLL_INTENT(observer);
        }
    };

    /**
     * Called once per observer; no exception is caught, so one failure leaves the rest uncalled.
     */
    void $callEvent_CameraSettings_CAMERA_ROLL_INTENT(T observer);
}
