package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ColorPipetteState_COLOR: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ColorPipetteState_COLOR<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // An empty set produces no calls; each observer it holds gets exactly one, in iteration
        // order.
        for (Object observer : eventSet) {
            (($EventCall_ColorPipetteState_COLOR<Object>) eventSet).$callEvent_ColorPipetteState_COLOR(observer);
        }
    };

    void $callEvent_ColorPipetteState_COLOR(T observer);
}
