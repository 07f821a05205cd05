package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.random.PseudoArrayRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.R
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.masked.TextDesignRowMultiline
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * Each line of text is cut out of a block; with [squareLayout] the design is padded to a square.
 */
open class TextDesignMasked : TextDesign {

    /**
     * Each row draws its own alignment.
     */
    val pseudoRandomAlignment = PseudoArrayRandom { TextDesignMultiline.VALID_ALIGNMENTS }.alsoAddTo(seedPool)

    open val squareLayout: Boolean = true

    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)
    constructor(parcel: Parcel?) : super(parcel)
    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)

    override fun modifiedText(inputText: String): String = super.modifiedText(inputText).uppercase()

    override fun randomLayoutRow(words: Words, index: Int, width: Float, attributes: TextDesignAttributes): TextDesignRow {
        attributes.alignment = pseudoRandomAlignment.get()
        // The bubble inset is 5% of the row width on every side. Example: width 900 gives 45.
        return TextDesignRowMultiline(words, width, attributes, bubbleInsets = MultiRect.obtain(0.05f * width, 0.05f * width, 0.05f * width, 0.05f * width))
    }

    override fun generateLayoutData(text: String, width: Float): TextDesignLayoutData {
        val data = super.generateLayoutData(text, width)
        // Half the shortfall of height against width, as a part of the width. Example: width 1000
        // and height 600 give 0.2, so 200 is added at both top and bottom.
        val missing = (width - data.size.height) / 2f / width
        // Designs that are already at least as tall as wide, or that are not square, are returned
        // unchanged.
        if (!squareLayout || missing <= 0f) return data
        // A new rect is used so the shared relativeInsets of the design stay unchanged.
        val insets = MultiRect.permanent().apply {
            set(relativeInsets)
            top += missing
            bottom += missing
        }
        // The rows are kept; only the insets grow to pad the design to a square.
        return TextDesignLayoutData(data.text, data.lines, insets, data.relativeLineSpacing, data.rows, data.background, width)
    }

    companion object {
        @JvmField
        var ID = "imgly_text_design_masked"
        val DEFAULT_FONT_IDENTIFIERS = listOf("imgly_font_campton_bold", "imgly_font_ostrich_sans_heavy")

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignMasked> = object : Parcelable.Creator<TextDesignMasked> {
            override fun createFromParcel(source: Parcel): TextDesignMasked = TextDesignMasked(source)
            override fun newArray(size: Int): Array<TextDesignMasked?> = arrayOfNulls(size)
        }
    }
}

/**
 * A bubble image for a masked row, with the text insets as parts of the row width.
 */
class RowType(
    val image: ImageSource,
    private val relativeInsets: MultiRect,
    val capInsets: MultiRect? = null,
    val minimumHeightRatio: Float = 0f,
    val sizeToFitContent: Boolean = true
) {
    /**
     * The relative insets are scaled by the row width. Example: 0.1 at width 500 gives 50.
     */
    fun insets(width: Float): MultiRect = MultiRect.obtain(relativeInsets).scaleSize(width)

    companion object {
        // The cap insets take the same values as the text insets, in a rect of their own.
        private fun type(drawable: Int, left: Float, top: Float, right: Float, bottom: Float, minimumHeightRatio: Float = 0f, sizeToFitContent: Boolean = true) =
            RowType(ImageSource.create(drawable), MultiRect.permanent().apply { set(left, top, right, bottom) },
                MultiRect.permanent().apply { set(left, top, right, bottom) }, minimumHeightRatio, sizeToFitContent)

        @JvmField val speechBubble1 = type(R.drawable.imgly_text_design_asset_speech_bubble_01, 0.1f, 0.08f, 0.1f, 0.2f)
        @JvmField val speechBubble2 = type(R.drawable.imgly_text_design_asset_speech_bubble_02, 0.12f, 0.1f, 0.12f, 0.22f, 0.3f)
        @JvmField val speechBubble3 = type(R.drawable.imgly_text_design_asset_speech_bubble_03, 0.1f, 0.2f, 0.1f, 0.08f)
        // These two bubbles keep a minimum height ratio and do not size to fit the content.
        @JvmField val speechBubble4 = type(R.drawable.imgly_text_design_asset_speech_bubble_04, 0.15f, 0.15f, 0.15f, 0.25f, 0.4f, false)
        @JvmField val speechBubble5 = type(R.drawable.imgly_text_design_asset_speech_bubble_05, 0.2f, 0.2f, 0.2f, 0.3f, 0.5f, false)
        @JvmField val badge1 = type(R.drawable.imgly_text_design_asset_badge_01, 0.15f, 0.15f, 0.15f, 0.15f)
        @JvmField val badge2 = type(R.drawable.imgly_text_design_asset_badge_02, 0.2f, 0.2f, 0.2f, 0.2f)
        @JvmField val badge3 = type(R.drawable.imgly_text_design_asset_badge_03, 0.15f, 0.25f, 0.15f, 0.25f)
        @JvmField val badge4 = type(R.drawable.imgly_text_design_asset_badge_04, 0.25f, 0.15f, 0.25f, 0.15f)
        @JvmField val watercolor1 = type(R.drawable.imgly_text_design_asset_watercolor_01, 0.1f, 0.1f, 0.1f, 0.1f)
        @JvmField val watercolor2 = type(R.drawable.imgly_text_design_asset_watercolor_02, 0.12f, 0.08f, 0.12f, 0.08f)
        @JvmField val watercolor3 = type(R.drawable.imgly_text_design_asset_watercolor_03, 0.08f, 0.12f, 0.08f, 0.12f)
    }
}
