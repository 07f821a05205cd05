package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of EditorShowState_UI_OVERLAY_INVALID: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_EditorShowState_UI_OVERLAY_INVALID<T> {
    /**
     * The cast targets eventSet, not the observer, so the set, not each observer, must implement
     * this interface.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_EditorShowState_UI_OVERLAY_INVALID<Object>) eventSet).$callEvent_EditorShowState_UI_OVERLAY_INVALID(observer);
        }
    };

    void $callEvent_EditorShowState_UI_OVERLAY_INVALID(T observer);
}
