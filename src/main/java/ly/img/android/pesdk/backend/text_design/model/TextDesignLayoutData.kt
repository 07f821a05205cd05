/*
 * Bundles the text, its split lines, the laid-out rows, the background and the spacing settings of
 * one design, and derives the total size from them.
 */
package ly.img.android.pesdk.backend.text_design.model

import android.graphics.RectF

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignBackground
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words

class TextDesignLayoutData(
    internal val text: String,
    internal val lines: ArrayList<Words>,
    internal val relativeInsets: MultiRect,
    internal var relativeLineSpacing: Float,
    internal val rows: MutableList<TextDesignRow>,
    internal var background: TextDesignBackground,
    private val width: Float
) {
  /**
   * Height is the sum of the row heights, plus one gap of relativeLineSpacing * width between each
   * pair of rows, plus the top and bottom insets scaled by width. Two rows of 50 with spacing 0.1,
   * width 100 and insets of 0.05 give 100 + 10 + 10 = 120. With no rows, the gap term is negative.
   */
  internal val size: SizeValue
    get() {
      return SizeValue(
          width = width,
          height = rows.fold(0f) { sum, row -> sum + row.size.height } +
              (rows.size - 1) * relativeLineSpacing * width +
              (RectF(
                  relativeInsets.left * width,
                  relativeInsets.top * width,
                  relativeInsets.right * width,
                  relativeInsets.bottom * width
              ).run {
                top + bottom
              })
      )
    }
}
