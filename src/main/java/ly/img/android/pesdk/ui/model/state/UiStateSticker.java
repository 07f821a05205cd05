/*
 * Remembers the index of the selected sticker category, starting at 0, and announces each change
 * to listeners.
 */
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * Ui state for the sticker panel.
 */
public class UiStateSticker extends StateObservable<UiStateSticker.Event> {

    public int selectedCategory = 0;

    public UiStateSticker() {
        super(Event.class);
    }

    public int getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(int selectedCategory) {
        // Fires SELECTED_CATEGORY_CHANGED even when the index equals the old one; no range check
        // is made here.
        this.selectedCategory = selectedCategory;
        notifyPropertyChanged(Event.SELECTED_CATEGORY_CHANGED);
    }

    @StateEvents
    public enum Event {
        SELECTED_CATEGORY_CHANGED
    }
}
