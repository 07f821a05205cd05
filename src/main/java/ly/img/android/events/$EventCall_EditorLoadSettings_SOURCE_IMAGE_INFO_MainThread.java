package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread<Object>) eventSet).$callEvent_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread(observer);
        }
    };

    /**
     * Called once per observer. T is erased to Object, so type checks rest with the implementing
     * set.
     */
    void $callEvent_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread(T observer);
}
