package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TransformSettings_ROTATION: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TransformSettings_ROTATION<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TransformSettings_ROTATION<Object>) eventSet).$callEvent_TransformSettings_ROTATION(observer);
        }
    };

    /**
     * The event set implements this and is called once per observer it yields to CALL_INTERFACE.
     */
    void $callEvent_TransformSettings_ROTATION(T observer);
}
