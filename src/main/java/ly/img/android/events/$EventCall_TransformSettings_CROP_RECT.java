package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of TransformSettings_CROP_RECT: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_TransformSettings_CROP_RECT<T> {
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_TransformSettings_CROP_RECT<Object>) eventSet).$callEvent_TransformSettings_CROP_RECT(observer);
        }
    };

    /**
     * The set implements this and gets each observer in turn; nothing is called for an empty set.
     */
    void $callEvent_TransformSettings_CROP_RECT(T observer);
}
