package ly.img.android.pesdk.utils;

/**
 * Plane vector helpers.
 */
public final class VectorUtils {

    private VectorUtils() {
    }

    /** The distance between the points (x1, y1) and (x2, y2). */
    public static float distance(float x1, float y1, float x2, float y2) {
        // hypot avoids overflow and underflow in the intermediate squares.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
