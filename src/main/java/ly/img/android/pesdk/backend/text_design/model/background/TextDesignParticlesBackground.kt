/*
 * Scatters tinted particle images around the text area. Positions are chosen on a PRECISION-sized
 * grid. A candidate is rejected if it overlaps the inner text rect or an earlier particle.
 * Placement stops after maxParticleCount hits or MAX_TRIES attempts. The particles are then drawn
 * with a random image and alpha, scaled from grid units to canvas pixels. Every random choice
 * comes from the supplied pseudoRandom.
 */
package ly.img.android.pesdk.backend.text_design.model.background

import android.graphics.Canvas
import android.graphics.Paint
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.random.PseudoRandom
import ly.img.android.pesdk.backend.text_design.model.SizeValue
import ly.img.android.pesdk.kotlin_extension.ImageDrawMode
import ly.img.android.pesdk.kotlin_extension.drawImage
import ly.img.android.pesdk.kotlin_extension.setTintColorFilter
import kotlin.math.roundToInt

open class TextDesignParticlesBackground(
        private val images: List<ImageSource>,
        private val relativeParticleRadius: Float = 0.04f,
        private val maxParticleCount: Int = 50
) : TextDesignBackground {

    val paint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }
    }

    private fun hasNoCollision(particles: List<TextDesignParticle>,
                               rect: MultiRect): Boolean {
        return particles
                .none { p -> rect.intersect(p.frame) }
    }


    override fun render(canvas: Canvas,
                        size: SizeValue,
                        relativeInsets: MultiRect,
                        color: Int,
                        pseudoRandom: PseudoRandom) {
        // pickNext needs at least one image to choose from, so an empty list fails before any work
        // is done.
        if (images.isEmpty()) {
            throw RuntimeException("Images are empty!")
        }
        // Particles are placed on a PRECISION x PRECISION grid and scaled to the canvas size when drawn.
        val precision = PRECISION.toFloat()
        val rect = MultiRect.obtain(0f, 0f, precision, precision)
        // Vertical insets are multiplied by size.aspect(), as the vertical radius is later, so
        // both use the same vertical scaling on the grid.
        rect.top += (relativeInsets.top * precision * size.aspect()).roundToInt()
        rect.left += (relativeInsets.left * precision).roundToInt()
        rect.right -= (relativeInsets.right * precision).roundToInt()
        rect.bottom -= (relativeInsets.bottom * precision * size.aspect()).roundToInt()
        val particles = ArrayList<TextDesignParticle>()

        var found = 0
        var tries = 0

        // The post-increment counts every attempt, rejected ones too, so a crowded area can end
        // with fewer than maxParticleCount particles.
        while (found < maxParticleCount && tries++ < MAX_TRIES) {
            val radiusX = (relativeParticleRadius * precision).roundToInt()
            val radiusY = (relativeParticleRadius * precision * size.aspect()).roundToInt()
            // The center range keeps the particle inside the grid: a radius of 40 on a 1000 grid
            // gives centers from 40 to 960 inclusive.
            val centerX = pseudoRandom.next(radiusX until PRECISION - radiusX + 1)
            val centerY = pseudoRandom.next(radiusY until PRECISION - radiusY + 1)

            val particle = MultiRect.obtain(
                    (centerX - radiusX).toFloat(), (centerY - radiusY).toFloat(),
                    (centerX + radiusX).toFloat(), (centerY + radiusY).toFloat())

            // A candidate touching the text rect or any placed particle is dropped and its attempt
            // stays counted.
            if (particle.intersect(rect) || !hasNoCollision(particles, particle)) {
                continue
            }

            particles.add(TextDesignParticle(particle))
            found++

        }

        setTintColorFilter(paint, color)


        canvas.save()
        particles.forEach { p ->
            val source = pseudoRandom.pickNext(images)
            // The alpha is drawn from 140 to 230 inclusive, so no particle is fully opaque or
            // faint.
            paint.alpha = pseudoRandom.next(140..230)
            // This converts grid units to pixels separately per axis, so 1000 grid units map to
            // the full width and height.
            val diff = p.contentFrame.scaleSize(
                    size.width / PRECISION,
                    size.height / PRECISION)
            drawImage(canvas, source, diff, paint, ImageDrawMode.FIT)
            p.contentFrame.recycle()
        }
        canvas.restore()
    }

    companion object {
        const val MAX_TRIES = 1000
        const val PRECISION = 1000
    }
}
