package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of FrameSettings_FRAME_SCALE: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_FrameSettings_FRAME_SCALE<T> {
    /**
     * The set, not each observer, is cast here, so the set must implement this interface.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_FrameSettings_FRAME_SCALE<Object>) eventSet).$callEvent_FrameSettings_FRAME_SCALE(observer);
        }
    };

    void $callEvent_FrameSettings_FRAME_SCALE(T observer);
}
