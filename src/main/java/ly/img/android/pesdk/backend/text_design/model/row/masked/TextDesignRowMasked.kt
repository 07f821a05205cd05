package ly.img.android.pesdk.backend.text_design.model.row.masked

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * A line of text on a filled block; when [isMasked] the text is cut out of the block.
 */
open class TextDesignRowMasked(words: Words, width: Float, attributes: TextDesignAttributes) : TextDesignRow(words, width, attributes) {

    var isMasked = true
    /**
     * Taken from the tint colour once, at construction.
     */
    var backgroundColor = attributes.tintColor
    var usedInInvertedLayout = false

    /** Padding around the text, as a part of the row width. */
    open val relativePadding = 0.05f

    protected val backgroundPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            style = Paint.Style.FILL
        }
    }

    override fun calculateLayoutElements(): MutableList<TextDesignElement> {
        val text = words.joined(" ")
        if (text.isEmpty()) return mutableListOf()
        // Padding is the same on all sides. Example: width 1000 gives 50, and text 200 high makes
        // the row 300.
        val padding = relativePadding * size.width
        val textHeight = heightOf(text, size.width - 2 * padding)
        size.height = textHeight + 2 * padding
        return mutableListOf(TextDesignElement(text, MultiRect.obtain(padding, padding, size.width - padding, padding + textHeight), attributes.font, fixOffset = true))
    }

    override fun willRender(canvas: Canvas) {
        // A layer of its own lets DST_OUT clear only this block, not what is already on the
        // canvas. didRender must restore it.
        if (isMasked) canvas.saveLayer(frame, null)
        backgroundPaint.color = backgroundColor
        drawBackground(canvas)
    }

    protected open fun drawBackground(canvas: Canvas) {
        canvas.drawRect(frame, backgroundPaint)
    }

    override fun render(canvas: Canvas) {
        elements.forEach {
            if (isMasked) {
                // DST_OUT removes the block where the glyphs fall, so the text shows what lies
                // beneath.
                renderText(canvas, it) { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }
            } else {
                renderText(canvas, it) { color = textColor() }
            }
        }
    }

    protected open fun textColor() = attributes.textColor

    override fun didRender(canvas: Canvas) {
        if (isMasked) canvas.restore()
    }
}
