package ly.img.android.pesdk.utils;

public class RectMatrixUtilities {

    /**
     * The x where the line through (line[0], line[1]) and (line[2], line[3]) crosses the horizontal
     * line at y.
     */
    public static float calculateLineIntersectionX(float[] line, float y) {
        // With line[1] == line[3] the line is horizontal and this divides by zero.
        return line[0] + (y - line[1]) * (line[2] - line[0]) / (line[3] - line[1]);
    }

    /**
     * The y where the line through (line[0], line[1]) and (line[2], line[3]) crosses the vertical
     * line at x.
     */
    public static float calculateLineIntersectionY(float[] line, float x) {
        // With line[0] == line[2] the line is vertical and this divides by zero.
        return line[1] + (x - line[0]) * (line[3] - line[1]) / (line[2] - line[0]);
    }
}
