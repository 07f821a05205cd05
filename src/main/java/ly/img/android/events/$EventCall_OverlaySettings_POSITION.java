package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of OverlaySettings_POSITION: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_OverlaySettings_POSITION<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // The per-pass cast throws ClassCastException at the first observer when eventSet lacks
        // this interface.
        for (Object observer : eventSet) {
            (($EventCall_OverlaySettings_POSITION<Object>) eventSet).$callEvent_OverlaySettings_POSITION(observer);
        }
    };

    void $callEvent_OverlaySettings_POSITION(T observer);
}
