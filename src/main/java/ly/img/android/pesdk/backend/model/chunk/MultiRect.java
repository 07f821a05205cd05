package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;
import android.graphics.RectF;

import ly.img.android.pesdk.backend.model.constant.RectEdge;

/**
 * A pooled {@link RectF} that can keep a minimum size, a fixed aspect and limits while its
 * corners are dragged ({@link #setEdgePos(RectEdge, float, float)}).
 * Obtain instances with {@link #obtain()} and give them back with {@link #recycle()};
 * {@link #permanent()} instances are never pooled.
 */
public class MultiRect extends RectF {
    /**
     * At most 100 spare instances are kept. Recycled ones beyond that are left to the garbage
     * collector.
     */
    private static final int POOL_SIZE = 100;
    private static final MultiRect[] pool = new MultiRect[POOL_SIZE];
    /**
     * Guarded by the monitor of the pool array, as is every pool slot.
     */
    private static int poolCount = 0;

    /**
     * Set only by permanent(), and such instances never enter the pool.
     */
    private boolean isPermanent;
    private float minSize = 0;
    /**
     * 0 or less means setEdgePos keeps no aspect.
     */
    private double fixedAspect = 0;
    /**
     * null means setEdgePos applies no limits.
     */
    private RectF limits = null;

    protected MultiRect() {
        super();
    }

    public static MultiRect permanent() {
        MultiRect rect = new MultiRect();
        rect.isPermanent = true;
        return rect;
    }

    public static MultiRect obtain() {
        MultiRect rect = null;
        synchronized (pool) {
            if (poolCount > 0) {
                rect = pool[--poolCount];
                // Clear the slot so the pool holds no reference to an instance in use.
                pool[poolCount] = null;
            }
        }
        if (rect == null) {
            rect = new MultiRect();
        }
        // Runs outside the lock because the rect is no longer shared. It clears the min size,
        // aspect and limits left by the previous user.
        rect.reset();
        return rect;
    }

    public static MultiRect obtainEmpty() {
        return obtain();
    }

    public static MultiRect obtain(float left, float top, float right, float bottom) {
        MultiRect rect = obtain();
        rect.set(left, top, right, bottom);
        return rect;
    }

    public static MultiRect obtain(int left, int top, int right, int bottom) {
        return obtain((float) left, (float) top, (float) right, (float) bottom);
    }

    public static MultiRect obtain(Rect source) {
        MultiRect rect = obtain();
        rect.set(source);
        return rect;
    }

    public static MultiRect obtain(RectF source) {
        MultiRect rect = obtain();
        rect.set(source);
        return rect;
    }

    /**
     * Gives a pooled instance back; permanent instances ignore it.
     */
    public void recycle() {
        if (isPermanent) {
            return;
        }
        synchronized (pool) {
            // Without this check, a rect recycled twice would sit twice in the pool and be handed
            // to two users at once.
            for (int i = 0; i < poolCount; i++) {
                if (pool[i] == this) {
                    return;
                }
            }
            // When the pool is full the instance is simply dropped.
            if (poolCount < POOL_SIZE) {
                pool[poolCount++] = this;
            }
        }
    }

    /**
     * Back to a fresh state: empty, no min size, free aspect, no limits.
     */
    private void reset() {
        setEmpty();
        minSize = 0;
        fixedAspect = 0;
        limits = null;
    }

    /**
     * Fits a rect of the given aspect centered inside a box of maxWidth x maxHeight at 0,0.
     */
    public static MultiRect generateCenteredRect(double aspectWidth, double aspectHeight, double maxWidth, double maxHeight) {
        return generateCenteredRect(obtain(), aspectWidth, aspectHeight, maxWidth, maxHeight);
    }

