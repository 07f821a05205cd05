/*
 * Registers the basic set of bundled fonts with the editor's asset configuration when an instance
 * is constructed. The constructor gets the AssetConfig settings model from the given settings
 * holder, takes its map for FontAsset entries, and adds one FontAsset per font. Each entry pairs
 * an identifier with a path built from the shared folder prefix. The instance keeps no state, so
 * its whole effect is the additions made to that map, and the holder must already provide
 * AssetConfig.
 */
package ly.img.android.pesdk.assets.font.basic;

import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.linker.ConfigMap;

public final class INIT {
    /**
     * Prefix joined to each font file name, so "imgly_font_lobster.otf" becomes
     * "fonts/imgly_font_lobster.otf". The trailing slash is needed because the join is plain
     * string concatenation.
     */
    public static final String fontAssetsFolder = "fonts/";

    public INIT(SettingsHolderInterface configModel) {
        // Every add below goes into this one map, which is looked up once for the whole
        // constructor; fonts reach the configuration only through it.
        ConfigMap fontConfigMap = configModel.getSettingsModel(AssetConfig.class).getAssetMap(FontAsset.class);

        // Each identifier in this set equals its file name without the extension. The extension
        // must match the real file, since both .ttf and .otf files are used. Entries are added in
        // the order of these calls.
        fontConfigMap.add(new FontAsset("imgly_font_open_sans_bold", fontAssetsFolder + "imgly_font_open_sans_bold.ttf"));
        fontConfigMap.add(new FontAsset("imgly_font_aleo_bold", fontAssetsFolder + "imgly_font_aleo_bold.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_amaticsc", fontAssetsFolder + "imgly_font_amaticsc.ttf"));
        fontConfigMap.add(new FontAsset("imgly_font_bernier_regular", fontAssetsFolder + "imgly_font_bernier_regular.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_blogger_sans_light", fontAssetsFolder + "imgly_font_blogger_sans_light.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_cheque_regular", fontAssetsFolder + "imgly_font_cheque_regular.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_compton_bold", fontAssetsFolder + "imgly_font_compton_bold.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_fira_sans_regular", fontAssetsFolder + "imgly_font_fira_sans_regular.ttf"));
        fontConfigMap.add(new FontAsset("imgly_font_gagalin_regular", fontAssetsFolder + "imgly_font_gagalin_regular.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_hagin_caps_thin", fontAssetsFolder + "imgly_font_hagin_caps_thin.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_intro_inline", fontAssetsFolder + "imgly_font_intro_inline.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_lobster", fontAssetsFolder + "imgly_font_lobster.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_nexa_script", fontAssetsFolder + "imgly_font_nexa_script.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_ostrich_sans_black", fontAssetsFolder + "imgly_font_ostrich_sans_black.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_ostrich_sans_bold", fontAssetsFolder + "imgly_font_ostrich_sans_bold.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_oswald_semi_bold", fontAssetsFolder + "imgly_font_oswald_semi_bold.ttf"));
        fontConfigMap.add(new FontAsset("imgly_font_panton_blackitalic_caps", fontAssetsFolder + "imgly_font_panton_blackitalic_caps.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_panton_lightitalic_caps", fontAssetsFolder + "imgly_font_panton_lightitalic_caps.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_perfograma", fontAssetsFolder + "imgly_font_perfograma.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_poppins", fontAssetsFolder + "imgly_font_poppins.ttf"));
        fontConfigMap.add(new FontAsset("imgly_font_static_bold", fontAssetsFolder + "imgly_font_static_bold.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_summer_light", fontAssetsFolder + "imgly_font_summer_light.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_trash_hand", fontAssetsFolder + "imgly_font_trash_hand.ttf"));
    }
}
