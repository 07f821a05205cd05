package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.random.PseudoArrayRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.block.TextDesignRowTriple
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRowSingle
import ly.img.android.pesdk.backend.text_design.model.row.masked.TextDesignRowMasked
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * Rows are plain lines, lines split into three blocks, or at most one line cut out of a block.
 */
open class TextDesignBlocks : TextDesign {

    /**
     * The random draws from values(), so reordering these changes which type a given seed yields.
     */
    enum class TextMaskType {
        masked, notMasked, triple
    }

    /**
     * Allows at most one masked row per layout.
     */
    var hasMaskedText = false
    var containsImage = false

    val pseudoRandomMaskType = PseudoArrayRandom { TextMaskType.values() }.alsoAddTo(seedPool)
    val pseudoRandomOrientation = PseudoArrayRandom { TextDesignRowTriple.Orientation.values() }.alsoAddTo(seedPool)

    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)
    constructor(parcel: Parcel?) : super(parcel) {
        // Both constructors set the spacing, because the parcel path does not pass through the
        // other constructor.
        relativeLineSpacing = 0.02f
    }
    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts) {
        relativeLineSpacing = 0.02f
    }

    override fun modifiedText(inputText: String): String = super.modifiedText(inputText).uppercase()

    override fun generateLayoutData(text: String, width: Float): TextDesignLayoutData {
        // Both flags are reset first, or a masked row from the previous layout would forbid masked
        // rows in this one.
        hasMaskedText = false
        containsImage = false
        return super.generateLayoutData(text, width)
    }

    override fun randomLayoutRow(words: Words, index: Int, width: Float, attributes: TextDesignAttributes): TextDesignRow {
        // The type is drawn for every row, even when it is overridden below, so the rows after it
        // keep the same draws.
        val type = pseudoRandomMaskType.get()
        return layoutRow(words, when {
            type == TextMaskType.masked && hasMaskedText -> TextMaskType.notMasked
            // A triple row needs at least NUMBER_OF_ROWS words, so shorter lines fall back to a
            // plain row.
            type == TextMaskType.triple && words.size < TextDesignRowTriple.NUMBER_OF_ROWS -> TextMaskType.notMasked
            else -> type
        }, width, attributes)
    }

    fun layoutRow(words: Words, type: TextMaskType, width: Float, attributes: TextDesignAttributes): TextDesignRow = when (type) {
        TextMaskType.masked -> {
            // The flag is set here so that direct callers asking for masked rows count toward the
            // limit as well.
            hasMaskedText = true
            TextDesignRowMasked(words, width, attributes)
        }
        // An orientation is drawn only for triple rows.
        TextMaskType.triple -> TextDesignRowTriple(words, width, attributes, pseudoRandomOrientation.get())
        TextMaskType.notMasked -> TextDesignRowSingle(words, width, attributes)
    }

    companion object {
        @JvmField
        var ID = "imgly_text_design_blocks"
        val DEFAULT_FONT_IDENTIFIERS = listOf("imgly_font_campton_bold", "imgly_font_galano_grotesque_bold", "imgly_font_ultra")
        /** The condensed variant is this design with a narrow font. */
        const val CONDENSED_ID = "imgly_text_design_blocks_condensed"
        val CONDENSED_FONT_IDENTIFIERS = listOf("imgly_font_ostrich_sans_heavy")

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignBlocks> = object : Parcelable.Creator<TextDesignBlocks> {
            override fun createFromParcel(source: Parcel): TextDesignBlocks = TextDesignBlocks(source)
            override fun newArray(size: Int): Array<TextDesignBlocks?> = arrayOfNulls(size)
        }
    }
}
