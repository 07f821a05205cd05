package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Canvas
import android.os.Parcel
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.random.PseudoArrayRandom
import ly.img.android.pesdk.backend.random.PseudoRandom
import ly.img.android.pesdk.backend.random.PseudoRangeRandom
import ly.img.android.pesdk.backend.random.SeedRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.SizeValue
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignBackground
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.requireAssetById

/**
 * A text design: breaks a text into lines, lays each line out as a row of the given width and
 * chooses fonts and backgrounds from randoms of the [seedPool], so the same [seed] gives the same
 * layout.
 */
abstract class TextDesign : AbstractAsset {

    /**
     * Collects every random created with alsoAddTo, including those of subclasses, so that setting
     * seed reseeds all of them.
     */
    val seedPool = HashSet<SeedRandom>()

    /** Every random of the pool restarts from this seed. */
    var seed: Long = 0L
        set(value) {
            field = value
            seedPool.forEach { it.seed = value }
        }

    val fontIdentifiers: List<String>
    /**
     * Set by bindStateHandler; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var assetConfig: AssetConfig
    /**
     * Must be bound before any layout, because pseudoRandomFont reads this array.
     */
    lateinit var fonts: Array<FontAsset>

    /** Gap between rows, as a part of the layout width. */
    var relativeLineSpacing = 0.05f

    /** Space around the rows, as parts of the layout width. */
    val relativeInsets: MultiRect = MultiRect.permanent().apply { set(0.05f, 0.05f, 0.05f, 0.05f) }

    open var background: TextDesignBackground? = null

    /**
     * The lambda reads fonts on each draw, so it picks from the array set by bindStateHandler.
     */
    private val pseudoRandomFont = PseudoArrayRandom { fonts }.alsoAddTo(seedPool)
    /**
     * Line lengths are drawn from 8 to 16 characters, both ends included.
     */
    private val pseudoRandomLineLength = PseudoRangeRandom { MIN_LINE_LENGTH..MAX_LINE_LENGTH }.alsoAddTo(seedPool)

    constructor(identifier: String, fontIdentifiers: List<String>) : super(identifier) {
        this.fontIdentifiers = fontIdentifiers
    }

    constructor(parcel: Parcel?) : super(parcel) {
        // A null parcel gives a design with no font identifiers.
        fontIdentifiers = parcel?.createStringArrayList() ?: emptyList()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the fields of super, in the same order the parcel constructor reads them
        // back.
        dest.writeStringList(fontIdentifiers)
    }

    override fun getConfigType(): Class<out AbstractAsset> = TextDesign::class.java

    /** Resolves the fonts of this design from the asset config of the editor. */
    open fun bindStateHandler(stateHandler: StateHandler) {
        assetConfig = stateHandler.getStateModel(AssetConfig::class.java)
        // The fonts keep the order of fontIdentifiers.
        fonts = fontIdentifiers.map { assetConfig.requireAssetById(FontAsset::class, it) }.toTypedArray()
    }

    open fun modifiedText(inputText: String): String = inputText.trim()

    internal open fun modifiedLines(inputLines: ArrayList<Words>): ArrayList<Words> = inputLines

    /**
     * Lays out [text] at [width]: every row gets the width left between the side insets.
     */
    open fun generateLayoutData(text: String, width: Float): TextDesignLayoutData {
        val modified = modifiedText(text)
        val lines = modifiedLines(splitIntoLines(modified))
        // Example: width 1000 with side insets of 0.05 each gives rows 900 wide.
        val rowWidth = width * (1f - relativeInsets.left - relativeInsets.right)
        val rows = layoutRows(lines, rowWidth)
        // A null background becomes NoBackground, which paints nothing.
        return TextDesignLayoutData(modified, lines, relativeInsets, relativeLineSpacing, rows, background ?: NoBackground, width)
    }

    /**
     * Paragraphs are split at line breaks, then filled word by word up to a random number of
     * characters; a longer word stands alone on its line.
     */
    private fun splitIntoLines(text: String): ArrayList<Words> {
        val lines = ArrayList<Words>()
        // A paragraph without words adds no line, so no empty line is ever produced.
        text.split("\n").forEach { paragraph ->
            val words = Words().apply { splitIntoWords(paragraph) }
            var line = Words()
            // One length is drawn per paragraph, and every line of that paragraph shares it.
            val maxLength = pseudoRandomLineLength.get()
            words.forEach { word ->
                if (line.isNotEmpty() && line.countNumberOfCharacters() + line.size + word.length > maxLength) {
                    lines.add(line)
                    line = Words()
                }
                line.add(word)
            }
            if (line.isNotEmpty()) lines.add(line)
        }
        return lines
    }

    /**
     * The row index is not used here; each call draws the next font from the random.
     */
    internal open fun fontForRow(index: Int, words: Words): FontAsset = pseudoRandomFont.get()

    internal abstract fun randomLayoutRow(words: Words, index: Int, width: Float, attributes: TextDesignAttributes): TextDesignRow

    internal open fun layoutRows(lines: ArrayList<Words>, width: Float): MutableList<TextDesignRow> =
        lines.mapIndexedTo(ArrayList()) { index, words ->
            randomLayoutRow(words, index, width, TextDesignAttributes(fontForRow(index, words))).also { it.layout() }
        }

    private object NoBackground : TextDesignBackground {
        override fun render(canvas: Canvas, size: SizeValue, relativeInsets: MultiRect, color: Int, pseudoRandom: PseudoRandom) {}
    }

    companion object {
        const val MIN_LINE_LENGTH = 8
        const val MAX_LINE_LENGTH = 16
    }
}
