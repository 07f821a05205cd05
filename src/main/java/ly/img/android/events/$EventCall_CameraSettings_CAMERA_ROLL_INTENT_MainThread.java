package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of CameraSettings_CAMERA_ROLL_INTENT_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_CameraSettings_CAMERA_ROLL_INTENT_MainThread<T> {
    /**
     * Delivery follows the set's iteration order, and an empty set leads to no calls at all.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_CameraSettings_CAMERA_ROLL_INTENT_MainThread<Object>) eventSet).$callEvent_CameraSettings_CAMERA_ROLL_INTENT_MainThread(observer);
        }
    };

    /**
     * Receives each element as unchecked T on the calling thread; any exception ends delivery to
     * the remaining observers.
     */
    void $callEvent_CameraSettings_CAMERA_ROLL_INTENT_MainThread(T observer);
}
