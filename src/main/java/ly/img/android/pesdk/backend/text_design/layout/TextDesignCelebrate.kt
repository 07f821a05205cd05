package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.random.PseudoBoolRandom
import ly.img.android.pesdk.backend.random.PseudoListRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.TextDesignBanderole
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.masked.TextDesignRowMultiline
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.requireAssetById

/**
 * Blocks where short lines may sit on a banderole image in the banderole's font.
 */
open class TextDesignCelebrate : TextDesignBlocks {

    var banderoles: List<TextDesignBanderole> = DEFAULT_BANDEROLES

    private val pseudoRandomBanderole = PseudoListRandom { banderoles }.alsoAddTo(seedPool)
    private val pseudoUseBanderole = PseudoBoolRandom().alsoAddTo(seedPool)

    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS, DEFAULT_BANDEROLES)
    /**
     * Banderoles are not parcelled, so a design read from a parcel uses DEFAULT_BANDEROLES.
     */
    constructor(parcel: Parcel?) : super(parcel)
    constructor(identifier: String, fonts: List<String>, banderoles: List<TextDesignBanderole>) : super(identifier, fonts) {
        this.banderoles = banderoles
    }

    override fun randomLayoutRow(words: Words, index: Int, width: Float, attributes: TextDesignAttributes): TextDesignRow {
        // The checks short-circuit, so the bool random is drawn only for short lines when
        // banderoles exist. The empty check also keeps pseudoRandomBanderole off an empty list.
        if (banderoles.isEmpty() || words.countNumberOfCharacters() >= MAX_BANDEROLE_CHARACTERS || !pseudoUseBanderole.get()) {
            return super.randomLayoutRow(words, index, width, attributes)
        }
        val banderole = pseudoRandomBanderole.get()
        // Replaces the font from fontForRow. The attributes belong to this row alone, as
        // layoutRows creates them per row.
        attributes.font = assetConfig.requireAssetById(FontAsset::class, banderole.fontId)
        attributes.alignment = Paint.Align.CENTER
        // The text colour turns black or white to suit the banderole colour.
        return TextDesignRowMultiline(words, width, attributes, bubble = banderole.image, bubbleInsets = banderole.insets(width), autoAdjustTextColor = true).apply {
            // The text is drawn in colour on the banderole instead of being cut out of it.
            isMasked = false
        }
    }

    companion object {
        @JvmField
        var ID = "imgly_text_design_celebrate"
        val DEFAULT_FONT_IDENTIFIERS = listOf("imgly_font_amberlight", "imgly_font_rasa_500")
        /**
         * Lines of 20 or more characters never get a banderole.
         */
        const val MAX_BANDEROLE_CHARACTERS = 20
        val DEFAULT_BANDEROLES = listOf(TextDesignBanderole.small, TextDesignBanderole.rectangle, TextDesignBanderole.celebrate1, TextDesignBanderole.celebrate2)

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignCelebrate> = object : Parcelable.Creator<TextDesignCelebrate> {
            override fun createFromParcel(source: Parcel): TextDesignCelebrate = TextDesignCelebrate(source)
            override fun newArray(size: Int): Array<TextDesignCelebrate?> = arrayOfNulls(size)
        }
    }
}
