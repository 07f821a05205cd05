package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ImageStickerLayerSettings_INK_COLOR: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ImageStickerLayerSettings_INK_COLOR<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_ImageStickerLayerSettings_INK_COLOR<Object>) eventSet).$callEvent_ImageStickerLayerSettings_INK_COLOR(observer);
        }
    };

    /**
     * Receives one observer per call, in the order the set iterates; an empty set triggers no
     * calls.
     */
    void $callEvent_ImageStickerLayerSettings_INK_COLOR(T observer);
}
