package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of LayerListSettings_PREVIEW_DIRTY: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_LayerListSettings_PREVIEW_DIRTY<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // An empty set leaves the loop body unrun: no cast, no callEvent, no error for a
        // mismatched set.
        for (Object observer : eventSet) {
            (($EventCall_LayerListSettings_PREVIEW_DIRTY<Object>) eventSet).$callEvent_LayerListSettings_PREVIEW_DIRTY(observer);
        }
    };

    void $callEvent_LayerListSettings_PREVIEW_DIRTY(T observer);
}
