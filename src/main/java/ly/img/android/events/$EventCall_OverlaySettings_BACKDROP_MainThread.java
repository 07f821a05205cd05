package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of OverlaySettings_BACKDROP_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_OverlaySettings_BACKDROP_MainThread<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // One observer's exception propagates out of the loop, so observers after it in the set
        // miss the event.
        for (Object observer : eventSet) {
            (($EventCall_OverlaySettings_BACKDROP_MainThread<Object>) eventSet).$callEvent_OverlaySettings_BACKDROP_MainThread(observer);
        }
    };

    void $callEvent_OverlaySettings_BACKDROP_MainThread(T observer);
}
