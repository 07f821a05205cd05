/*
 * Draws a text-free row that fills its frame with solid bars, pill-shaped lines or a row of dots,
 * chosen by FormType. It is built from an empty word list and dummy attributes, gets its height in
 * init, and reports one empty layout element, so row layout treats it like a text row. render
 * builds pooled MultiRect pieces inside frame, paints them with the shared fill paint and recycles
 * them afterwards.
 */
package ly.img.android.pesdk.backend.text_design.model.row.shearing

import android.graphics.Canvas
import android.graphics.Paint

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words

class TextDesignRowForm(width: Float, height: Float, shearingAngle: Float = 0f, var type: FormType) : TextDesignRow(Words(), width, TextDesignAttributes.DUMMY) {

    /**
     * The base row takes only a width, so height and shearing angle are set after construction.
     */
    init {
        size.height = height
        this.shearingAngle = shearingAngle
    }


    /**
     * Created on first use, so its color is the attributes' textColor at that moment.
     */
    val paint by lazy {
        val paint = Paint()
        paint.isFilterBitmap = true
        paint.isAntiAlias = true
        paint.color = attributes.textColor
        paint.style = Paint.Style.FILL
        paint
    }

    enum class FormType {
        rect,
        doubleRect, doubleRectFirstPunctuated, doubleRectSecondPunctuated,
        longLine, longAndShortLine
    }

    /**
     * Each circle's radius is half the rect height, so it touches top and bottom. Centers start
     * one radius in from the left and step by two diameters, leaving a one-diameter gap. For a
     * rect 0 to 100 wide and 10 high, centers fall at 5, 25, 45, 65 and 85, and x < stop keeps
     * every circle inside the right edge.
     */
    private fun fillRectHorizontalPunctuated(rect: MultiRect, canvas: Canvas) {
        val diameter = rect.height / 2
        val start = rect.left + diameter
        val stop = rect.right - diameter
        val baseLine = rect.centerY()

        var x = start
        while (x < stop) {
            canvas.drawCircle(x, baseLine, diameter, paint)
            x += diameter * 4
        }
    }

    override fun calculateLayoutElements(): MutableList<TextDesignElement> {
        return arrayListOf(TextDesignElement("", textFrame, attributes.font))
    }

    override fun render(canvas: Canvas) {
        when (type) {
            FormType.rect -> canvas.drawRect(frame, paint)
            FormType.longLine -> {
                // The line fills the upper half of the frame, and corner radii of half its height
                // round it into a pill.
                val space = frame.height / 2f
                val lineRect = MultiRect.obtain()
                lineRect.top = frame.top
                lineRect.left = frame.left
                lineRect.right = lineRect.left + frame.width
                lineRect.bottom = lineRect.top + space
                canvas.drawRoundRect(lineRect, lineRect.height / 2f, lineRect.height / 2f, paint)
                lineRect.recycle()

            }
            FormType.longAndShortLine -> {
                // The frame is cut into fifths. The long bar fills the second fifth. The short bar
                // is 0.75 of a fifth tall and half the frame wide, centered, and sits on the
                // bottom edge. For height 50 the long bar spans 10 to 20 and the short bar spans
                // 42.5 to 50.
                val partHeight = frame.height / 5f
                val shortPartHeight = 0.75f * partHeight
                val lineRect = MultiRect.obtain()
                lineRect.top = frame.top + partHeight
                lineRect.left = frame.left
                lineRect.right = lineRect.left + frame.width
                lineRect.bottom = lineRect.top + partHeight

                val shortRect = MultiRect.obtain()
                shortRect.top = frame.bottom - shortPartHeight
                shortRect.left = frame.centerX() - frame.width / 4f
                shortRect.right = frame.centerX() + frame.width / 4f
                shortRect.bottom = shortRect.top + shortPartHeight
                canvas.drawRoundRect(lineRect, lineRect.height() / 2, lineRect.height() / 2, paint)
                canvas.drawRoundRect(shortRect, shortRect.height() / 2, shortRect.height() / 2, paint)
                lineRect.recycle()
                shortRect.recycle()
            }
            FormType.doubleRect, FormType.doubleRectFirstPunctuated, FormType.doubleRectSecondPunctuated -> {
                // Top and bottom thirds are filled, and the middle third is the empty gap.
                val space = frame.height / 3

                val topRect = MultiRect.obtain()
                topRect.top = frame.top
                topRect.left = frame.left
                topRect.right = topRect.left + frame.width
                topRect.bottom = topRect.top + space

                val bottomRect = MultiRect.obtain()
                bottomRect.top = frame.top + 2 * space
                bottomRect.left = frame.left
                bottomRect.right = bottomRect.left + frame.width
                bottomRect.bottom = bottomRect.top + space
                when (type) {
                    FormType.doubleRect -> {
                        canvas.drawRect(topRect, paint)
                        canvas.drawRect(bottomRect, paint)
                    }
                    FormType.doubleRectFirstPunctuated -> {
                        fillRectHorizontalPunctuated(topRect, canvas)
                        canvas.drawRect(bottomRect, paint)
                    }
                    FormType.doubleRectSecondPunctuated -> {
                        canvas.drawRect(topRect, paint)
                        fillRectHorizontalPunctuated(bottomRect, canvas)
                    }
                    else -> {
                        throw RuntimeException()
                    }
                }
                topRect.recycle()
                bottomRect.recycle()
            }
        }
    }
}
