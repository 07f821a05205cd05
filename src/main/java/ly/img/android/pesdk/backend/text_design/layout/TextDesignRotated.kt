/*
 * Builds a sheared, all-caps text design: the text is uppercased, each text row is a single
 * sheared row, and a randomly chosen form row is added above and below the rows from the base
 * layout. The form types come from pseudoRandomRowType, which is set up in init. layoutRows draws
 * from it twice per call, first for the header and then for the footer.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.random.PseudoArrayRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRowSingle
import ly.img.android.pesdk.backend.text_design.model.row.shearing.TextDesignRowForm
import ly.img.android.pesdk.backend.text_design.type.Words

open class TextDesignRotated : TextDesign {

    constructor() : this(TextDesignRotated.ID, TextDesignRotated.DEFAULT_FONT_IDENTIFIERS)
    constructor(parcel: Parcel) : super(parcel)
    constructor(identifier: String,
                fonts: List<String>
    ) : super(identifier, fonts)

    /**
     * Yields one of four TextDesignRowForm.FormType values per get(). It is assigned in init, so
     * it is ready before any layout call.
     */
    lateinit var pseudoRandomRowType: PseudoArrayRandom<TextDesignRowForm.FormType>
    init {
        relativeLineSpacing = 1f / 120f
        relativeInsets.top = 1f / 10f
        relativeInsets.left = 0f
        relativeInsets.bottom = 0f
        relativeInsets.right = 0f

        // alsoAddTo puts this generator into the inherited seedPool and returns it, so the
        // assignment and the registration happen in one expression.
        pseudoRandomRowType = PseudoArrayRandom<TextDesignRowForm.FormType>(
            {
                arrayOf(
                    TextDesignRowForm.FormType.rect,
                    TextDesignRowForm.FormType.doubleRect,
                    TextDesignRowForm.FormType.doubleRectFirstPunctuated,
                    TextDesignRowForm.FormType.doubleRectSecondPunctuated
                )
            }
        ).alsoAddTo(seedPool)
    }

    override fun modifiedText(inputText: String): String {
        return super.modifiedText(inputText).uppercase()
    }

    override fun layoutRows(lines: ArrayList<Words>, width: Float): MutableList<TextDesignRow> {
        val rows = super.layoutRows(lines, width)

        // The first draw sets the header's form type and the second sets the footer's, so the two
        // can differ or match.
        val headerType = pseudoRandomRowType.get()
        val footerType = pseudoRandomRowType.get()

        // Header and footer are 30 units high at any width and use the same shearingAngle as the
        // text rows.
        val header: TextDesignRow =
            TextDesignRowForm(
                width,
                30f,
                TextDesignRotated.shearingAngle,
                headerType
            )
                .also {
                    it.layout()
                }

        val footer: TextDesignRow =
            TextDesignRowForm(
                width,
                30f,
                TextDesignRotated.shearingAngle,
                footerType
            )
                .also { it.layout() }

        // Inserting at index 0 puts the header before all text rows, and the footer is appended
        // after them, so the list has two more rows than super.layoutRows returned.
        rows.add(0, header)
        rows.add(footer)

        return rows
    }

    /**
     * index and attributes-based randomness play no part here; every text row becomes a single row
     * carrying the shared shear angle.
     */
    override fun randomLayoutRow(words: Words, index: Int, width: Float, attributes: TextDesignAttributes): TextDesignRow {
        return TextDesignRowSingle(words, width, attributes)
            .also { it.shearingAngle = TextDesignRotated.shearingAngle }
    }

    companion object {
        /**
         * This is mutable and is read by the no-arg constructor, so reassigning it changes only
         * instances created afterwards.
         */
        @JvmField
        var ID = "imgly_text_design_rotated"

        val DEFAULT_FONT_IDENTIFIERS = listOf(
            "imgly_font_campton_bold"
        )

        /**
         * A single negative angle shared by the header, the footer and every text row.
         */
        const val shearingAngle = -0.1f

        /**
         * Rebuilds instances through the Parcel constructor; newArray returns an all-null array of
         * the requested size.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignRotated> {
            override fun createFromParcel(source: Parcel): TextDesignRotated? {
                return TextDesignRotated(source)
            }

            override fun newArray(size: Int): Array<TextDesignRotated?> {
                return arrayOfNulls(size)
            }
        }
    }
}
