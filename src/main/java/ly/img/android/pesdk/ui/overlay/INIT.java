package ly.img.android.pesdk.ui.overlay;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.OverlayToolPanel;
import ly.img.android.pesdk.ui.panels.item.OverlayItem;

/**
 * Registers the panel of the overlay module under its tool id, and the tool's title.
 * The app's PESDKEvents.init makes one with each new SettingsList.
 */
public final class INIT {
    /**
     * Panel and title share the tool id; the overlay list is set per settingsHolder, not globally.
     */
    public INIT(SettingsHolderInterface settingsHolder) {
        UiState.addPanel(new PanelData("imgly_tool_overlay", OverlayToolPanel.class));
        UiState.addTitle(new TitleData("imgly_tool_overlay", R.string.pesdk_overlay_title_name));
        // The tool lists the overlays of the basic overlay assets, by their ids.
        settingsHolder.getSettingsModel(UiConfigOverlay.class).setOverlayList(
                new OverlayItem("imgly_overlay_none", R.string.pesdk_overlay_asset_none, null),
                new OverlayItem("imgly_overlay_basic_light", R.string.pesdk_overlay_asset_basicLight,
                        ImageSource.create(R.drawable.imgly_overlay_basic_light)));
    }
}
