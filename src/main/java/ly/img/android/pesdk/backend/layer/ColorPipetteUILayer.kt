/*
 * Draws the color pipette's magnifier loupe over the image and moves the pipette position in
 * response to touch gestures. Position, picked color, smoothed color and the preview bitmap all
 * live in the shared ColorPipetteState, which this layer reads when drawing and writes when
 * touched. Each frame in edit mode paints a tinted ring, then a circular preview clipped by a
 * white mask inside an offscreen layer, then outlines and crosshair ticks. Touch events either
 * jump the pipette on a quick tap or drag it smoothly, always clamped to the visible image region,
 * and each event marks the color dirty and requests a redraw.
 */
package ly.img.android.pesdk.backend.layer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import kotlin.jvm.JvmField
import ly.img.android.pesdk.backend.layer.base.UILayer
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.ColorPipetteState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.kotlin_extension.ColorValue
import ly.img.android.pesdk.utils.MathUtils
import ly.img.android.pesdk.utils.TransformedMotionEvent
import ly.img.android.pesdk.utils.VectorUtils

class ColorPipetteUILayer(stateHandler: StateHandler) : UILayer(stateHandler) {

  val colorPipetteState: ColorPipetteState = stateHandler.getStateModel(ColorPipetteState::class.java)
  /**
   * Reused buffer that getLimits overwrites on every call, so callers must not keep the result
   * across calls.
   */
  private val limits = MultiRect.permanent()
  val layerSavePaint = Paint().apply {
    isAntiAlias = true
    isFilterBitmap = true
  }
  /**
   * SRC_IN keeps bitmap pixels only where the white mask circle was already drawn in the same
   * layer, which makes the square preview appear round.
   */
  val previewPaint = Paint().apply {
    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    isAntiAlias = true
    isFilterBitmap = false
  }
  val maskPaint = Paint().apply {
    isAntiAlias = true
    isFilterBitmap = true
  }
  val ringPaint = Paint().apply {
    style = Paint.Style.FILL
    color = ColorValue(0x66FFFFFF)
    isAntiAlias = true
    isFilterBitmap = true
  }
  private val dotPaint = Paint().apply {
    style = Paint.Style.STROKE
    strokeWidth = uiDensity * 2f
    isAntiAlias = true
    isFilterBitmap = true
  }

  private val outlineColor = Paint().apply {
    style = Paint.Style.STROKE
    strokeWidth = uiDensity * 1f
    isAntiAlias = true
    isFilterBitmap = true
  }

  /**
   * Mutates and returns the single shared paint, so the color follows the latest hysteresis
   * decision.
   */
  private fun getDotPaint(): Paint {
    val paint = dotPaint
    paint.color = if (isCrossfireColorBlack()) ColorValue(0x66000000) else ColorValue(0x66FFFFFF)
    return paint
  }

  private fun getOutlineColor(): Paint {
    val paint = outlineColor
    paint.color = if (isCrossfireColorBlack()) ColorValue(0x29000000) else ColorValue(0x29FFFFFF)
    return paint
  }

  /**
   * Kept between frames so the choice depends on the previous result as well as the current color.
   */
  private var isCrossfireColorBlack = false

  // Switches with hysteresis so the crosshair color does not flicker near the threshold
  private fun isCrossfireColorBlack(): Boolean {
    // Luma from the Rec. 709 weights, rounded and scaled to 0..1; white gives 1.0 and switches to
    // black above 0.7, while mid gray (about 0.5) keeps whichever color was chosen before.
    val grayLevel = Math.round(Color.red(colorPipetteState.color) * 0.2126f + Color.green(colorPipetteState.color) * 0.7152f + Color.blue(colorPipetteState.color) * 0.0722f) / 255f
    if (!isCrossfireColorBlack && grayLevel > 0.7) {
      isCrossfireColorBlack = true
    } else if (isCrossfireColorBlack && grayLevel < 0.3) {
      isCrossfireColorBlack = false
    }
    return isCrossfireColorBlack
  }

