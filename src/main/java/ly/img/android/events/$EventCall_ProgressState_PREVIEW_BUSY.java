package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ProgressState_PREVIEW_BUSY: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ProgressState_PREVIEW_BUSY<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_ProgressState_PREVIEW_BUSY<Object>) eventSet).$callEvent_ProgressState_PREVIEW_BUSY(observer);
        }
    };

    /**
     * Called once per element of the set, in its iteration order, with that element as the
     * argument.
     */
    void $callEvent_ProgressState_PREVIEW_BUSY(T observer);
}
