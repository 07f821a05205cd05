package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of CameraState_FILTER_PANEL_OPEN: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_CameraState_FILTER_PANEL_OPEN<T> {
    /**
     * The set must also implement this interface, because the cast is applied to the set for every
     * observer.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_CameraState_FILTER_PANEL_OPEN<Object>) eventSet).$callEvent_CameraState_FILTER_PANEL_OPEN(observer);
        }
    };

    /**
     * One call per observer; since no exception is caught, a failure leaves the remaining
     * observers uncalled.
     */
    void $callEvent_CameraState_FILTER_PANEL_OPEN(T observer);
}