  /**
   * Builds a square of half-side radiusInDPI * uiDensity around the pipette; with 45 and density 2
   * it spans 90 px each way, and the caller must recycle it.
   */
  private fun obtainPreviewMultiRect(): MultiRect {
    val xPixelRadiusOnScreen = radiusInDPI * uiDensity
    val yPixelRadiusOnScreen = radiusInDPI * uiDensity


    return MultiRect.obtain(-xPixelRadiusOnScreen, -yPixelRadiusOnScreen, xPixelRadiusOnScreen, yPixelRadiusOnScreen)
        .apply { setCenter(colorPipetteState.positionX, colorPipetteState.positionY) }
        ?: MultiRect.obtainEmpty()
  }

  override fun isRelativeToCrop(): Boolean {
    return false
  }

  /**
   * Shrinks right and bottom by one pixel so a clamped position stays on the last pixel column and
   * row rather than just past it.
   */
  fun getLimits(): MultiRect {
    showState.getVisibleImageRegion(transformation, limits)
    limits.bottom -= 1f
    limits.right -= 1f
    limits.roundValues()
    return limits
  }

  /**
   * A position restored from earlier state may lie outside the current visible region, so it is
   * clamped on activation.
   */
  override fun onActivated() {
    super.onActivated()
    val limits = getLimits()
    if (colorPipetteState.hasInitialPosition()) {
      // Limit pipette position to allowed region
      colorPipetteState.setPosition(
          MathUtils.clamp(colorPipetteState.positionX, limits.left, limits.right),
          MathUtils.clamp(colorPipetteState.positionY, limits.top, limits.bottom))
    }
  }

  override fun doRespondOnClick(event: TransformedMotionEvent): Boolean {
    return false
  }

  /**
   * Only seeds the pipette at the image center when no position exists yet, so a restored position
   * is not overwritten.
   */
  override fun setImageRect(rect: Rect) {
    if (!colorPipetteState.hasInitialPosition()) {
      colorPipetteState.setPosition(rect.exactCenterX(), rect.exactCenterY())
    }
  }

  override fun onDrawUI(canvas: Canvas) {
    if (colorPipetteState.isInEditMode) {
      val previewRect = obtainPreviewMultiRect()

      val circleX = previewRect.centerX()
      val circleY = previewRect.centerY()
      /* the circle actual radius from its origin */
      val radius = ringRadiusInDPI * uiDensity

      val paint = ringPaint
      paint.color = colorPipetteState.smoothColor
      // The ring uses the larger radius, so it shows as a band of the smoothed color around the
      // preview circle drawn next.
      canvas.drawCircle(circleX, circleY, radius, paint)

      // The offscreen layer limits the SRC_IN composite to the mask alone instead of the whole
      // canvas content.
      canvas.saveLayer(previewRect, layerSavePaint, Canvas.ALL_SAVE_FLAG)

      // Draw mask
      run {
        val circleX = previewRect.centerX()
        val circleY = previewRect.centerY()
        /* the circle actual radius from its origin */
        val radius = radiusInDPI * uiDensity

        val paint = maskPaint
        paint.color = Color.WHITE
        canvas.drawCircle(circleX, circleY, radius, paint)
      }

      // Unlock runs even when no bitmap is returned, keeping lock and unlock paired.
      val bitmap = colorPipetteState.lockPreview()
      if (bitmap != null) {
        canvas.drawBitmap(bitmap, null, previewRect, previewPaint)
      }
      colorPipetteState.unlockPreview()

      /* restore draw */
      canvas.restore()

      // Draw border
      run {
        val circleX = previewRect.centerX()
        val circleY = previewRect.centerY()
        /* the circle actual radius from its origin */
        val radius = radiusInDPI * uiDensity

        val paint = getOutlineColor()
        canvas.drawCircle(circleX, circleY, radius, paint)
      }

      // Draw border
      run {
        val circleX = previewRect.centerX()
        val circleY = previewRect.centerY()
        /* the circle actual radius from its origin */
        val radius = ringRadiusInDPI * uiDensity

        val paint = getOutlineColor()
        canvas.drawCircle(circleX, circleY, radius, paint)
      }

      // Draw Center Dot
      val marginToBlip = 2 * uiDensity
      val lengthOfBlip = 3 * uiDensity
      canvas.drawLine(
          previewRect.centerX(), previewRect.centerY() - marginToBlip,
          previewRect.centerX(), previewRect.centerY() - (lengthOfBlip + marginToBlip),
          getDotPaint()
      )
      canvas.drawLine(
          previewRect.centerX(), previewRect.centerY() + marginToBlip,
          previewRect.centerX(), previewRect.centerY() + (lengthOfBlip + marginToBlip),
          getDotPaint()
      )
      canvas.drawLine(
          previewRect.centerX() - marginToBlip, previewRect.centerY(),
          previewRect.centerX() - (lengthOfBlip + marginToBlip), previewRect.centerY(),
          getDotPaint()
      )
      canvas.drawLine(
          previewRect.centerX() + marginToBlip, previewRect.centerY(),
          previewRect.centerX() + (lengthOfBlip + marginToBlip), previewRect.centerY(),
          getDotPaint()
      )

      // The rect came from obtainPreviewMultiRect and is returned to its pool after the last use.
      previewRect.recycle()
    }
  }

