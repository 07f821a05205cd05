package ly.img.android.pesdk.assets.sticker.emoticons;

import ly.img.android.pesdk.assets.sticker.emoticons.R;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.linker.ConfigMap;

/**
 * Registers the emoticon stickers in the settings' asset config when constructed.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        ConfigMap<ImageStickerAsset> stickers = settingsHolder.getSettingsModel(AssetConfig.class).getAssetMap(ImageStickerAsset.class);
        // Emoticons use ADJUSTMENT_OPTIONS where the shape stickers use TINT_STICKER. The option
        // mode is the only setting that differs between the two sets, and each id repeats its
        // drawable's name.
        stickers.add(new ImageStickerAsset("imgly_sticker_emoticons_smile", ImageSource.create(R.drawable.imgly_sticker_emoticons_smile), ImageStickerAsset.OPTION_MODE.ADJUSTMENT_OPTIONS));
        stickers.add(new ImageStickerAsset("imgly_sticker_emoticons_sad", ImageSource.create(R.drawable.imgly_sticker_emoticons_sad), ImageStickerAsset.OPTION_MODE.ADJUSTMENT_OPTIONS));
    }
}
