package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TransformSettings_HORIZONTAL_FLIP_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // The set is cast to this interface and given each observer in turn; an empty set results
        // in no call.
        for (Object observer : eventSet) {
            (($EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread<Object>) eventSet).$callEvent_TransformSettings_HORIZONTAL_FLIP_MainThread(observer);
        }
    };

    void $callEvent_TransformSettings_HORIZONTAL_FLIP_MainThread(T observer);
}
