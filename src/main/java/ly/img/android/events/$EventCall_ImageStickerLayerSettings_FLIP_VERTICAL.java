package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ImageStickerLayerSettings_FLIP_VERTICAL: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // Observers are not called directly; the set's own callEvent method receives each one, in
        // iteration order.
        for (Object observer : eventSet) {
            (($EventCall_ImageStickerLayerSettings_FLIP_VERTICAL<Object>) eventSet).$callEvent_ImageStickerLayerSettings_FLIP_VERTICAL(observer);
        }
    };

    void $callEvent_ImageStickerLayerSettings_FLIP_VERTICAL(T observer);
}
