package ly.img.android.pesdk.backend.text_design.model.row.defaults

import android.graphics.Canvas
import android.graphics.Paint
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.kotlin_extension.RENDER_FONT_SIZE
import ly.img.android.pesdk.backend.text_design.kotlin_extension.drawTextAccurateInFrame
import ly.img.android.pesdk.backend.text_design.model.SizeValue
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.type.DrawableFont
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * One row of a text design, [size] wide; [layout] fixes its height and the frames of its
 * elements, in row coordinates.
 */
abstract class TextDesignRow(val words: Words, width: Float, val attributes: TextDesignAttributes) {

    /**
     * The height stays 0 until layout lets the subclass set it.
     */
    val size = SizeValue(width, 0f)
    var shearingAngle = 0f

    /** The whole row, set by [layout]. */
    val frame: MultiRect = MultiRect.permanent()

    /** The part of the row the text may take, set by [layout] before the elements are made. */
    val textFrame: MultiRect = MultiRect.permanent()

    var elements: List<TextDesignElement> = emptyList()
        private set

    abstract fun calculateLayoutElements(): MutableList<TextDesignElement>

    open fun layout() {
        // textFrame gets the height from before this layout, since subclasses set size.height only
        // in calculateLayoutElements.
        textFrame.set(0f, 0f, size.width, size.height)
        elements = calculateLayoutElements()
        // Set after the elements, so the frame takes the height they chose.
        frame.set(0f, 0f, size.width, size.height)
    }

    /**
     * Height of [text] in the font of this row when its glyphs fill [width].
     */
    protected fun heightOf(text: String, width: Float): Float {
        val bounds = DrawableFont(attributes.font).boundsOf(text, RENDER_FONT_SIZE)
        // Text with zero width gives height 0 instead of a division by zero. Example: bounds 200 ×
        // 50 filling width 800 give 200.
        val height = if (bounds.width() > 0f) width * bounds.height() / bounds.width() else 0f
        bounds.recycle()
        return height
    }

    /**
     * Called before render and didRender, so a row can open a layer here and close it afterwards.
     */
    open fun willRender(canvas: Canvas) {}

    open fun render(canvas: Canvas) {
        elements.forEach { renderText(canvas, it) }
    }

    open fun didRender(canvas: Canvas) {}

    protected fun renderText(canvas: Canvas, element: TextDesignElement, setup: Paint.() -> Unit = { color = attributes.textColor }) {
        val text = element.text
        val frame = element.frame
        // Elements without text or frame draw nothing.
        if (text.isNullOrEmpty() || frame == null) return
        val paint = DrawableFont(element.font ?: attributes.font).createTextPaint(setup).apply { textSize = RENDER_FONT_SIZE }
        canvas.save()
        // Scaling about the frame centre makes the element grow in place; save and restore keep
        // the scale to this element.
        canvas.scale(element.scale, element.scale, frame.centerX(), frame.centerY())
        canvas.drawTextAccurateInFrame(text, paint, frame, element.fixOffset)
        canvas.restore()
    }
}
