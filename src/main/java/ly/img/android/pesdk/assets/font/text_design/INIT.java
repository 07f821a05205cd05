/*
 * Registers the fonts used for text designs into the same FontAsset map of AssetConfig that the
 * settings holder provides, in the same way as the basic font set. Constructing an instance is the
 * whole operation: it fetches the map once and adds a FontAsset for each identifier, with a path
 * under the "fonts/" prefix. Unlike in the basic set, some identifiers here point at the same
 * file, so one file can back several entries.
 */
package ly.img.android.pesdk.assets.font.text_design;

import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.linker.ConfigMap;

public final class INIT {
    /**
     * Same value as the basic set's folder constant; both sets resolve their files under one
     * folder only while the two constants stay equal.
     */
    public static final String fontAssetsFolder = "fonts/";

    public INIT(SettingsHolderInterface configModel) {
        // All adds below target this single map, so the order of the calls is the order of
        // registration.
        ConfigMap fontConfigMap = configModel.getSettingsModel(AssetConfig.class).getAssetMap(FontAsset.class);
        fontConfigMap.add(new FontAsset("imgly_font_abril_fatface_regular", fontAssetsFolder + "imgly_font_abril_fatface_regular.ttf"));
        fontConfigMap.add(new FontAsset("imgly_font_amberlight", fontAssetsFolder + "imgly_font_amberlight.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_bungee_inline", fontAssetsFolder + "imgly_font_bungee_inline.ttf"));
        fontConfigMap.add(new FontAsset("imgly_font_campton_bold", fontAssetsFolder + "imgly_font_campton_bold.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_galano_grotesque_bold", fontAssetsFolder + "imgly_font_galano_grotesque_bold.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_handycheera_regular", fontAssetsFolder + "imgly_font_handycheera_regular.otf"));
        // This identifier and the italic one below both load imgly_font_wolesbro.otf, which is
        // also registered under its own identifier near the end. Renaming or removing that file
        // affects three entries at once.
        fontConfigMap.add(new FontAsset("imgly_font_hello_sunshine", fontAssetsFolder + "imgly_font_wolesbro.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_hello_sunshine_italic", fontAssetsFolder + "imgly_font_wolesbro.otf"));
        // Shares imgly_font_permanent_marker.ttf with the imgly_font_permanent_marker entry
        // registered last, so both identifiers resolve to the same file path.
        fontConfigMap.add(new FontAsset("imgly_font_hello_sunshine_marker", fontAssetsFolder + "imgly_font_permanent_marker.ttf"));
        fontConfigMap.add(new FontAsset("imgly_font_montserrat_light", fontAssetsFolder + "imgly_font_montserrat_light.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_ostrich_sans_heavy", fontAssetsFolder + "imgly_font_ostrich_sans_heavy.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_panton_black_caps", fontAssetsFolder + "imgly_font_panton_black_caps.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_panton_light_caps", fontAssetsFolder + "imgly_font_panton_light_caps.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_panton_black_italic_caps", fontAssetsFolder + "imgly_font_panton_black_italic_caps.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_panton_light_italic_caps", fontAssetsFolder + "imgly_font_panton_light_italic_caps.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_petit_formal_script", fontAssetsFolder + "imgly_font_petit_formal_script.ttf"));
        fontConfigMap.add(new FontAsset("imgly_font_rasa_500", fontAssetsFolder + "imgly_font_rasa_500.ttf"));
        fontConfigMap.add(new FontAsset("imgly_font_rasa_regular", fontAssetsFolder + "imgly_font_rasa_regular.ttf"));
        fontConfigMap.add(new FontAsset("imgly_font_summer_font_light", fontAssetsFolder + "imgly_font_summer_font_light.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_ultra", fontAssetsFolder + "imgly_font_ultra.ttf"));
        fontConfigMap.add(new FontAsset("imgly_font_wolesbro", fontAssetsFolder + "imgly_font_wolesbro.otf"));
        fontConfigMap.add(new FontAsset("imgly_font_permanent_marker", fontAssetsFolder + "imgly_font_permanent_marker.ttf"));
    }
}
