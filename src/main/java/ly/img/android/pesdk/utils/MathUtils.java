package ly.img.android.pesdk.utils;

public final class MathUtils {

    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        // When min is above max, min wins because it is applied last: clamp(5, 10, 0) gives 10.
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Maps value from the range [inMin, inMax] linearly onto [outMin, outMax]. */
    public static float mapRange(float value, float inMin, float inMax, float outMin, float outMax) {
        // Example: mapRange(5, 0, 10, 100, 200) = 150. Equal inMin and inMax divide by zero and
        // give Infinity or NaN.
        return outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin);
    }

    /** Wraps an angle in degrees into [0, 360). */
    public static float wrapTo360(float angle) {
        // Java's % keeps the sign of the dividend: -30 % 360 is -30, which the next line turns
        // into 330.
        float wrapped = angle % 360f;
        return wrapped < 0 ? wrapped + 360f : wrapped;
    }
}