    public static MultiRect generateCenteredRect(MultiRect output, double aspectWidth, double aspectHeight, double maxWidth, double maxHeight) {
        // Fit on the tighter side. Example: aspect 4:3 in a 100 x 100 box gives scale 25, so a 100
        // x 75 rect with top 12.5.
        double scale = Math.min(maxWidth / aspectWidth, maxHeight / aspectHeight);
        double width = aspectWidth * scale;
        double height = aspectHeight * scale;
        double left = (maxWidth - width) / 2.0;
        double top = (maxHeight - height) / 2.0;
        output.set((float) left, (float) top, (float) (left + width), (float) (top + height));
        return output;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public double calculateAspect() {
        return width() / (double) height();
    }

    /**
     * Changes the size around the center so that width / height is the aspect, keeping the area.
     */
    public MultiRect setAspect(double aspect) {
        // Example: 200 x 50 (area 10000) with aspect 1 becomes 100 x 100 around the same center.
        double area = width() * (double) height();
        double height = Math.sqrt(area / aspect);
        double width = height * aspect;
        float centerX = centerX();
        float centerY = centerY();
        set((float) (centerX - width / 2), (float) (centerY - height / 2), (float) (centerX + width / 2), (float) (centerY + height / 2));
        return this;
    }

    /**
     * An aspect that edge moves keep; 0 or less means free.
     */
    public void setFixedAspectRation(double aspect) {
        fixedAspect = aspect;
    }

    /**
     * The shortest side that edge moves keep.
     */
    public void setMinSize(float minSize) {
        this.minSize = minSize;
    }

    /**
     * Moves the rect (and shrinks it only if it is bigger) so that it lies inside limits.
     */
    public MultiRect setLimits(Rect limits) {
        // A copy, so later changes to the passed Rect do not reach setEdgePos.
        this.limits = new RectF(limits);
        float width = Math.min(width(), limits.width());
        float height = Math.min(height(), limits.height());
        // Clamp left into [limits.left, limits.right - width]. Example: limits 0..100 and rect
        // 80..130 give 50..100.
        float newLeft = Math.max(limits.left, Math.min(left, limits.right - width));
        float newTop = Math.max(limits.top, Math.min(top, limits.bottom - height));
        set(newLeft, newTop, newLeft + width, newTop + height);
        return this;
    }

    public void setCenter(float x, float y) {
        // offset moves the rect without changing its size.
        offset(x - centerX(), y - centerY());
    }

    public void setCenter(int x, int y) {
        setCenter((float) x, (float) y);
    }

    /**
     * Grows each side outwards by margin (a negative margin shrinks).
     */
    public MultiRect addMargin(float margin) {
        set(left - margin, top - margin, right + margin, bottom + margin);
        return this;
    }

    public MultiRect addMargin(int margin) {
        return addMargin((float) margin);
    }

    /**
     * Multiplies every coordinate by scale.
     */
    public MultiRect scaleSize(float scale) {
        set(left * scale, top * scale, right * scale, bottom * scale);
        return this;
    }

    /**
     * Multiplies the x coordinates by scaleX and the y coordinates by scaleY.
     */
    public MultiRect scaleSize(float scaleX, float scaleY) {
        set(left * scaleX, top * scaleY, right * scaleX, bottom * scaleY);
        return this;
    }

    /**
     * Scales the width and height by scale, keeping the center.
     */
    public MultiRect scaleCentered(float scale) {
        float centerX = centerX();
        float centerY = centerY();
        float halfWidth = width() * scale / 2f;
        float halfHeight = height() * scale / 2f;
        set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        return this;
    }

    public MultiRect set(MultiRect source) {
        super.set(source);
        return this;
    }

    /** Rounds each edge to the nearest whole pixel. */
    public MultiRect roundValues() {
        set(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
        return this;
    }

    public float getWidth() {
        return width();
    }

    public float getHeight() {
        return height();
    }

    /** Sets the width, keeping the left edge. */
    public MultiRect setWidth(float width) {
        // Nothing sorts the edges, so a negative width leaves right < left.
        right = left + width;
        return this;
    }

    /** Sets the height, keeping the top edge. */
    public MultiRect setHeight(float height) {
        bottom = top + height;
        return this;
    }

    /**
     * Divides every coordinate by the sample size of a down sampled decode.
     */
    public MultiRect sampleSize(int sampleSize) {
        // Example: sample size 4 turns 0, 0, 400, 200 into 0, 0, 100, 50.
        return scaleSize(1f / sampleSize);
    }

    /**
     * @return a pooled Rect (see RectRecycler) with the rounded edges.
     */
    public Rect getRounded() {
        // The caller owns the returned Rect and gives it back to RectRecycler.
        Rect rect = RectRecycler.obtain();
        round(rect);
        return rect;
    }

    /**
     * @return a pooled Rect (see RectRecycler) that contains this rect.
     */
    public Rect getRoundOut() {
        Rect rect = RectRecycler.obtain();
        // roundOut floors left and top and ceils right and bottom, so every partly covered pixel
        // is included.
        roundOut(rect);
        return rect;
    }

    /**
     * Writes the corners in triangle strip order: left-top, left-bottom, right-top, right-bottom.
     */
    public float[] getEdges(float[] out) {
        // out needs at least 8 entries, stored as x, y pairs.
        out[0] = left;
        out[1] = top;
        out[2] = left;
        out[3] = bottom;
        out[4] = right;
        out[5] = top;
        out[6] = right;
        out[7] = bottom;
        return out;
    }

    /**
     * @return a new array with the corner position, or the middle of the side for LEFT and RIGHT.
     */
    public float[] getEdgePos(RectEdge edge) {
        switch (edge) {
            case TOP_LEFT:
                return new float[]{left, top};
            case TOP_RIGHT:
                return new float[]{right, top};
            case BOTTOM_RIGHT:
                return new float[]{right, bottom};
            case BOTTOM_LEFT:
                return new float[]{left, bottom};
            case LEFT:
                return new float[]{left, centerY()};
            default:
                // Reached for RIGHT and for any edge not listed above.
                return new float[]{right, centerY()};
        }
    }

    public void setEdgePos(RectEdge edge, float[] pos) {
        setEdgePos(edge, pos[0], pos[1]);
    }

    /**
     * Moves a corner (or side) to x, y while the opposite corner stays. The minimum size, the
     * fixed aspect and the limits are kept.
     */
    public void setEdgePos(RectEdge edge, float x, float y) {
        // Read before any field changes, so it is the old opposite corner.
        float[] anchor = getEdgePos(edge.opposite());
        boolean sideOnly = edge == RectEdge.LEFT || edge == RectEdge.RIGHT;
        // The side of the anchor the moved corner belongs to.
        float signX = edge == RectEdge.TOP_LEFT || edge == RectEdge.BOTTOM_LEFT || edge == RectEdge.LEFT ? -1 : 1;
        // -1 when the moved corner is above the anchor. LEFT and RIGHT get +1, but for them y is
        // never used.
        float signY = edge == RectEdge.TOP_LEFT || edge == RectEdge.TOP_RIGHT ? -1 : 1;
        // Dragging past the anchor clamps the size to 0 instead of flipping the rect; minSize then
        // lifts it again.
        double width = Math.max(0, (x - anchor[0]) * signX);
        // A side move keeps the current height and ignores y.
        double height = sideOnly ? height() : Math.max(0, (y - anchor[1]) * signY);
        // Side moves change only the width, so they cannot keep an aspect.
        boolean keepAspect = fixedAspect > 0 && !sideOnly;

        if (keepAspect) {
            // Shorten the side that is too long for the aspect. Example: aspect 2, width 300 and
            // height 100 give width 200.
            if (width > height * fixedAspect) {
                width = height * fixedAspect;
            } else {
                height = width / fixedAspect;
            }
            // Then grow to the smallest rect whose shorter side is minSize. Example: minSize 50
            // gives 100 x 50 for aspect 2 and 50 x 100 for aspect 0.5.
            if (Math.min(width, height) < minSize) {
                height = minSize / Math.min(fixedAspect, 1);
                width = height * fixedAspect;
            }
        } else {
            width = Math.max(minSize, width);
            height = sideOnly ? height : Math.max(minSize, height);
        }

        if (limits != null) {
            // Room from the anchor to the limit on the side the corner moves toward.
            double maxWidth = signX < 0 ? anchor[0] - limits.left : limits.right - anchor[0];
            double maxHeight = signY < 0 ? anchor[1] - limits.top : limits.bottom - anchor[1];
            if (keepAspect) {
                // One factor for both sides keeps the aspect. The factor is capped at 1, so it
                // never grows the rect, and the limits win over minSize.
                double shrink = Math.min(1, Math.min(maxWidth / width, maxHeight / height));
                width *= shrink;
                height *= shrink;
            } else {
                // Without an aspect each side is capped on its own, and here too the limits win
                // over minSize.
                width = Math.min(width, maxWidth);
                height = sideOnly ? height : Math.min(height, maxHeight);
            }
        }

        if (sideOnly) {
            if (signX < 0) {
                left = (float) (anchor[0] - width);
                // Only left and right change; top and bottom stay.
                right = anchor[0];
            } else {
                left = anchor[0];
                right = (float) (anchor[0] + width);
            }
            return;
        }
        float newX = (float) (anchor[0] + width * signX);
        float newY = (float) (anchor[1] + height * signY);
        set(Math.min(anchor[0], newX), Math.min(anchor[1], newY), Math.max(anchor[0], newX), Math.max(anchor[1], newY));
    }
}
