package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of HistoryState_CURRENT_STATE_UPDATED: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_HistoryState_CURRENT_STATE_UPDATED<T> {
    /**
     * The event set must implement this interface, because each observer is dispatched through
     * that same set object.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_HistoryState_CURRENT_STATE_UPDATED<Object>) eventSet).$callEvent_HistoryState_CURRENT_STATE_UPDATED(observer);
        }
    };

    void $callEvent_HistoryState_CURRENT_STATE_UPDATED(T observer);
}
