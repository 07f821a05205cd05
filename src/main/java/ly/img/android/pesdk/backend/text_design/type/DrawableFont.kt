/*
 * Wraps a Typeface with one lazily created TextPaint and uses it to measure text width, font
 * metrics and bounds at a given font size. It also fakes letter spacing by inserting scaled
 * non-breaking spaces between characters. Each measuring method first writes the font size, and
 * sometimes the alignment, onto the shared paint. Those settings carry over from one call to the
 * next, and the paint must not be used from several threads at once.
 */
package ly.img.android.pesdk.backend.text_design.type

import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ScaleXSpan

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.RectRecycler
import ly.img.android.pesdk.backend.model.config.FontAsset

/**
 * This is the basic Font information for drawing or measuring.
 */
internal class DrawableFont(val font: Typeface) {

  companion object {
    const val NON_BREAKING_SPACE = "\u00a0"

    @JvmStatic
    fun letterSpaceSpanable(string: CharSequence, letterSpacing: Float): Spannable {
      // A SpannableStringBuilder input is edited in place and returned, so the caller's object
      // changes; any other CharSequence is copied first.
      val spannable = if (string is SpannableStringBuilder) string else SpannableStringBuilder(string)

      // Walks backwards so that inserting at i never shifts positions still to visit; "abc"
      // becomes "a", NBSP, "b", NBSP, "c", and strings of length 0 or 1 come back unchanged.
      for (i in spannable.length - 1 downTo 1) {
        // Each inserted space gets a ScaleXSpan, so letterSpacing sets its width as a multiple of
        // a normal space.
        spannable.insert(i, NON_BREAKING_SPACE)
          .setSpan(ScaleXSpan(letterSpacing), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }

      return spannable
    }
  }

  constructor(font: FontAsset) : this(font.typeface)

  val paint: TextPaint by lazy(LazyThreadSafetyMode.NONE) { createTextPaint() }
  val dummyMeasurePath: Path by lazy(LazyThreadSafetyMode.NONE) { Path() }

  fun widthOf(string: String, fontSize: Float): Float {
    paint.apply {
      textSize = fontSize
    }

    return paint.measureText(string)
  }

  fun fontMetrics(fontSize: Float): Paint.FontMetrics {
    paint.apply {
      textSize = fontSize
      textAlign = Paint.Align.LEFT
    }

    return paint.fontMetrics
  }

  fun createTextPaint(params: Paint.() -> Unit = {}): TextPaint {
    return TextPaint().apply {
      typeface = font
      isAntiAlias = true
      isFilterBitmap = true
      textAlign = Paint.Align.LEFT
      // Caller settings run last, so they can override these defaults.
      params.invoke(this)
    }
  }

  @Suppress("unused")
  fun boundsOf(
    string: String,
    fontSize: Float,
    recycle: MultiRect = MultiRect.obtain(),
    lineSpace: Float = 1.0f,
    alignment: Paint.Align = Paint.Align.LEFT
  ): MultiRect {
    paint.apply {
      textSize = fontSize
      textAlign = alignment
      getTextPath(string, 0, string.length, 0f, 0f, dummyMeasurePath)
      dummyMeasurePath.computeBounds(recycle, true)

      if (lineSpace != 1.0f) {
        // Only the height is scaled, e.g. a height of 20 with lineSpace 1.5 becomes 30.
        recycle.height *= lineSpace
      }
      return recycle
    }
  }

  fun approximatelyBoundsOf(
    string: String,
    fontSize: Float,
    recycle: Rect = RectRecycler.obtain()
  ): Rect {
    paint.apply {
      textSize = fontSize
      getTextBounds(string, 0, string.length, recycle)
      // Alignment is reset to LEFT after measuring, undoing any alignment that boundsOf left on
      // the shared paint.
      textAlign = Paint.Align.LEFT
      return recycle
    }
  }
}
