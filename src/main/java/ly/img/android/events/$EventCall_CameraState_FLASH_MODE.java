package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of CameraState_FLASH_MODE: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_CameraState_FLASH_MODE<T> {
    /**
     * Casting the set means a set without this interface throws ClassCastException.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_CameraState_FLASH_MODE<Object>) eventSet).$callEvent_CameraState_FLASH_MODE(observer);
        }
    };

    /**
     * Runs for each observer on the calling thread; an exception stops the loop there.
     */
    void $callEvent_CameraState_FLASH_MODE(T observer);
}
