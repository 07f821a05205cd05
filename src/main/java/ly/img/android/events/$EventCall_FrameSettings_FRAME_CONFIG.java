package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of FrameSettings_FRAME_CONFIG: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_FrameSettings_FRAME_CONFIG<T> {
    /**
     * Each observer is passed to the set's own method, so the set must implement this interface.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_FrameSettings_FRAME_CONFIG<Object>) eventSet).$callEvent_FrameSettings_FRAME_CONFIG(observer);
        }
    };

    void $callEvent_FrameSettings_FRAME_CONFIG(T observer);
}
