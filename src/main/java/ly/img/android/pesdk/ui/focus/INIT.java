package ly.img.android.pesdk.ui.focus;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.FocusToolPanel;

/**
 * Registers the panels of the focus module under their tool ids, and the tool's title.
 * The app's PESDKEvents.init makes one with each new SettingsList.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        // Panel and title are registered under the same tool id, through static UiState calls that
        // are not tied to this settingsHolder.
        UiState.addPanel(new PanelData("imgly_tool_focus", FocusToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_focus", R.string.pesdk_focus_title_name));
    }
}
