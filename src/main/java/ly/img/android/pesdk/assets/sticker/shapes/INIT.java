package ly.img.android.pesdk.assets.sticker.shapes;

import ly.img.android.pesdk.assets.sticker.shapes.R;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.linker.ConfigMap;

/**
 * Registers the shape stickers in the settings' asset config when constructed.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        ConfigMap<ImageStickerAsset> stickers = settingsHolder.getSettingsModel(AssetConfig.class).getAssetMap(ImageStickerAsset.class);
        // Shapes use TINT_STICKER where the emoticons use ADJUSTMENT_OPTIONS. The ids repeat the
        // drawable names, and the images come from this module's own R.
        stickers.add(new ImageStickerAsset("imgly_sticker_shapes_circle", ImageSource.create(R.drawable.imgly_sticker_shapes_circle), ImageStickerAsset.OPTION_MODE.TINT_STICKER));
        stickers.add(new ImageStickerAsset("imgly_sticker_shapes_square", ImageSource.create(R.drawable.imgly_sticker_shapes_square), ImageStickerAsset.OPTION_MODE.TINT_STICKER));
    }
}
