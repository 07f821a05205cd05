package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of ImageStickerLayerSettings_CONFIG_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_ImageStickerLayerSettings_CONFIG_MainThread<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        // If eventSet lacks this interface, the cast throws ClassCastException at the first
        // observer, not before.
        for (Object observer : eventSet) {
            (($EventCall_ImageStickerLayerSettings_CONFIG_MainThread<Object>) eventSet).$callEvent_ImageStickerLayerSettings_CONFIG_MainThread(observer);
        }
    };

    void $callEvent_ImageStickerLayerSettings_CONFIG_MainThread(T observer);
}
