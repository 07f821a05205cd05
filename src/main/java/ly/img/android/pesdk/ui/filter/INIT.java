package ly.img.android.pesdk.ui.filter;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;

/**
 * Registers the title of the filter tool (its panel is not in this module).
 * The app's PESDKEvents.init makes one with each new SettingsList.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        UiState.addTitle(new TitleData("imgly_tool_filter", R.string.pesdk_filter_title_name));
    }
}
