package ly.img.android.pesdk.backend.text_design.model.row.masked

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.kotlin_extension.RENDER_FONT_SIZE
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.type.DrawableFont
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.ImageDrawMode
import ly.img.android.pesdk.kotlin_extension.drawImage
import ly.img.android.pesdk.kotlin_extension.setTintColorFilter
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * The words on several lines in one font size, aligned as the attributes say, inside a bubble
 * image or a (rounded) block. The text takes the row width less the [bubbleInsets], times
 * [maxTextToContainerRatio]; [horizontalAlignment] -1 centres that text block, 1 puts it right.
 */
open class TextDesignRowMultiline(
    words: Words,
    width: Float,
    attributes: TextDesignAttributes,
    val bubble: ImageSource? = null,
    val bubbleInsets: MultiRect = MultiRect.obtainEmpty(),
    val bubbleCapInsets: MultiRect? = null,
    val roundedCornerRadius: Int = -1,
    val minimumHeight: Float = 0f,
    val useBubbleSize: Boolean = true,
    val bubbleScale: Float = 1f,
    var autoAdjustTextColor: Boolean = false,
    val backgroundColorAlpha: Float = 1f,
    val horizontalAlignment: Int = 0,
    val maxTextToContainerRatio: Float = 1f
) : TextDesignRowMasked(words, width, attributes) {

    override fun calculateLayoutElements(): MutableList<TextDesignElement> {
        // With no words there are no elements, and the height is left unchanged.
        if (words.isEmpty()) return mutableListOf()
        // Asks for ceil(sqrt(characters / 6)) lines, between 1 and the number of words. Example:
        // 54 characters give 3 lines, and 20 give 2.
        val lines = words.joined(ceil(sqrt(words.countNumberOfCharacters() / CHARACTERS_PER_LINE)).toInt().coerceIn(1, words.size))
        val font = DrawableFont(attributes.font)
        val bounds = lines.map { font.boundsOf(it, RENDER_FONT_SIZE) }
        val containerWidth = size.width - bubbleInsets.left - bubbleInsets.right
        val blockWidth = containerWidth * maxTextToContainerRatio
        // The widest line fills the block. A zero width divides by 1 instead.
        val scale = blockWidth / (bounds.maxOf { it.width() }.takeIf { it > 0f } ?: 1f)
        val metrics = font.fontMetrics(RENDER_FONT_SIZE)
        val lineHeight = (metrics.descent - metrics.ascent) * scale * attributes.lineSpacing
        val textHeight = lineHeight * lines.size
        // The height is never below the current height, minimumHeight, or the text plus the top
        // and bottom insets.
        var height = maxOf(size.height, minimumHeight, textHeight + bubbleInsets.top + bubbleInsets.bottom)
        if (!useBubbleSize && bubble != null) {
            val imageSize = bubble.size
            // Without the bubble size, the row is at least as tall as the image's aspect over the
            // full width. Example: an image of 400 × 200 at width 1000 gives 500.
            if (imageSize.width > 0) height = maxOf(height, size.width * imageSize.height / imageSize.width)
        }
        size.height = height

        val blockLeft = bubbleInsets.left + when (horizontalAlignment) {
            -1 -> (containerWidth - blockWidth) / 2f
            1 -> containerWidth - blockWidth
            else -> 0f
        }
        // The text is centred between the top and bottom insets.
        var top = bubbleInsets.top + (height - bubbleInsets.top - bubbleInsets.bottom - textHeight) / 2f
        val elements = ArrayList<TextDesignElement>()
        lines.forEachIndexed { index, line ->
            val lineWidth = bounds[index].width() * scale
            val left = blockLeft + when (attributes.alignment) {
                Paint.Align.CENTER -> (blockWidth - lineWidth) / 2f
                Paint.Align.RIGHT -> blockWidth - lineWidth
                else -> 0f
            }
            elements.add(TextDesignElement(line, MultiRect.obtain(left, top, left + lineWidth, top + bounds[index].height() * scale), attributes.font, fixOffset = true))
            top += lineHeight
            // Each bounds rect is recycled after its last use.
            bounds[index].recycle()
        }
        return elements
    }

    override fun drawBackground(canvas: Canvas) {
        // backgroundColorAlpha scales the alpha of the background colour; 1 keeps it.
        backgroundPaint.alpha = (backgroundColorAlpha * Color.alpha(backgroundColor)).toInt()
        if (bubble != null) {
            setTintColorFilter(backgroundPaint, backgroundPaint.color)
            canvas.save()
            canvas.scale(bubbleScale, bubbleScale, frame.centerX(), frame.centerY())
            // FILL stretches the bubble over the frame when there are cap insets or the bubble
            // size is used; otherwise the bubble is fitted.
            drawImage(canvas, bubble, frame, backgroundPaint, if (bubbleCapInsets != null || useBubbleSize) ImageDrawMode.FILL else ImageDrawMode.FIT)
            canvas.restore()
        } else if (roundedCornerRadius >= 0) {
            canvas.drawRoundRect(frame, roundedCornerRadius.toFloat(), roundedCornerRadius.toFloat(), backgroundPaint)
        } else {
            canvas.drawRect(frame, backgroundPaint)
        }
    }

    /** On an unmasked bubble of the text colour, black or white text keeps the text readable. */
    override fun textColor(): Int {
        if (!autoAdjustTextColor) return attributes.textColor
        val color = backgroundColor
        // Weighted brightness from 0 to 255, tested against 150. Example: yellow (255, 255, 0)
        // gives about 226, so the text is black.
        val luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
        return if (luminance > 150) Color.BLACK else Color.WHITE
    }

    companion object {
        const val CHARACTERS_PER_LINE = 6f
    }
}
