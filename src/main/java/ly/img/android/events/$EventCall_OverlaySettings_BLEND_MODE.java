package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of OverlaySettings_BLEND_MODE: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_OverlaySettings_BLEND_MODE<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // The set, not the observer, receives each callEvent; an empty set results in no calls.
        for (Object observer : eventSet) {
            (($EventCall_OverlaySettings_BLEND_MODE<Object>) eventSet).$callEvent_OverlaySettings_BLEND_MODE(observer);
        }
    };

    void $callEvent_OverlaySettings_BLEND_MODE(T observer);
}
