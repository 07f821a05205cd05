package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of UiConfigFilter_CONFIG_DIRTY: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_UiConfigFilter_CONFIG_DIRTY<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_UiConfigFilter_CONFIG_DIRTY<Object>) eventSet).$callEvent_UiConfigFilter_CONFIG_DIRTY(observer);
        }
    };

    /**
     * The event set implements this; it is called once for each observer the set yields when
     * iterated.
     */
    void $callEvent_UiConfigFilter_CONFIG_DIRTY(T observer);
}
