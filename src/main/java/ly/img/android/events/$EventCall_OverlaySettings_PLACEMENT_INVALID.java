package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of OverlaySettings_PLACEMENT_INVALID: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_OverlaySettings_PLACEMENT_INVALID<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // With an empty set the loop body never runs, so no cast happens and no call is made.
        for (Object observer : eventSet) {
            (($EventCall_OverlaySettings_PLACEMENT_INVALID<Object>) eventSet).$callEvent_OverlaySettings_PLACEMENT_INVALID(observer);
        }
    };

    void $callEvent_OverlaySettings_PLACEMENT_INVALID(T observer);
}
