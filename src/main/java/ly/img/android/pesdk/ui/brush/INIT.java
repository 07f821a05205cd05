package ly.img.android.pesdk.ui.brush;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.BrushToolPanel;
import ly.img.android.pesdk.ui.panels.ColorOptionBrushToolPanel;

/**
 * Registers the panels of the brush module under their tool ids, and the tool's title.
 * The app's PESDKEvents.init makes one with each new SettingsList.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        // Panels and title share the tool id; the colour sub tool has its own id and no title.
        UiState.addPanel(new PanelData("imgly_tool_brush", BrushToolPanel.class));
        UiState.addPanel(new PanelData("imgly_tool_brush_color", ColorOptionBrushToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_brush", R.string.pesdk_brush_title_name));
    }
}
