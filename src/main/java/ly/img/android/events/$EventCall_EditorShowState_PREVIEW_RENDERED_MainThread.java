package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of EditorShowState_PREVIEW_RENDERED_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread<T> {
    /**
     * This loop is identical to the plain variant; the caller decides the thread, since the lambda
     * never posts anywhere.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_EditorShowState_PREVIEW_RENDERED_MainThread<Object>) eventSet).$callEvent_EditorShowState_PREVIEW_RENDERED_MainThread(observer);
        }
    };

    void $callEvent_EditorShowState_PREVIEW_RENDERED_MainThread(T observer);
}
