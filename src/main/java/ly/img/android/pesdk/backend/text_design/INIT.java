package ly.img.android.pesdk.backend.text_design;

import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.text_design.layout.TextDesign;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocks;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocksLight;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignCelebrate;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignCelebrateSimple;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignEqualWidth;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignEqualWidthFat;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMasked;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMaskedBadge;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMaskedSpeechBubble;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMaskedSpeechBubbleComic;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMultiline;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignParticles;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignRotated;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignSunshine;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignWatercolor;
import ly.img.android.pesdk.linker.ConfigMap;

/**
 * Registers the text designs under the ids the text design list of the editor offers.
 */
public final class INIT {
    public INIT(SettingsHolderInterface configModel) {
        // Each design is added under its own id.
        ConfigMap<TextDesign> designs = configModel.getSettingsModel(AssetConfig.class).getAssetMap(TextDesign.class);
        designs.add(new TextDesignBlocks());
        designs.add(new TextDesignRotated());
        designs.add(new TextDesignBlocksLight());
        designs.add(new TextDesignEqualWidth());
        designs.add(new TextDesignMasked());
        designs.add(new TextDesignCelebrate());
        designs.add(new TextDesignSunshine());
        designs.add(new TextDesignMaskedBadge());
        // Blocks again, as a separate design under CONDENSED_ID with the condensed fonts.
        designs.add(new TextDesignBlocks(TextDesignBlocks.CONDENSED_ID, TextDesignBlocks.Companion.getCONDENSED_FONT_IDENTIFIERS()));
        designs.add(new TextDesignCelebrateSimple());
        designs.add(new TextDesignEqualWidthFat());
        designs.add(new TextDesignWatercolor());
        designs.add(new TextDesignParticles());
        designs.add(new TextDesignMaskedSpeechBubble());
        designs.add(new TextDesignMaskedSpeechBubbleComic());
        designs.add(new TextDesignMultiline());
    }
}
