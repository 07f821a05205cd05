@file:JvmName("TextDesignDrawExtensionsKt")

package ly.img.android.pesdk.backend.text_design.kotlin_extension

import android.graphics.Canvas
import android.graphics.Paint

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.type.DrawableFont

/**
 * Text is measured at this large size so the bounds keep their precision before being scaled down
 * to the frame.
 */
const val RENDER_FONT_SIZE = 1000f

/**
 * Draw the given text on this canvas so that it fills the width of the frame.
 * The text bounds are measured at [RENDER_FONT_SIZE].
 *
 * @receiver the target canvas
 * @param text the text to draw
 * @param paint the paint for drawing
 * @param frame the frame the text is fitted into
 * @param fixOffset whether the offset of the text bounds is compensated
 */
fun Canvas.drawTextAccurateInFrame(text: String, paint: Paint, frame: MultiRect, fixOffset: Boolean = false) {
    save()
    // The bounds are measured at RENDER_FONT_SIZE, so scale maps them to the frame: width 2000
    // into a frame of 500 gives 0.25.
    DrawableFont(paint.typeface).boundsOf(text, RENDER_FONT_SIZE, alignment = paint.textAlign).let {
        val scale = (frame.width / it.width)
        translate(frame.left, frame.top)
        scale(scale, scale)
        if (fixOffset) {
            // Runs after scale(), so the bounds offset is given in the measuring units and scaled
            // with the text.
            translate(-it.left, -it.top)
        }
    }
    drawText(text, 0f, 0f, paint)
    // Matches the save() above, so the translate and scale do not reach later drawing.
    restore()
}
