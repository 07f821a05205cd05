package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ColorPipetteState_POSITION_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ColorPipetteState_POSITION_MainThread<T> {
    /**
     * The lambda holds no state, so this constant can be reused for any accessor set of this
     * event.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_ColorPipetteState_POSITION_MainThread<Object>) eventSet).$callEvent_ColorPipetteState_POSITION_MainThread(observer);
        }
    };

    void $callEvent_ColorPipetteState_POSITION_MainThread(T observer);
}
