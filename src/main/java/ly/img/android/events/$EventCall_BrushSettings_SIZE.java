package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of BrushSettings_SIZE: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_BrushSettings_SIZE<T> {
    /**
     * The set must implement this interface because the per-observer call goes through the set,
     * not the observer.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_BrushSettings_SIZE<Object>) eventSet).$callEvent_BrushSettings_SIZE(observer);
        }
    };

    /**
     * An exception thrown here ends the loop early, so later observers miss this event.
     */
    void $callEvent_BrushSettings_SIZE(T observer);
}
