package ly.img.android.pesdk.ui.filter;

import ly.img.android.pesdk.backend.filter.FilterAsset;
import ly.img.android.pesdk.backend.filter.FilterAssetHatch;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiConfigFilter;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.FilterToolPanel;
import ly.img.android.pesdk.ui.panels.item.FilterItem;

/**
 * Registers the panel of the filter module under its tool id, and the tool's title.
 * The app's PESDKEvents.init makes one with each new SettingsList.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        UiState.addPanel(new PanelData("imgly_tool_filter", FilterToolPanel.class));
        // Panels and titles go to UiState statically, while the filter list is set on this
        // settingsHolder's UiConfigFilter. Only the first two ids come from asset classes; the
        // duotone ids are plain strings and have to match the ids their assets are registered
        // under.
        UiState.addTitle(new TitleData("imgly_tool_filter", R.string.pesdk_filter_title_name));
        // The tool lists the filters of the basic filter assets, by their ids.
        settingsHolder.getSettingsModel(UiConfigFilter.class).setFilterList(
                new FilterItem(FilterAsset.NONE_FILTER_ID, R.string.pesdk_filter_asset_none),
                new FilterItem(FilterAssetHatch.ID, R.string.pesdk_filter_asset_hatch),
                new FilterItem("imgly_duotone_desert", R.string.pesdk_filter_asset_duotoneDesert),
                new FilterItem("imgly_duotone_peach", R.string.pesdk_filter_asset_duotonePeach),
                new FilterItem("imgly_duotone_clash", R.string.pesdk_filter_asset_duotoneClash),
                new FilterItem("imgly_duotone_plum", R.string.pesdk_filter_asset_duotonePlum),
                new FilterItem("imgly_duotone_breezy", R.string.pesdk_filter_asset_duotoneBreezy),
                new FilterItem("imgly_duotone_deepblue", R.string.pesdk_filter_asset_duotoneDeepBlue),
                new FilterItem("imgly_duotone_frog", R.string.pesdk_filter_asset_duotoneFrog),
                new FilterItem("imgly_duotone_sunset", R.string.pesdk_filter_asset_duotoneSunset));
    }
}
