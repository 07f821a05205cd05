package ly.img.android.pesdk.utils;

import android.graphics.Rect;

/**
 * Positions and sizes relative to a rect: positions from 0 to 1 across its width and height, sizes
 * as fractions of its longer side.
 */
public class RelativeContext {
    public final Rect rect;
    public final double size;

    public RelativeContext(Rect rect) {
        // Copied, so later changes to the caller's rect do not move results.
        this.rect = new Rect(rect);
        // At least 1, so an empty rect never divides by zero. A 1920x1080 rect gives 1920, and a
        // relative size of 0.5 is 960.
        this.size = Math.max(1, Math.max(rect.width(), rect.height()));
    }

    public double toAbsoluteX(double relativeX) {
        return rect.left + relativeX * rect.width();
    }

    public double toAbsoluteY(double relativeY) {
        return rect.top + relativeY * rect.height();
    }

    public double toAbsoluteSize(double relativeSize) {
        return relativeSize * size;
    }

    public double toRelativeSize(float absoluteSize) {
        return absoluteSize / size;
    }

    public double toRelativeSize(int absoluteSize) {
        return absoluteSize / size;
    }

    /** Maps an absolute x, y pair to relative positions, in the same array. */
    public float[] toRelative(float[] point) {
        // The input array is overwritten. Width and height are floored at 1, as with size.
        point[0] = (float) ((point[0] - rect.left) / Math.max(1, rect.width()));
        point[1] = (float) ((point[1] - rect.top) / Math.max(1, rect.height()));
        return point;
    }
}
