package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of CameraState_FILTER_PANEL_CLOSE: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_CameraState_FILTER_PANEL_CLOSE<T> {
    /**
     * Requires the set to implement this interface; otherwise the first iteration throws
     * ClassCastException.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_CameraState_FILTER_PANEL_CLOSE<Object>) eventSet).$callEvent_CameraState_FILTER_PANEL_CLOSE(observer);
        }
    };

    /**
     * Called for each observer in turn; an uncaught exception here prevents calls to the observers
     * that follow.
     */
    void $callEvent_CameraState_FILTER_PANEL_CLOSE(T observer);
}
