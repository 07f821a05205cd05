package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A pooled {@link Matrix} with the geometry helpers of the editor (scale, rotation, mapping of
 * rects without rotation or inside a rotated rect). Obtain with {@link #obtain()}, give back
 * with {@link #recycle()}; {@link #permanent()} instances are never pooled.
 */
public class Transformation extends Matrix {
    /**
     * At most 50 spare instances; further recycled ones are dropped.
     */
    private static final int POOL_SIZE = 50;
    private static final Transformation[] pool = new Transformation[POOL_SIZE];
    private static int poolCount = 0;

    /**
     * Set only by permanent(), and such instances never enter the pool.
     */
    private boolean isPermanent;

    protected Transformation() {
        super();
    }

    public static Transformation permanent() {
        Transformation transformation = new Transformation();
        transformation.isPermanent = true;
        return transformation;
    }

    public static Transformation obtain() {
        Transformation transformation = null;
        synchronized (pool) {
            if (poolCount > 0) {
                transformation = pool[--poolCount];
                // Clear the slot so the pool keeps no reference to an instance in use.
                pool[poolCount] = null;
            }
        }
        if (transformation == null) {
            transformation = new Transformation();
        }
        // Back to identity, so no values from the previous user carry over.
        transformation.reset();
        return transformation;
    }

    public static Transformation obtain(Matrix matrix) {
        Transformation transformation = obtain();
        transformation.set(matrix);
        return transformation;
    }

    /**
     * @return a pooled inverse of this matrix (identity if it is not invertible).
     */
    public Transformation obtainInverted() {
        Transformation inverted = obtain();
        // When this matrix cannot be inverted, Matrix.invert leaves the target unchanged, so it
        // stays the identity from obtain().
        invert(inverted);
        return inverted;
    }

    public void recycle() {
        if (isPermanent) {
            return;
        }
        synchronized (pool) {
            for (int i = 0; i < poolCount; i++) {
                // Keeps an instance recycled twice from sitting twice in the pool.
                if (pool[i] == this) {
                    return;
                }
            }
            if (poolCount < POOL_SIZE) {
                pool[poolCount++] = this;
            }
        }
    }

    private float[] unitVector() {
        // Maps 0,0 and 1,0. Their difference is the mapped x unit vector, without the translation.
        float[] vector = {0, 0, 1, 0};
        mapPoints(vector);
        return new float[]{vector[2] - vector[0], vector[3] - vector[1]};
    }

    /**
     * @return the scale factor of a length.
     */
    public float getScale() {
        float[] vector = unitVector();
        // Example: scale 2 with a 90 degree turn maps (1, 0) to (0, 2), so this returns 2.
        return (float) Math.hypot(vector[0], vector[1]);
    }

    /**
     * @return the rotation in degrees, in (-180, 180].
     */
    public float getRotation() {
        float[] vector = unitVector();
        // atan2 of the mapped unit vector; (0, 2) gives 90.
        return (float) Math.toDegrees(Math.atan2(vector[1], vector[0]));
    }

    /**
     * @return true if the matrix mirrors (its determinant is negative).
     */
    public boolean isFlipped() {
        float[] values = new float[9];
        getValues(values);
        // Only the 2x2 part counts; translation and perspective entries are ignored.
        return values[MSCALE_X] * values[MSCALE_Y] - values[MSKEW_X] * values[MSKEW_Y] < 0;
    }

    /**
     * Maps an angle in degrees, as the matrix turns it.
     */
    public float mapRotation(float rotation) {
        // A mirror turns angles the other way, so the input angle is subtracted.
        return isFlipped() ? getRotation() - rotation : getRotation() + rotation;
    }

    /**
     * Maps the center of rect and scales its size, leaving it axis aligned.
     *
     * @param inverse map with the inverse of this matrix.
     */
    public RectF mapRectWithoutRotation(RectF rect, boolean inverse) {
        // A temporary inverse is recycled below; this instance itself is never recycled here.
        Transformation matrix = inverse ? obtainInverted() : this;
        float[] center = {rect.centerX(), rect.centerY()};
        matrix.mapPoints(center);
        // Only the length scale is applied; rotation and skew are dropped.
        float scale = matrix.getScale();
        float halfWidth = rect.width() * scale / 2f;
        float halfHeight = rect.height() * scale / 2f;
        rect.set(center[0] - halfWidth, center[1] - halfHeight, center[0] + halfWidth, center[1] + halfHeight);
        if (matrix != this) {
            matrix.recycle();
        }
        return rect;
    }

    public MultiRect mapRectWithoutRotation(MultiRect rect, boolean inverse) {
        mapRectWithoutRotation((RectF) rect, inverse);
        return rect;
    }

    /**
     * Sets rect to the largest axis aligned rect inside rect mapped by this matrix, centered on
     * the mapped center.
     *
     * @param keepAspect true: the result has the aspect of rect; false: the aspect of the mapped rect.
     */
    public MultiRect mapRectInside(MultiRect rect, boolean keepAspect) {
        // A copy is used as the source because rect is overwritten.
        return mapRectInside(rect, new RectF(rect), keepAspect);
    }

    /**
     * Sets rect to the largest axis aligned rect inside limits mapped by this matrix, centered on
     * the mapped center of limits.
     *
     * @param keepAspect true: the result has the aspect of rect; false: the aspect of limits.
     */
    public MultiRect mapRectInside(MultiRect rect, android.graphics.Rect limits, boolean keepAspect) {
        return mapRectInside(rect, new RectF(limits), keepAspect);
    }

    private MultiRect mapRectInside(MultiRect rect, RectF source, boolean keepAspect) {
        // Read from rect before it is overwritten below.
        double aspect = keepAspect ? rect.width() / (double) rect.height() : source.width() / (double) source.height();
        float scale = getScale();
        double halfWidth = source.width() * scale / 2.0;
        double halfHeight = source.height() * scale / 2.0;
        // Example: at 0 degrees s is min(halfWidth / aspect, halfHeight), so with the source's own
        // aspect the result is the mapped rect itself.
        double angle = Math.toRadians(getRotation());
        // Absolute values make the fit the same in every quadrant of the angle.
        double cos = Math.abs(Math.cos(angle));
        double sin = Math.abs(Math.sin(angle));
        // A rect of half size (a * s, s) fits the turned rect when its corners, turned back,
        // lie inside: a*s*cos + s*sin <= halfWidth and a*s*sin + s*cos <= halfHeight.
        double s = Math.min(halfWidth / (aspect * cos + sin), halfHeight / (aspect * sin + cos));
        float[] center = {source.centerX(), source.centerY()};
        // Only the center goes through the full matrix; the size comes from s.
        mapPoints(center);
        rect.set((float) (center[0] - aspect * s), (float) (center[1] - s), (float) (center[0] + aspect * s), (float) (center[1] + s));
        return rect;
    }
}
