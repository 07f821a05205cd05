package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of BrushSettings_COLOR: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_BrushSettings_COLOR<T> {
    /**
     * Walks the set once, calling the event method per observer in iteration order.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_BrushSettings_COLOR<Object>) eventSet).$callEvent_BrushSettings_COLOR(observer);
        }
    };

    void $callEvent_BrushSettings_COLOR(T observer);
}
