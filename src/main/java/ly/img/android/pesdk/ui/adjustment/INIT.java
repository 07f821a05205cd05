package ly.img.android.pesdk.ui.adjustment;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.AdjustmentToolPanel;

/**
 * Registers the panels of the adjustment module under their tool ids, and the tool's title.
 * The app's PESDKEvents.init makes one with each new SettingsList.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        // The panel and the title share the tool id; both are looked up under the same id.
        UiState.addPanel(new PanelData("imgly_tool_adjustment", AdjustmentToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_adjustment", R.string.pesdk_adjustments_title_name));
    }
}
