package ly.img.android.pesdk.ui.all;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.MenuToolPanel;

/**
 * Registers the main menu panel of the editor.
 * The app's PESDKEvents.init makes one with each new SettingsList.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        // This runs on every construction, so each new SettingsList calls addPanel again with the
        // same id.
        UiState.addPanel(new PanelData("imgly_tool_mainmenu", MenuToolPanel.class));
    }
}
