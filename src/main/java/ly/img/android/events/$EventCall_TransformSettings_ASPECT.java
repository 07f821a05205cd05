package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TransformSettings_ASPECT: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TransformSettings_ASPECT<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TransformSettings_ASPECT<Object>) eventSet).$callEvent_TransformSettings_ASPECT(observer);
        }
    };

    /**
     * Implemented by the event set; CALL_INTERFACE invokes it once for each observer the set
     * yields.
     */
    void $callEvent_TransformSettings_ASPECT(T observer);
}
