/*
 * Draws up to four tinted border images in the inset margins around a text design, one per side.
 * Each side gets a strip cut from the full canvas rect. The strip's thickness is that side's
 * inset, scaled to pixels, times the side's fill rate. The image is drawn centered in that strip,
 * and a null image skips the side. The companion holds four preset configurations. One lazily
 * built paint is retinted on every render call, and the insets and drawRect objects taken from the
 * MultiRect pool are recycled once all sides are drawn.
 */
package ly.img.android.pesdk.backend.text_design.model.background

import android.graphics.Canvas
import android.graphics.Paint
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.random.PseudoRandom
import ly.img.android.pesdk.backend.text_design.R
import ly.img.android.pesdk.backend.text_design.model.SizeValue
import ly.img.android.pesdk.kotlin_extension.ImageDrawMode
import ly.img.android.pesdk.kotlin_extension.drawImage
import ly.img.android.pesdk.kotlin_extension.setTintColorFilter

/**
 * Each fill rate is the fraction of its side's inset that the image strip covers, so 1f uses the
 * whole inset and 0.1f only a tenth of it.
 */
class TextDesignEqualWidthBackground(val topImage: ImageSource? = null,
                                     val leftImage: ImageSource? = null,
                                     val rightImage: ImageSource? = null,
                                     val bottomImage: ImageSource? = null,
                                     val topImageFillRate: Float = 1f,
                                     val leftImageFillRate: Float = 1f,
                                     val rightImageFillRate: Float = 1f,
                                     val bottomImageFillRate: Float = 1f
) : TextDesignBackground {
    companion object {
        /**
         * In these presets the left and right sides always share one drawable, and a preset that
         * leaves a side null draws nothing there.
         */
        val backgrounds = arrayOf(
                TextDesignEqualWidthBackground(
                        topImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background1_1),
                        leftImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background1_2),
                        rightImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background1_2),
                        bottomImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background1_3),
                        topImageFillRate = 0.8f,
                        leftImageFillRate = 0.6f,
                        rightImageFillRate = 0.6f,
                        bottomImageFillRate = 0.8f
                ),
                TextDesignEqualWidthBackground(
                        topImage = null,
                        leftImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background2_1),
                        rightImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background2_1),
                        bottomImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background2_2),
                        topImageFillRate = 1f,
                        leftImageFillRate = 0.6f,
                        rightImageFillRate = 0.6f,
                        bottomImageFillRate = 0.6f
                ),
                TextDesignEqualWidthBackground(
                        topImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background3_1),
                        leftImage = null,
                        rightImage = null,
                        bottomImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background3_2),
                        topImageFillRate = 0.6f,
                        leftImageFillRate = 1f,
                        rightImageFillRate = 1f,
                        bottomImageFillRate = 0.6f
                ),
                TextDesignEqualWidthBackground(
                        topImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background4_1),
                        leftImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background4_3),
                        rightImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background4_3),
                        bottomImage = ImageSource.create(R.drawable.imgly_xib_image_text_design_equal_width_background4_2),
                        topImageFillRate = 0.1f,
                        leftImageFillRate = 0.6f,
                        rightImageFillRate = 0.6f,
                        bottomImageFillRate = 0.6f
                )
        )
    }


    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the paint is only built correctly when
     * render is not called from several threads at once.
     */
    private val paint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint().apply {
            isFilterBitmap = true
            isAntiAlias = true
        }
    }

    override fun render(canvas: Canvas,
                        size: SizeValue,
                        relativeInsets: MultiRect,
                        color: Int,
                        pseudoRandom: PseudoRandom) {
        // All four sides are scaled by the width, so top and bottom relative insets are fractions
        // of the width too: width 200 with relative top 0.1 gives a 20 px top inset.
        val insets = MultiRect.obtain(relativeInsets).scaleSize(size.width)
        val rect = MultiRect.obtain(0f, 0f, size.width, size.height)
        // The tint is set once before any image is drawn, so every side takes the same color.
        setTintColorFilter(paint, color)

        // One rect is reused for all sides; each block resets it with set(rect) first, so no edge
        // left over from an earlier side carries into the next.
        val drawRect = MultiRect.obtain()

        topImage?.let { top ->
            drawRect.set(rect).apply {
                // The top strip runs from the canvas top down by inset times rate: a 20 px inset
                // with rate 0.8 gives a 16 px strip.
                bottom = rect.top + insets.top * topImageFillRate
            }
            drawImage(canvas, top, drawRect, paint, ImageDrawMode.CENTER)
        }

        leftImage?.let { left ->
            drawRect.set(rect).apply {
                // The left strip spans the full height and is as wide as the left inset times its
                // rate.
                right = rect.left + insets.left * leftImageFillRate
            }
            drawImage(canvas, left, drawRect, paint, ImageDrawMode.CENTER)
        }

        rightImage?.let { right ->
            drawRect.set(rect).apply {
                // The right strip is measured inward from the right edge, so its right side stays
                // on the canvas edge.
                left = rect.right - insets.right * rightImageFillRate
            }
            drawImage(canvas, right, drawRect, paint, ImageDrawMode.CENTER)
        }

        bottomImage?.let { bottom ->
            drawRect.set(rect).apply {
                // The bottom strip is measured upward from the canvas bottom.
                top = rect.bottom - insets.bottom * bottomImageFillRate
            }
            drawImage(canvas, bottom, drawRect, paint, ImageDrawMode.CENTER)
        }

        // Pooled rects are released here, so neither may be used after this point.
        insets.recycle()
        drawRect.recycle()
    }
}
