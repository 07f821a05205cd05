package ly.img.android.pesdk.ui.transform;

import ly.img.android.pesdk.backend.model.config.CropAspectAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.linker.ConfigMap;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.TransformToolPanel;

/**
 * Registers the panels of the transform module under their tool ids, and the tool's title.
 * The app's PESDKEvents.init makes one with each new SettingsList.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        // The crop aspects that UiConfigAspect lists, by the ids of its items.
        ConfigMap<CropAspectAsset> aspects = settingsHolder.getSettingsModel(AssetConfig.class).getAssetMap(CropAspectAsset.class);
        aspects.add(new CropAspectAsset());
        // Each id is paired with its width and height ratio. 16_9 and 9_16, 4_3 and 3_4, and 3_2
        // and 2_3 are the two orientations of one ratio.
        aspects.add(new CropAspectAsset("imgly_crop_1_1", 1, 1, false));
        aspects.add(new CropAspectAsset("imgly_crop_16_9", 16, 9, false));
        aspects.add(new CropAspectAsset("imgly_crop_9_16", 9, 16, false));
        aspects.add(new CropAspectAsset("imgly_crop_4_3", 4, 3, false));
        aspects.add(new CropAspectAsset("imgly_crop_3_4", 3, 4, false));
        aspects.add(new CropAspectAsset("imgly_crop_3_2", 3, 2, false));
        aspects.add(new CropAspectAsset("imgly_crop_2_3", 2, 3, false));
        UiState.addPanel(new PanelData("imgly_tool_transform", TransformToolPanel.class));
        // The title is keyed by the same id as the transform panel, because ImgLyTitleBar finds
        // titles by panel id.
        UiState.addTitle(new TitleData("imgly_tool_transform", R.string.pesdk_transform_title_name));
    }
}
