/*
 * Lays out text designs at a fixed reference width and draws them scaled to any destination width.
 * createLayout must run first: it binds the state handler, stores the seed and keeps the layout
 * data that calculateAspect and drawToCanvas read, and both throw without it. The same seed feeds
 * layout generation and the background's PseudoRandom, so equal seeds redraw the same design.
 * Text, tint and mask colors are written into the rows on every draw.
 */
package ly.img.android.pesdk.backend.text_design.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.random.PseudoRandom
import ly.img.android.pesdk.backend.text_design.layout.TextDesign
import ly.img.android.pesdk.backend.text_design.model.SizeValue
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.row.masked.TextDesignRowMasked

class TextDesignRenderer(val stateHandler: StateHandler) {
    var layoutData: TextDesignLayoutData? = null

    val paint by lazy {
        val paint = Paint()
        paint.isFilterBitmap = true
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint
    }

    var seed: Long = 0L

    /**
     * Width over height of the laid-out size. For example, 1000 by 500 gives 2, so a 300-wide
     * destination becomes 300 by 150.
     */
    fun calculateAspect(): Float {
        val layoutData = layoutData
        if (layoutData != null && layoutData.size != null) {
            layoutData.size?.apply {
                return width / height
            }
        }
        throw RuntimeException("generate layout first")
    }

    fun createLayout(layout: TextDesign, text: String, seed: Long) {
        this.seed = seed
        layout.bindStateHandler(stateHandler)
        layout.seed = seed
        layoutData = layout.generateLayoutData(text, REFERENCE_WIDTH)
    }

    fun drawToCanvas(canvas: Canvas, destinationWidth: Float, color: Int, isInverted: Boolean) {
        // Layout coordinates are in REFERENCE_WIDTH units, so a 300 px destination scales them by
        // 0.3.
        val scale = destinationWidth / REFERENCE_WIDTH
        val aspect = calculateAspect()

        val layoutData = layoutData
        if (layoutData == null) {
            throw RuntimeException("generate layout first")
        }
        // Size of the rendered output on the canvas
        val canvasWidth = Math.round(destinationWidth).toFloat()
        val canvasHeight = Math.round(canvasWidth / aspect).toFloat()

        val innerRect = MultiRect.obtain()
        innerRect.top = layoutData.relativeInsets.top
        innerRect.left = layoutData.relativeInsets.left
        innerRect.bottom = layoutData.relativeInsets.bottom
        innerRect.right = layoutData.relativeInsets.right
        val insets = innerRect.scaleSize(REFERENCE_WIDTH)

        // Insets and line spacing are stored relative to width. Multiplying by REFERENCE_WIDTH
        // puts them in layout units, which match the scaled canvas.
        val space = (layoutData.relativeLineSpacing * REFERENCE_WIDTH)
        var y = insets.top
        canvas.save()
        try {
            // fill Background
            layoutData.background?.render(canvas, SizeValue(canvasWidth, canvasHeight),
                    layoutData.relativeInsets,
                    if (isInverted) Color.WHITE else color,
                    PseudoRandom(seed))

            // The background above is drawn in destination pixels before this scale, and
            // everything after it uses layout units.
            canvas.scale(scale, scale)

            // draw text
            val transformation = Transformation.obtain()
            for (row in layoutData.rows) {
                // Saving and restoring per row keeps each row's translation and skew from piling
                // onto the next row.
                canvas.save()
                transformation.reset()
                // The skew is pre-concatenated so it acts before the translation: each row shears
                // about its own top-left origin rather than the canvas origin.
                transformation.postTranslate(insets.left, y)
                transformation.preSkew(0f, row.shearingAngle)
                canvas.concat(transformation)

                // In inverted mode every row is painted white, so the inversion pass below turns
                // it into a hole.
                row.attributes.textColor = if (isInverted) Color.WHITE else color
                row.attributes.tintColor = if (isInverted) Color.WHITE else color
                if (row is TextDesignRowMasked) {
                    row.backgroundColor = if (isInverted) Color.WHITE else color
                    row.usedInInvertedLayout = isInverted
                }
                row.willRender(canvas)
                row.render(canvas)
                row.didRender(canvas)
                canvas.restore()

                // Rows stack downward, and each one advances y by its height plus the line
                // spacing.
                y += row.size.height + space
            }
            transformation.recycle()

        } finally {
            // This restores the caller's matrix even if a row throws, so the inversion below draws
            // in destination pixels.
            canvas.restore()
        }

        // invert text
        if (isInverted) {
            // SRC_OUT keeps the fill color only where the canvas is still transparent, weighted by
            // one minus the existing alpha, so drawn areas become holes in a solid color. The rect
            // reaches one pixel past the rounded canvas size on every side.
            val rect = MultiRect.obtain(-1f, -1f, canvasWidth + 1f, canvasHeight + 1f)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            paint.color = color
            canvas.drawRect(rect, paint)
            rect.recycle()
        }
    }

    val hasLayout: Boolean
        get() = layoutData != null

    companion object {
        const val REFERENCE_WIDTH = 1000f
    }
}
