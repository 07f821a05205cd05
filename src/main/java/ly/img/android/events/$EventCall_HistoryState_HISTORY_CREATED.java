package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of HistoryState_HISTORY_CREATED: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_HistoryState_HISTORY_CREATED<T> {
    /**
     * The set is cast once per observer, so it must implement this interface; an empty set is
     * fine.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_HistoryState_HISTORY_CREATED<Object>) eventSet).$callEvent_HistoryState_HISTORY_CREATED(observer);
        }
    };

    void $callEvent_HistoryState_HISTORY_CREATED(T observer);
}
