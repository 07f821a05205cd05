package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TransformSettings_ORIENTATION: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TransformSettings_ORIENTATION<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TransformSettings_ORIENTATION<Object>) eventSet).$callEvent_TransformSettings_ORIENTATION(observer);
        }
    };

    /**
     * The event set implements this; CALL_INTERFACE calls it once per observer, following the
     * set's iteration order.
     */
    void $callEvent_TransformSettings_ORIENTATION(T observer);
}
