package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread<T> {
    /**
     * This loop matches the plain variant exactly, and delivery stays on the invoking thread
     * because the lambda posts nothing elsewhere.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread<Object>) eventSet).$callEvent_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread(observer);
        }
    };

    void $callEvent_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread(T observer);
}
