package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // Observers are reached in the set's iteration order; no sorting or filtering of
        // duplicates happens here.
        for (Object observer : eventSet) {
            (($EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread<Object>) eventSet).$callEvent_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread(observer);
        }
    };

    void $callEvent_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread(T observer);
}
