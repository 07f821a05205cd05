package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call of UiStateSticker_SELECTED_CATEGORY_CHANGED_MainThread: CALL_INTERFACE hands the event to every observer the accessor set holds.
 */
public interface $EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED_MainThread<T> {
    /**
     * eventSet, not each observer, is cast to this interface. A set without it throws
     * ClassCastException, and an empty set never reaches the cast.
     */
    EventCall CALL_INTERFACE = eventSet -> {
        for (Object observer : eventSet) {
            (($EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED_MainThread<Object>) eventSet).$callEvent_UiStateSticker_SELECTED_CATEGORY_CHANGED_MainThread(observer);
        }
    };

    /**
     * Receives each observer in turn from the set's own iteration. It is not called at all when
     * the set is empty.
     */
    void $callEvent_UiStateSticker_SELECTED_CATEGORY_CHANGED_MainThread(T observer);
}
