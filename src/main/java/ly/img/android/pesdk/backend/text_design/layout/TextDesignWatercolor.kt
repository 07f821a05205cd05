/*
 * Configures the masked speech bubble design for a watercolor look. Masking is always on, text is
 * centered, and every line is offered the same three watercolor row types whatever its words. The
 * companion supplies the default fonts and Parcel support.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.text_design.type.Words

open class TextDesignWatercolor : TextDesignMaskedSpeechBubble {
    override fun isMasked(): Boolean = true

    override fun alignment(): Paint.Align = Paint.Align.CENTER

    constructor() : this(TextDesignWatercolor.ID, TextDesignWatercolor.DEFAULT_FONT_IDENTIFIERS)
    constructor(parcel: Parcel) : super(parcel)
    constructor(
        identifier: String,
        fonts: List<String>
    ) : super(identifier, fonts)

    /**
     * The words argument is ignored, and the shared companion list is returned on every call.
     */
    override fun rowTypes(words: Words): List<RowType> = TextDesignWatercolor.possibleRowTypes

    companion object {
        /**
         * Read by the no-arg constructor, so reassigning it changes the identifier of instances
         * created afterwards.
         */
        @JvmField
        var ID = "imgly_text_design_watercolor"

        val DEFAULT_FONT_IDENTIFIERS = listOf(
            "imgly_font_permanent_marker",
            "imgly_font_wolesbro",
            "imgly_font_wolesbro"
        )

        val possibleRowTypes = listOf(
            RowType.watercolor1,
            RowType.watercolor2,
            RowType.watercolor3
        )

        /**
         * Rebuilds instances through the Parcel constructor; newArray returns an all-null array of
         * the requested size.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignWatercolor> {
            override fun createFromParcel(source: Parcel): TextDesignWatercolor? {
                return TextDesignWatercolor(source)
            }

            override fun newArray(size: Int): Array<TextDesignWatercolor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
