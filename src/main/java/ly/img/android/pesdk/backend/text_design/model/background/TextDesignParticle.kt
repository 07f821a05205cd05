/*
 * Holds one particle's frame in grid units, derives an inner content frame for drawing, and tests
 * whether the frame overlaps another particle's frame.
 */
package ly.img.android.pesdk.backend.text_design.model.background

import ly.img.android.pesdk.backend.model.chunk.MultiRect

data class TextDesignParticle(val frame: MultiRect) {

    val contentFrame: MultiRect
        get() {
            // The padding is 10% of the width on every side, so a 100-unit frame loses 10 units
            // per edge; each read obtains a new pooled rect.
            val innerPadding = 0.1f * frame.width
            return MultiRect.obtain(frame).apply {
                top += innerPadding
                left += innerPadding
                right -= innerPadding
                bottom -= innerPadding
            }
        }

    internal fun intersect(particle: TextDesignParticle): Boolean {
        return frame.intersect(particle.frame)
    }

}
