package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of FrameSettings_FRAME_OPACITY: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_FrameSettings_FRAME_OPACITY<T> {
    /**
     * Each observer means one cast and one call on the set, and an empty set does nothing.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_FrameSettings_FRAME_OPACITY<Object>) eventSet).$callEvent_FrameSettings_FRAME_OPACITY(observer);
        }
    };

    void $callEvent_FrameSettings_FRAME_OPACITY(T observer);
}
