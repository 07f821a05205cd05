@file:JvmName("DrawExtensionsKt")

package ly.img.android.pesdk.kotlin_extension

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import ly.img.android.pesdk.backend.decoder.ImageSource
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * How [drawImage] places an image in its frame.
 */
enum class ImageDrawMode {
    /** Stretched to the whole frame. */
    FILL,
    /** Whole image inside the frame, aspect kept, centred. */
    FIT,
    /** Frame covered, aspect kept, centred and clipped to the frame. */
    CENTER
}

/**
 * Draws the image of [source] into [frame] as [mode] says.
 */
fun drawImage(canvas: Canvas, source: ImageSource, frame: RectF, paint: Paint, mode: ImageDrawMode) {
    val frameWidth = frame.width()
    val frameHeight = frame.height()
    // An empty or inverted frame draws nothing.
    if (frameWidth <= 0f || frameHeight <= 0f) return
    // A frame 0.4 px wide passes the check above but rounds to 0, so the requested size is held at
    // 1 px or more. A null bitmap draws nothing.
    val bitmap = source.getBitmap(max(1, frameWidth.roundToInt()), max(1, frameHeight.roundToInt()), true) ?: return
    val scaleX = frameWidth / bitmap.width
    val scaleY = frameHeight / bitmap.height
    // With a 200×100 bitmap in a 100×100 frame, scaleX is 0.5 and scaleY is 1.0. FIT takes 0.5
    // (100×50), while CENTER takes 1.0 (200×100, cut by the clip).
    val scale = if (mode == ImageDrawMode.FIT) Math.min(scaleX, scaleY) else max(scaleX, scaleY)
    val destination = if (mode == ImageDrawMode.FILL) RectF(frame) else RectF(0f, 0f, bitmap.width * scale, bitmap.height * scale).apply {
        // Moves the scaled rect's centre onto the frame's centre.
        offset(frame.centerX() - centerX(), frame.centerY() - centerY())
    }
    // The clip is kept between save and restore so it does not limit later drawing on the canvas.
    canvas.save()
    canvas.clipRect(frame)
    canvas.drawBitmap(bitmap, null, destination, paint)
    canvas.restore()
}

/**
 * Makes [paint] draw everything it paints in [color], keeping only the alpha of the source.
 */
fun setTintColorFilter(paint: Paint, color: Int) {
    // With SRC_IN, fully transparent pixels stay transparent and the others take the colour.
    paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}
