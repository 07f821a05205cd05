package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of HistoryState_UNDO: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_HistoryState_UNDO<T> {
    /**
     * Each observer is routed back through the set itself, so the set must implement this
     * interface.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_HistoryState_UNDO<Object>) eventSet).$callEvent_HistoryState_UNDO(observer);
        }
    };

    void $callEvent_HistoryState_UNDO(T observer);
}
