package ly.img.android.pesdk.backend.overlay;

import ly.img.android.pesdk.backend.model.config.OverlayAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

/**
 * Registers the overlay module's "no overlay" asset, which OverlaySettings starts with.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        // OverlaySettings starts with this asset, so it has to be in the asset map.
        settingsHolder.getSettingsModel(AssetConfig.class).getAssetMap(OverlayAsset.class).add(OverlayAsset.NONE_BACKDROP);
    }
}
