package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of UiConfigAspect_CONFIG_DIRTY_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_UiConfigAspect_CONFIG_DIRTY_MainThread<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // The set itself is cast and given each of its observers in turn; an empty set leads to no
        // call.
        for (Object observer : eventSet) {
            (($EventCall_UiConfigAspect_CONFIG_DIRTY_MainThread<Object>) eventSet).$callEvent_UiConfigAspect_CONFIG_DIRTY_MainThread(observer);
        }
    };

    void $callEvent_UiConfigAspect_CONFIG_DIRTY_MainThread(T observer);
}
