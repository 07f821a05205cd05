package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of FocusSettings_POSITION: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_FocusSettings_POSITION<T> {
    /**
     * The set doubles as iterable and receiver, and an empty set makes no calls.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_FocusSettings_POSITION<Object>) eventSet).$callEvent_FocusSettings_POSITION(observer);
        }
    };

    void $callEvent_FocusSettings_POSITION(T observer);
}
