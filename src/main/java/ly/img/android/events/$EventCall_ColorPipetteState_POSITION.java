package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ColorPipetteState_POSITION: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ColorPipetteState_POSITION<T> {
    /**
     * Dispatch goes through the set itself, which must implement this interface or the cast
     * throws.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_ColorPipetteState_POSITION<Object>) eventSet).$callEvent_ColorPipetteState_POSITION(observer);
        }
    };

    void $callEvent_ColorPipetteState_POSITION(T observer);
}