  /**
   * Gesture anchors set on each checkpoint and read by the following drag and tap events.
   */
  var startTime: Long = 0
  var startPosX = 0f
  var startPosY = 0f

  override fun onMotionEvent(event: TransformedMotionEvent) {
    super.onMotionEvent(event)
    val screenEvent = event.screenEvent
    val transformDifference = screenEvent.transformDifference
    val limits = getLimits()

    // A tap counts only within 150 ms of the last checkpoint and under 20 dp of movement;
    // subtracting the offset from the current pointer gives the touch-down point, where the
    // pipette jumps.
    if (event.hasClicked() && 150 > System.currentTimeMillis() - startTime && (20f * uiDensity) > VectorUtils.distance(0f, 0f, transformDifference.xDiff, transformDifference.yDiff)) {
      val pos = screenEvent.getPosition(0)
      colorPipetteState.setPosition(
          MathUtils.clamp(pos[0] - transformDifference.xDiff, limits.left, limits.right),
          MathUtils.clamp(pos[1] - transformDifference.yDiff, limits.top, limits.bottom)
      )
    } else if (event.isCheckpoint) {
      startTime = System.currentTimeMillis()
      startPosX = colorPipetteState.positionX
      startPosY = colorPipetteState.positionY
    } else {
      // A drag targets the anchor plus the total finger offset.
      var x = startPosX + transformDifference.xDiff
      var y = startPosY + transformDifference.yDiff

      // Shifting the anchor by the overshoot makes a reversed drag move at once; with left 0,
      // anchor 10 and offset -30, the anchor becomes 30 and x is 0, so a later offset of -25 gives
      // 5.
      if (limits.left > x) {
        startPosX += limits.left - x
        x = limits.left
      }
      if (limits.right < x) {
        startPosX += limits.right - x
        x = limits.right
      }
      if (limits.top > y) {
        startPosY += limits.top - y
        y = limits.top
      }
      if (limits.bottom < y) {
        startPosY += limits.bottom - y
        y = limits.bottom
      }
      // Moving halfway toward the target on each event smooths the motion.
      colorPipetteState.setPosition(
          x * 0.5f + colorPipetteState.positionX * 0.5f,
          y * 0.5f + colorPipetteState.positionY * 0.5f)
    }

    // The screen event and its difference are recycled here, after their last use.
    colorPipetteState.setColorDirtyFlag()
    transformDifference.recycle()
    screenEvent.recycle()
    postInvalidateUi()
  }

  /**
   * Radii are in dp, multiplied by uiDensity when drawing, and shared by every instance.
   */
  companion object {
    /* the circle radius in dpi */
    @JvmField
    var radiusInDPI = 45

    /* the ring radius in dpi */
    @JvmField
    var ringRadiusInDPI = 53
  }
}
