package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * Blocks in light fonts, with no line cut out of a block.
 */
open class TextDesignBlocksLight : TextDesignBlocks {

    constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)
    /**
     * Inherits the line spacing of 0.02 set by TextDesignBlocks.
     */
    constructor(parcel: Parcel?) : super(parcel)
    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)

    override fun randomLayoutRow(words: Words, index: Int, width: Float, attributes: TextDesignAttributes): TextDesignRow {
        val type = pseudoRandomMaskType.get()
        // Only triple is kept, and only with at least three words. Masked and notMasked draws both
        // become plain rows, so hasMaskedText stays false.
        return layoutRow(words, if (type == TextMaskType.triple && words.size >= 3) type else TextMaskType.notMasked, width, attributes)
    }

    companion object {
        @JvmField
        var ID = "imgly_text_design_blocks_light"
        val DEFAULT_FONT_IDENTIFIERS = listOf("imgly_font_montserrat_light", "imgly_font_summer_font_light")

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignBlocksLight> = object : Parcelable.Creator<TextDesignBlocksLight> {
            override fun createFromParcel(source: Parcel): TextDesignBlocksLight = TextDesignBlocksLight(source)
            override fun newArray(size: Int): Array<TextDesignBlocksLight?> = arrayOfNulls(size)
        }
    }
}
