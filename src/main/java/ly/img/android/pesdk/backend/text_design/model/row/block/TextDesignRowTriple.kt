/*
 * Lays out a row's words as three text blocks: two stacked rows on one side, with a third block
 * beside them. calculateLayoutElements splits the words into three parts and measures each at a
 * fixed reference height. It fits the stacked pair into that height, then fits the pair and the
 * third part side by side into the row width, and scales the pair to the width chosen. Finally it
 * sets size.height and returns one TextDesignElement per part, and orientation chooses the side
 * that holds the pair.
 */
package ly.img.android.pesdk.backend.text_design.model.row.block

import kotlin.jvm.JvmField
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.TextDesignUtils
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.DrawableFont
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.scaleAll

/**
 * orientation is read on each layout call, so a change takes effect on the next one.
 */
class TextDesignRowTriple(
    words: Words,
    width: Float,
    attributes: TextDesignAttributes,
    var orientation: Orientation = Orientation.left
) : TextDesignRow(words, width, attributes) {

    override fun calculateLayoutElements(): MutableList<TextDesignElement> {
        if (words.isEmpty()) {
            return mutableListOf()
        }

        // Indices 0 to 2 are read below, so the result must have at least three entries.
        val parts = words.joined(NUMBER_OF_ROWS)

        // texts[0] and texts[1] become the stacked pair and texts[2] the single block; right puts
        // parts[0] into the single block.
        val texts = when(orientation) {
            Orientation.left -> {
                arrayOf(
                    parts[0],
                    parts[1],
                    parts[2]
                )
            }
            Orientation.right -> {
                arrayOf(
                    parts[1],
                    parts[2],
                    parts[0]
                )
            }
        }

        val parseFont = DrawableFont(attributes.font)
        // Each text is measured at the 1000 reference height, and all later sizes derive from
        // these measures.
        val measures = Array(texts.size) { parseFont.boundsOf(texts[it], DUMMY_ROW_HEIGHT) }

        // fit the two stacked rows into the dummy height, leaving room for the row gap
        val sizes1 = TextDesignUtils.fitTwoInHeight(
            DUMMY_ROW_HEIGHT - DUMMY_ROW_HEIGHT * RELATIVE_OFFSET_BETWEEN_ROWS,
            measures[0].width, measures[0].height,
            measures[1].width, measures[1].height
        )

        // The pair enters as one block, sizes1[0] wide and the full reference height tall; the
        // column gap is taken off the width first, so a row 1000 wide leaves 980.
        val sizes2 = TextDesignUtils.fitTwoInWidth(
            size.width - size.width * RELATIVE_OFFSET_BETWEEN_COLUMNS,
            sizes1[0], DUMMY_ROW_HEIGHT,
            measures[2].width, measures[2].height
        )

        // Rescales the pair so that its first row's width equals the block width chosen in
        // sizes2[0].
        sizes1.scaleAll(
            sizes2[0] / sizes1[0]
        )

        val xLeft: Float
        val xRight: Float
        // xLeft positions the stacked pair and xRight the single block; for right, the pair is
        // moved past the single block's width plus the column gap.
        when (orientation) {
            Orientation.left -> {
                xRight = 0f + sizes2[0] + size.width * RELATIVE_OFFSET_BETWEEN_COLUMNS
                xLeft = 0f
            }
            Orientation.right -> {
                xLeft = 0f + sizes2[2] + size.width * RELATIVE_OFFSET_BETWEEN_COLUMNS
                xRight = 0f
            }
        }

        val bounds0 = MultiRect.obtain()
        bounds0.apply {
            left = xLeft
            top = 0f
            right = left + sizes1[0]
            bottom = top + sizes1[1]
        }

        val bounds1 = MultiRect.obtain()
        bounds1.apply {
            left = xLeft
            // The row gap is a share of the block height: a block height of 400 gives a gap of 20.
            top = sizes1[1] + sizes2[1] * RELATIVE_OFFSET_BETWEEN_ROWS
            right = left + sizes1[2]
            bottom = top + sizes1[3]
        }

        val bounds2 = MultiRect.obtain()
        bounds2.apply {
            left = xRight
            top = 0f
            right = left + sizes2[2]
            bottom = top + sizes2[3]
        }

        val bounds = arrayOf<MultiRect>(bounds0, bounds1, bounds2)

        // set the overall height to match the original aspect
        size.height = sizes2[1] + sizes2[1] * RELATIVE_OFFSET_BETWEEN_ROWS

        val elements = mutableListOf<TextDesignElement>()
        @Suppress("LoopToCallChain")
        for (i in 0 until NUMBER_OF_ROWS) {
            elements.add(TextDesignElement(
                texts[i],
                bounds[i],
                attributes.font,
                fixOffset = true
            ))
        }
        return elements
    }

    @Suppress("unused")
    companion object {
        /**
         * Also the number of elements returned.
         */
        const val NUMBER_OF_ROWS = 3
        const val DUMMY_ROW_HEIGHT = 1000f

        /**
         * Shared, mutable settings that are read on each layout call, so a change affects every
         * instance.
         */
        @JvmField
        var RELATIVE_OFFSET_BETWEEN_ROWS = 0.05f
        @JvmField
        var RELATIVE_OFFSET_BETWEEN_COLUMNS = 0.02f

    }

    /**
     * Selects the side on which the stacked pair is placed.
     */
    enum class Orientation {
        right,
        left
    }

}
