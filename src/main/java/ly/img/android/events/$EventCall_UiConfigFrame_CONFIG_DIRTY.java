package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of UiConfigFrame_CONFIG_DIRTY: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_UiConfigFrame_CONFIG_DIRTY<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_UiConfigFrame_CONFIG_DIRTY<Object>) eventSet).$callEvent_UiConfigFrame_CONFIG_DIRTY(observer);
        }
    };

    /**
     * Implemented by the event set; called once per observer it yields, and never for an empty
     * set.
     */
    void $callEvent_UiConfigFrame_CONFIG_DIRTY(T observer);
}
