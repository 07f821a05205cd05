package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of EditorShowState_IS_READY: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_EditorShowState_IS_READY<T> {
    /**
     * One call per observer, in iteration order; an empty set produces no calls at all.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_EditorShowState_IS_READY<Object>) eventSet).$callEvent_EditorShowState_IS_READY(observer);
        }
    };

    void $callEvent_EditorShowState_IS_READY(T observer);
}
