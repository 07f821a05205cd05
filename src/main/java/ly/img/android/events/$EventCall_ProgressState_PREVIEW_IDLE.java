package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ProgressState_PREVIEW_IDLE: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ProgressState_PREVIEW_IDLE<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // Casting eventSet rather than observer lets the set dispatch to its own observers; an
        // empty set calls nothing.
        for (Object observer : eventSet) {
            (($EventCall_ProgressState_PREVIEW_IDLE<Object>) eventSet).$callEvent_ProgressState_PREVIEW_IDLE(observer);
        }
    };

    void $callEvent_ProgressState_PREVIEW_IDLE(T observer);
}
