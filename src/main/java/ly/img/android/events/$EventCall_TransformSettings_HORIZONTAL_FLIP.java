package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TransformSettings_HORIZONTAL_FLIP: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TransformSettings_HORIZONTAL_FLIP<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TransformSettings_HORIZONTAL_FLIP<Object>) eventSet).$callEvent_TransformSettings_HORIZONTAL_FLIP(observer);
        }
    };

    /**
     * Implemented by the event set, which receives every observer it holds, one call each, from
     * CALL_INTERFACE.
     */
    void $callEvent_TransformSettings_HORIZONTAL_FLIP(T observer);
}
