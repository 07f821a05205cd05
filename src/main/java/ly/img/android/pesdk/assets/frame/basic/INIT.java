package ly.img.android.pesdk.assets.frame.basic;

import ly.img.android.pesdk.assets.frame.basic.R;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.FrameAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.linker.ConfigMap;

/**
 * Registers the basic frames in the settings' asset config when constructed: the non-frame that
 * FrameSettings starts with, and a plain border.
 */
public final class INIT {
    public INIT(SettingsHolderInterface settingsHolder) {
        ConfigMap<FrameAsset> frames = settingsHolder.getSettingsModel(AssetConfig.class).getAssetMap(FrameAsset.class);
        // This is the non-frame that FrameSettings starts with, and it carries no image. Its id
        // must keep this exact spelling so that lookup finds it.
        frames.add(new FrameAsset("imgly_frame_none", null, null));
        // The border image comes from this module's own R, not the app's.
        frames.add(new FrameAsset("imgly_frame_basic_border", ImageSource.create(R.drawable.imgly_frame_basic_border), null));
    }
}
