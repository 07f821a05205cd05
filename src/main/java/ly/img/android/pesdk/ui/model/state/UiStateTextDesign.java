package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * This state model contains the latest used ui values for text designs:
 * <ul>
 * <li>textColor</li>
 * <li>layoutId</li>
 * </ul>
 * Values that are not set yet fall back to the defaults of {@link UiConfigTextDesign}.
 *
 * @see UiConfigTextDesign
 */
public class UiStateTextDesign extends StateObservable {
    public String layoutId = null;
    public UiConfigTextDesign uiConfigTextDesign = null;
    public Integer textColor = null;

    /**
     * Caches the UiConfigTextDesign default on first read. The config is set only in onBind, so
     * this must not be called before binding.
     */
    public String getLatestUsedLayoutId() {
        if (this.layoutId == null) {
            this.layoutId = uiConfigTextDesign.getDefaultLayout();
        }
        return this.layoutId;
    }

    /**
     * Unboxing fails if the config default text color is null.
     */
    public int getLatestUsedTextColor() {
        if (this.textColor == null) {
            this.textColor = uiConfigTextDesign.getDefaultTextColor();
        }
        return this.textColor;
    }

    @Override
    public void onBind(StateHandler stateHandler) {
        // Only fetches the config and does not call super.onBind.
        uiConfigTextDesign = stateHandler.getStateModel(UiConfigTextDesign.class);
    }

    public UiStateTextDesign setLayoutId(String layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public UiStateTextDesign setTextColor(Integer textColor) {
        this.textColor = textColor;
        return this;
    }
}
