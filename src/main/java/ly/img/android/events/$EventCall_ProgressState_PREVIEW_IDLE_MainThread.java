package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ProgressState_PREVIEW_IDLE_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ProgressState_PREVIEW_IDLE_MainThread<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_ProgressState_PREVIEW_IDLE_MainThread<Object>) eventSet).$callEvent_ProgressState_PREVIEW_IDLE_MainThread(observer);
        }
    };

    /**
     * The implementing set receives each observer as T; an exception from one call stops the
     * remaining observers.
     */
    void $callEvent_ProgressState_PREVIEW_IDLE_MainThread(T observer);
}
