package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ProgressState_EXPORT_START: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ProgressState_EXPORT_START<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // The set itself, not the observer, is cast and invoked, so an empty set makes no calls.
        for (Object observer : eventSet) {
            (($EventCall_ProgressState_EXPORT_START<Object>) eventSet).$callEvent_ProgressState_EXPORT_START(observer);
        }
    };

    void $callEvent_ProgressState_EXPORT_START(T observer);
}
