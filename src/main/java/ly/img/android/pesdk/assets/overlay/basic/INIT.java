package ly.img.android.pesdk.assets.overlay.basic;

import ly.img.android.pesdk.assets.overlay.basic.R;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.OverlayAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

/**
 * Registers the basic overlays in the settings' asset config when constructed.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        // This is the only basic overlay. Its id repeats its drawable's name, and the image comes
        // from this module's own R.
        settingsHolder.getSettingsModel(AssetConfig.class).getAssetMap(OverlayAsset.class)
                .add(new OverlayAsset("imgly_overlay_basic_light", ImageSource.create(R.drawable.imgly_overlay_basic_light)));
    }
}
