/*
 * Draws a filled rectangle shaped by the aspect ratio inside the padded view area, then outlines
 * it with a thin stroke. Fill and stroke colors come from two optional color state lists read from
 * styled attributes. drawableStateChanged resolves those lists against the view's current state
 * into the two current colors that onDraw reads. Setting aspect requests a redraw.
 */
package ly.img.android.pesdk.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.ui.transform.R
import kotlin.math.floor

/**
 * View to show a crop aspect
 */
class CropAspectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * The aspect ratio to draw
     *
     */
    var aspect: Float = 0f
        set(value) {
            field = value
            // Without invalidate a new aspect would only show on the next unrelated redraw.
            invalidate()
        }
    /**
     * The current stroke color
     */
    private var currentStrokeColor: Int = 0
    /**
     * The current fill color
     */
    private var currentFillColor: Int = 0


    /**
     * Converts the dp stroke width to pixels; at density 2 the 0.5dp stroke becomes 1px.
     */
    private val uiDensity: Float = resources.displayMetrics.density

    /**
     * The stroke color state list
     */
    internal var strokeColorStateList: ColorStateList?

    /**
     * The fill color state list
     */
    internal var fillColorStateList: ColorStateList?

    private val paint by lazy {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true

        paint
    }

    init {
        // A plain View skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
        val style = attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.CropAspectView, defStyleAttr, 0)
        }

        strokeColorStateList = style?.getColorStateList(R.styleable.CropAspectView_strokeColor)
        fillColorStateList = style?.getColorStateList(R.styleable.CropAspectView_fillColor)
        // Resolves the initial colors; without attrs both lists stay null and both colors stay 0,
        // so nothing visible is drawn.
        drawableStateChanged()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        val drawableState = drawableState

        strokeColorStateList?.let {
            // The previous color is the fallback when no state in the list matches.
            currentStrokeColor = it.getColorForState(drawableState, currentStrokeColor)
        }

        fillColorStateList?.let {
            currentFillColor = it.getColorForState(drawableState, currentFillColor)
        }
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)

        val strokeWidth = STROKE_WIDTH_IN_DP * uiDensity
        var drawRect: MultiRect

        paint.color = currentFillColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        // The fill rectangle is fitted to the padded area minus one stroke width so it sits inside
        // the outline.
        drawRect = MultiRect.generateCenteredRect(
                aspect.toDouble(), 1.0,
                width.toDouble() - paddingLeft - paddingRight - strokeWidth,
                height.toDouble() - paddingTop - paddingBottom - strokeWidth)

        // Shifting by half the stroke and flooring aligns the fill to whole pixels; with left
        // padding 4 and a 1px stroke the offset is floor(4.5) = 4.
        drawRect.offset(floor(paddingLeft + strokeWidth / 2.0).toFloat(),
                floor(paddingTop + strokeWidth / 2.0).toFloat())

        c?.drawRect(drawRect, paint)

        // Draw Stroke
        paint.color = currentStrokeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        // The outline uses the full padded area; a stroke straddles its path, so half its width
        // overlaps the fill edge.
        drawRect = MultiRect.generateCenteredRect(
                aspect.toDouble(), 1.0,
                width.toDouble() - paddingLeft - paddingRight,
                height.toDouble() - paddingTop - paddingBottom)
        drawRect.offset(paddingLeft.toFloat(), paddingTop.toFloat())

        c?.drawRect(drawRect, paint)
    }

    companion object {
        /**
         * Stroke Width
         */
        const val STROKE_WIDTH_IN_DP = 0.5f
    }
}
