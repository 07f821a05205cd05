package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of CameraSettings_OUTPUT_PATH: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_CameraSettings_OUTPUT_PATH<T> {
    /**
     * Works only if the set implements this interface; any other set throws ClassCastException
     * inside the loop.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_CameraSettings_OUTPUT_PATH<Object>) eventSet).$callEvent_CameraSettings_OUTPUT_PATH(observer);
        }
    };

    /**
     * Called per observer in iteration order; an exception stops delivery to later observers.
     */
    void $callEvent_CameraSettings_OUTPUT_PATH(T observer);
}
