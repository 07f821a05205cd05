/*
 * Lays out uppercase text as plain multiline rows with no bubble and a transparent background.
 * Each row's alignment comes from the inherited pseudoRandomAlignment, so rows in the same text
 * can be aligned differently. Masking and automatic text colour adjustment are switched off on
 * every row.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.masked.TextDesignRowMultiline
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * Creates a Layout Strategy implementation that creates a layout where each line of text is left aligned or centered or right aligned.
 * @see [TextDesignMasked]
 */
open class TextDesignMultiline : TextDesignMasked {
    /**
     * The text is uppercased after the parent's modification, so any change the parent makes is
     * kept.
     */
    override fun modifiedText(inputText: String): String {
        return super.modifiedText(inputText).uppercase()
    }

    override fun randomLayoutRow(words: Words,
                                 wordId: Int,
                                 maxWith: Float,
                                 defaultRowAttributes: TextDesignAttributes): TextDesignRow {
        // The caller's attributes are changed in place. Each call draws a new alignment, so
        // consecutive rows can differ.
        defaultRowAttributes.apply {
            alignment = pseudoRandomAlignment.get()
        }

        // The null bubble, empty insets and background alpha of 0 mean the row draws only its
        // text. useBubbleSize set to true sizes the row to fit its content.
        return TextDesignRowMultiline(
                words,
                maxWith,
                defaultRowAttributes,
                bubble = null,
                bubbleInsets = MultiRect.obtainEmpty(),
                roundedCornerRadius = -1,
                backgroundColorAlpha = 0f,
                useBubbleSize = true).apply {
            // These flags are set after construction, so they override any constructor defaults,
            // giving a fixed text colour and an unmasked row.
            this.autoAdjustTextColor = false
            this.isMasked = false
        }
    }

    override val squareLayout: Boolean = false

    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)
    constructor(parcel: Parcel) : super(parcel)
    constructor(identifier: String, fontIdentifiers: List<String>) : super(identifier, fontIdentifiers)


    companion object {
        /**
         * Defines the font identifiers to use with this TextDesign Class
         */
        val DEFAULT_FONT_IDENTIFIERS = listOf(
                "imgly_font_abril_fatface_regular"
        )

        /**
         * This is the stable identifier of this text design. DO NOT change it.
         */
        @kotlin.jvm.JvmField
        var ID = "imgly_text_design_multiline"

        // These are the three Paint alignments a row can be given.
        val VALID_ALIGNMENTS = arrayOf(Paint.Align.LEFT, Paint.Align.CENTER, Paint.Align.RIGHT)

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignMultiline?> = object : Parcelable.Creator<TextDesignMultiline?> {
            override fun createFromParcel(source: Parcel): TextDesignMultiline {
                return TextDesignMultiline(source)
            }

            override fun newArray(size: Int): Array<TextDesignMultiline?> {
                return arrayOfNulls(size)
            }
        }
    }
}
