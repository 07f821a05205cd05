/*
 * Builds an uppercase text design in which rows cycle through fonts by row index. At most one row
 * per layout is framed by two decorative images, and an image row is added above and below the
 * text unless decorationsVisible is false. generateLayoutData clears decorativeRowCreated before
 * delegating, and modifiedLines records lineCount; randomLayoutRow reads both to decide whether
 * the current row may become the decorated one. Randomness comes from three generators added to
 * seedPool: one gates the decorated row, one picks header and footer images from DECORATIVES, and
 * one picks the decorator image pair.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.random.PseudoBoolRandom
import ly.img.android.pesdk.backend.random.PseudoListRandom
import ly.img.android.pesdk.backend.random.PseudoRangeRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.R
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRowSingle
import ly.img.android.pesdk.backend.text_design.model.row.image.TextDesignRowImage
import ly.img.android.pesdk.backend.text_design.model.row.image.TextDesignRowSingleImage
import ly.img.android.pesdk.backend.text_design.type.Words

open class TextDesignSunshine : TextDesign {

    /**
     * When true, the first and last text rows cannot become the decorated row. Subclasses override
     * these two flags.
     */
    open val decorativeRowsInTheMiddleOnly: Boolean
        get() = false
    open val decorationsVisible: Boolean
        get() = true

    constructor() : this(TextDesignSunshine.ID, TextDesignSunshine.DEFAULT_FONT_IDENTIFIERS)
    constructor(parcel: Parcel) : super(parcel)

    constructor(
        identifier: String,
        fonts: List<String>
    ) : super(identifier, fonts)

    init {
        relativeLineSpacing = 1.0f / 30f
        relativeInsets.top = 0f
        relativeInsets.left = 0f
        relativeInsets.bottom = 0f
        relativeInsets.right = 0f
    }

    /**
     * This is copied from the companion's RELATIVE_FORM_HEIGHT at construction, so later changes
     * to that var affect only new instances.
     */
    var relativeFormHeight: Float = TextDesignSunshine.RELATIVE_FORM_HEIGHT

    /**
     * Lines pass through unchanged; only their count is kept, for the first/last-row test in
     * randomLayoutRow.
     */
    override fun modifiedLines(inputLines: ArrayList<Words>): ArrayList<Words> {
        lineCount = inputLines.size
        return inputLines
    }

    override fun modifiedText(inputText: String): String {
        return super.modifiedText(inputText).uppercase()
    }

    /**
     * Resetting the flag here allows one decorated row per generated layout, rather than one for
     * the whole lifetime of the instance.
     */
    override fun generateLayoutData(text: String, width: Float): TextDesignLayoutData {
        decorativeRowCreated = false
        return super.generateLayoutData(text, width)
    }

    var decorativeRowCreated = false
    var lineCount = 0
    /**
     * Candidate fonts depend on the character count. For 0 to 3 characters, only fonts listed in
     * INVALID_FONTS_IF_LESS_THEN_4_CHARS qualify. For exactly 4, only those in
     * INVALID_FONTS_IF_LESS_THEN_5_CHARS qualify, and any other count uses all fonts. The row
     * index then cycles through the candidates; for example, three candidates and index 5 give 5 %
     * 3 = 2. An empty candidate list makes the modulo throw ArithmeticException.
     */
    override fun fontForRow(index: Int, words: Words): FontAsset {
        val numberOfCharacters = words.countNumberOfCharacters()
        val availableFonts =
            if (numberOfCharacters !in 0..3) {
                if (numberOfCharacters == 4) {
                    fonts.filter { INVALID_FONTS_IF_LESS_THEN_5_CHARS.contains(it.id) }
                } else {
                    fonts.asList()
                }
            } else {
                fonts.filter { INVALID_FONTS_IF_LESS_THEN_4_CHARS.contains(it.id) }
            }
        return availableFonts[index % availableFonts.size]
    }

    override fun randomLayoutRow(words: Words, index: Int, width: Float, attributes: TextDesignAttributes): TextDesignRow {
        // The case of the copied words depends on the row's font: permanent marker rows are
        // uppercased, wolesbro rows are lowercased, and others are kept as they are.
        val lowerCaseWords = when (attributes.font.id) {
            "imgly_font_permanent_marker" -> {
                words.copyInUpperCase()
            }
            "imgly_font_wolesbro" -> {
                words.copyInLowerCase()
            }
            else -> words
        }

        // Example: with lineCount 3 and the flag set, only index 1 qualifies; with the flag unset,
        // every index does.
        val decorationAllowed = !decorativeRowsInTheMiddleOnly ||
            (index != 0 && index != lineCount - 1)

        // The random draw comes first in the || chain, so one value is consumed for every row,
        // even after a decorated row exists.
        return if (pseudoRandomUseImageRow.get() || decorativeRowCreated
            ||
            !decorationAllowed
        ) {
            TextDesignRowSingle(lowerCaseWords, width, attributes)
        } else {
            // The flag is set before building, so later rows of this layout fall back to single
            // rows.
            decorativeRowCreated = true
            val decoratorImages = getRandomDecoratorImages()
            TextDesignRowImage(lowerCaseWords, width, attributes, decoratorImages[0], decoratorImages[1])
        }
    }

    val pseudoRandomUseImageRow: PseudoBoolRandom = PseudoBoolRandom().alsoAddTo(seedPool)
    val pseudoRandomRowType: PseudoListRandom<ImageSource> = PseudoListRandom<ImageSource>({ TextDesignSunshine.DECORATIVES }).alsoAddTo(seedPool)
    /**
     * Yields 0 or 1, matching the two branches of getRandomDecoratorImages.
     */
    val pseudoRandomLineDecorativeType: PseudoRangeRandom = PseudoRangeRandom({ 0..1 }).alsoAddTo(seedPool)

    /**
     * Returns two images, passed as the first and second image to TextDesignRowImage.
     */
    open fun getRandomDecoratorImages(): Array<ImageSource> {
        return when (pseudoRandomLineDecorativeType.get()) {
            0 -> arrayOf(
                ImageSource.create(R.drawable.imgly_text_design_asset_decorative_03),
                ImageSource.create(R.drawable.imgly_text_design_asset_decorative_04)
            )
            1 -> arrayOf(
                ImageSource.create(R.drawable.imgly_text_design_asset_decorative_07),
                ImageSource.create(R.drawable.imgly_text_design_asset_decorative_08)
            )
            else -> throw RuntimeException("RandomOutOfRange")
        }
    }

    override fun layoutRows(lines: ArrayList<Words>, width: Float): MutableList<TextDesignRow> {
        val rows = super.layoutRows(lines, width)
        // Returning early also skips the two draws from pseudoRandomRowType.
        if (!decorationsVisible) return rows

        val headerType = pseudoRandomRowType.get()
        val footerType = pseudoRandomRowType.get()

        // Height scales with width; for example, a width of 800 and the default 1/16 give 50.
        val header: TextDesignRow =
            TextDesignRowSingleImage(
                width,
                width * relativeFormHeight,
                source = headerType
            )
                .also {
                    it.layout()
                }

        val footer: TextDesignRow =
            TextDesignRowSingleImage(
                width,
                width * relativeFormHeight,
                source = footerType
            )
                .also { it.layout() }

        // The header goes before all text rows and the footer after them.
        rows.add(0, header)
        rows.add(footer)

        return rows
    }

    companion object {
        @JvmField
        var ID = "imgly_text_design_sunshine"

        val DEFAULT_FONT_IDENTIFIERS = listOf(
            "imgly_font_permanent_marker",
            "imgly_font_wolesbro",
            "imgly_font_wolesbro",
            "imgly_font_montserrat_light"
        )

        /**
         * Mutable default for relativeFormHeight, read by each instance when it is constructed.
         */
        var RELATIVE_FORM_HEIGHT = 1.0f / 16f

        /**
         * In fontForRow, rows of 0 to 3 characters may use only fonts whose ids appear here.
         */
        val INVALID_FONTS_IF_LESS_THEN_4_CHARS = listOf(
            "imgly_font_montserrat_light",
            "imgly_font_wolesbro"
        )

        val INVALID_FONTS_IF_LESS_THEN_5_CHARS = listOf(
            "imgly_font_montserrat_light"
        )

        /**
         * Pool for the header and footer images; each layoutRows call with decorations visible
         * draws twice from it.
         */
        val DECORATIVES = listOf(
            TextDesignRowSingleImage.decorative1,
            TextDesignRowSingleImage.decorative2,
            TextDesignRowSingleImage.decorative3,
            TextDesignRowSingleImage.decorative4
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignSunshine> {
            override fun createFromParcel(source: Parcel): TextDesignSunshine? {
                return TextDesignSunshine(source)
            }

            override fun newArray(size: Int): Array<TextDesignSunshine?> {
                return arrayOfNulls(size)
            }
        }
    }
}
