package ly.img.android.pesdk.ui.text;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiConfigText;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.TextOptionToolPanel;
import ly.img.android.pesdk.ui.panels.TextToolPanel;

/**
 * Registers the panels of the text module under their tool ids, and the tool's title.
 * The app's PESDKEvents.init makes one with each new SettingsList.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        // These literals must equal TextToolPanel.TOOL_ID and TextOptionToolPanel.TOOL_ID.
        UiState.addPanel(new PanelData("imgly_tool_text", TextToolPanel.class));
        UiState.addPanel(new PanelData("imgly_tool_text_options", TextOptionToolPanel.class));
        // Only the text tool gets a title here; the options panel has none.
        UiState.addTitle(new TitleData("imgly_tool_text", R.string.pesdk_text_title_name));
        // UiConfigText lists no fonts: new texts take the first font of the basic font pack.
        settingsHolder.getSettingsModel(UiConfigText.class).setDefaultFontId("imgly_font_open_sans_bold");
    }
}
