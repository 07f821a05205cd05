package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of BrushSettings_HARDNESS: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_BrushSettings_HARDNESS<T> {
    /**
     * The set passed in must itself implement this interface, or the cast throws
     * ClassCastException on the first observer.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_BrushSettings_HARDNESS<Object>) eventSet).$callEvent_BrushSettings_HARDNESS(observer);
        }
    };

    /**
     * Called once per observer, on the thread running CALL_INTERFACE; an exception here stops the
     * remaining observers.
     */
    void $callEvent_BrushSettings_HARDNESS(T observer);
}
