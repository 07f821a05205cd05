package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of FocusSettings_INTENSITY_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_FocusSettings_INTENSITY_MainThread<T> {
    /**
     * The thread is never switched here; observers are called synchronously on the thread invoking
     * CALL_INTERFACE.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_FocusSettings_INTENSITY_MainThread<Object>) eventSet).$callEvent_FocusSettings_INTENSITY_MainThread(observer);
        }
    };

    void $callEvent_FocusSettings_INTENSITY_MainThread(T observer);
}
