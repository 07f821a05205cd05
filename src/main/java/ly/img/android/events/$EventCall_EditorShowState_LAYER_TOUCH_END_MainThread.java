package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of EditorShowState_LAYER_TOUCH_END_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_EditorShowState_LAYER_TOUCH_END_MainThread<Object>) eventSet).$callEvent_EditorShowState_LAYER_TOUCH_END_MainThread(observer);
        }
    };

    /**
     * Called once per observer. Because of the Object cast, any observer type reaches this method
     * unchecked.
     */
    void $callEvent_EditorShowState_LAYER_TOUCH_END_MainThread(T observer);
}
