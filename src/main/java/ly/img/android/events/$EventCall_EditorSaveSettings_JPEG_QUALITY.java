package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of EditorSaveSettings_JPEG_QUALITY: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_EditorSaveSettings_JPEG_QUALITY<T> {
    /**
     * The cast applies to the set rather than the observer, so the set must implement this
     * interface.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_EditorSaveSettings_JPEG_QUALITY<Object>) eventSet).$callEvent_EditorSaveSettings_JPEG_QUALITY(observer);
        }
    };

    void $callEvent_EditorSaveSettings_JPEG_QUALITY(T observer);
}
