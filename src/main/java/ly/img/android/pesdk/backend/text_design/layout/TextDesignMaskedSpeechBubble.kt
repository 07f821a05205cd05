/*
 * Lays out text rows as speech bubbles, where each row is drawn as a multiline row inside a bubble
 * image. For every row, randomLayoutRow picks a RowType from rowTypes(words) with a seeded random,
 * sets the row's alignment and line spacing, and builds the row from the chosen type's image,
 * insets, cap insets and height ratio. A second seeded random decides whether the finished row is
 * masked. Subclasses can change the outcome by overriding alignment(), isMasked() or rowTypes(),
 * and the Comic variant does override rowTypes().
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import ly.img.android.pesdk.backend.random.PseudoBoolRandom
import ly.img.android.pesdk.backend.random.PseudoRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.masked.TextDesignRowMultiline
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * Creates a Layout Strategy implementation that creates a layout where each line of text is surrounded by a speechbubble bitmap.
 *
 * @see [TextDesignMasked]
 * @see [TextDesignMaskedSpeechBubbleComic]
 */
open class TextDesignMaskedSpeechBubble : TextDesignMasked {
    /**
     * Define the paint alignment where the text should be aligned in
     */
    open fun alignment() = Paint.Align.LEFT
    /**
     * Indicates if the speech bubble should be mask or not.
     */
    open fun isMasked():Boolean = pseudoRandomIsMasked.get()

    /**
     * Both randoms are added to seedPool through alsoAddTo. pseudoRandomIsMasked feeds the default
     * isMasked(), and pseudoRandomRowType chooses the bubble for each row.
     */
    val pseudoRandomIsMasked = PseudoBoolRandom().alsoAddTo(seedPool)
    val pseudoRandomRowType = PseudoRandom().alsoAddTo(seedPool)

    /**
     * The default ignores words and returns the same list for every input. Subclasses override
     * this to choose the list from the text.
     */
    open fun rowTypes(words: Words) = possibleRowTypes

    override fun randomLayoutRow(words: Words,
                                 wordId: Int,
                                 maxWith: Float,
                                 defaultRowAttributes: TextDesignAttributes): TextDesignRow {
        // pickNext is called once per row, so the row type can differ from one row to the next
        // within the same layout.
        val rowType = pseudoRandomRowType.pickNext(rowTypes(words))
        // This changes the caller's attributes object in place, so the alignment and the 0.9 line
        // spacing stay on it after this call returns.
        defaultRowAttributes.apply {
            alignment = this@TextDesignMaskedSpeechBubble.alignment()
            lineSpacing = 0.9f
        }

        // The bubble's insets and its minimum height both scale with maxWith. For example, a
        // minimumHeightRatio of 0.5 with maxWith 200 gives a minimum height of 100.
        return TextDesignRowMultiline(
                words,
                maxWith,
                defaultRowAttributes,
                bubble = rowType.image,
                bubbleInsets = rowType.insets(maxWith),
                bubbleCapInsets = rowType.capInsets,
                roundedCornerRadius = -1,
                minimumHeight = (rowType.minimumHeightRatio * maxWith),
                useBubbleSize = rowType.sizeToFitContent,
                bubbleScale = 1f,
                autoAdjustTextColor = true
        ).apply {
            // This is applied after construction, so it replaces the constructor's default. Unless
            // isMasked() is overridden, each row draws a fresh value from pseudoRandomIsMasked.
            isMasked = this@TextDesignMaskedSpeechBubble.isMasked()
        }
    }

    override val squareLayout: Boolean = false

    /**
     * The no-argument constructor uses this class's companion ID and fonts. Subclasses pass their
     * own values through the two-argument constructor.
     */
    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)
    constructor(parcel: Parcel) : super(parcel)
    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)

    companion object {
        /**
         * Defines the font identifiers to use with this TextDesign Class
         */
        val DEFAULT_FONT_IDENTIFIERS = listOf(
                "imgly_font_panton_black_caps",
                "imgly_font_panton_light_caps",
                "imgly_font_panton_black_italic_caps",
                "imgly_font_panton_light_italic_caps"
        )

        /**
         * This is the stable identifier of this text design. DO NOT change it.
         */
        @kotlin.jvm.JvmField
        var ID = "imgly_text_design_masked_speech_bubble"

        // These two bubble types are the only choices for the base class, whatever the length of
        // the text.
        val possibleRowTypes = listOf(
                RowType.speechBubble1,
                RowType.speechBubble3
        )

        // This is the Parcelable factory. Each instance is rebuilt through the Parcel constructor.
        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignMaskedSpeechBubble?> = object : Parcelable.Creator<TextDesignMaskedSpeechBubble?> {
            override fun createFromParcel(source: Parcel): TextDesignMaskedSpeechBubble? {
                return TextDesignMaskedSpeechBubble(source)
            }

            override fun newArray(size: Int): Array<TextDesignMaskedSpeechBubble?> {
                return arrayOfNulls(size)
            }
        }
    }
}
