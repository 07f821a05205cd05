package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of UiStateSticker_SELECTED_CATEGORY_CHANGED: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED<T> {
    /**
     * The set itself must implement this interface, or the cast throws ClassCastException. An
     * empty set calls nothing at all.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED<Object>) eventSet).$callEvent_UiStateSticker_SELECTED_CATEGORY_CHANGED(observer);
        }
    };

    /**
     * Runs once for each observer the set yields. The implementing set is the receiver and
     * supplies the handling.
     */
    void $callEvent_UiStateSticker_SELECTED_CATEGORY_CHANGED(T observer);
}
