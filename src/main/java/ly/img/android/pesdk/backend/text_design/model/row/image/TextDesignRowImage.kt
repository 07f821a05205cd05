package ly.img.android.pesdk.backend.text_design.model.row.image

import android.graphics.Canvas
import android.graphics.Paint
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.ImageDrawMode
import ly.img.android.pesdk.kotlin_extension.drawImage
import ly.img.android.pesdk.kotlin_extension.setTintColorFilter

/**
 * The words on one line between two square images, all within the row width.
 */
class TextDesignRowImage(
    words: Words,
    width: Float,
    attributes: TextDesignAttributes,
    val leftImage: ImageSource,
    val rightImage: ImageSource
) : TextDesignRow(words, width, attributes) {

    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }
    }

    private val leftFrame = MultiRect.permanent()
    private val rightFrame = MultiRect.permanent()

    override fun calculateLayoutElements(): MutableList<TextDesignElement> {
        val text = words.joined(" ")
        if (text.isEmpty()) return mutableListOf()
        // The gap is 2% of the row width, on each side of the text.
        val gap = RELATIVE_GAP * size.width
        // The text height h with text width w satisfies w = width - 2 * (h + gap), h = w / aspect.
        val aspectHeight = heightOf(text, 1f)
        // heightOf at width 1 gives the height-to-width ratio a, so h(1/a + 2) = width - 2·gap.
        // Example: width 1000, gap 20 and a = 0.25 give h = 160 and a text width of 640.
        val height = if (aspectHeight > 0f) (size.width - 2 * gap) / (1f / aspectHeight + 2f) else 0f
        size.height = height
        // Both images are squares with the text's height as their side.
        leftFrame.set(0f, 0f, height, height)
        rightFrame.set(size.width - height, 0f, size.width, height)
        return mutableListOf(TextDesignElement(text, MultiRect.obtain(height + gap, 0f, size.width - height - gap, height), attributes.font, fixOffset = true))
    }

    override fun render(canvas: Canvas) {
        // Both images are tinted through the shared paint.
        setTintColorFilter(paint, attributes.tintColor)
        drawImage(canvas, leftImage, leftFrame, paint, ImageDrawMode.FIT)
        drawImage(canvas, rightImage, rightFrame, paint, ImageDrawMode.FIT)
        // The images are drawn first, so the text lies on top of them.
        super.render(canvas)
    }

    companion object {
        const val RELATIVE_GAP = 0.02f
    }
}
