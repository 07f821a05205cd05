package ly.img.android.pesdk.utils;

import android.graphics.ColorMatrix;

/**
 * Color matrices for the adjustments; a value of 0 gives the identity.
 */
public class ColorMatrixUtils {

    /** Saturation from -1 (grey) over 0 (unchanged) upward. */
    public static ColorMatrix generateSaturationMatrix(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        // setSaturation treats 1 as unchanged: input 0 becomes 1, and -1 becomes 0, which is grey.
        matrix.setSaturation(saturation + 1);
        return matrix;
    }

    /** Contrast from -1 (flat grey) over 0 (unchanged) upward, around mid grey. */
    public static ColorMatrix generateContrastMatrix(float contrast) {
        float scale = contrast + 1;
        // Keeps 127.5 fixed. Example: contrast 1 gives scale 2 and offset -127.5, and 127.5 * 2 -
        // 127.5 = 127.5.
        float offset = 127.5f * (1 - scale);
        return new ColorMatrix(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Exposure in stops: the colors are multiplied by 2^exposure. */
    public static ColorMatrix generateExposureMatrix(float exposure) {
        // Example: exposure 1 doubles each colour and -1 halves it.
        float scale = (float) Math.pow(2, exposure);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1);
        return matrix;
    }

    /** Brightness from -1 (black) over 0 (unchanged) to 1 (white): an offset added to each color. */
    public static ColorMatrix generateBrightnessMatrix(float brightness) {
        // The offset is on the 0 to 255 scale. Brightness 0.5 adds 127.5.
        float offset = brightness * 255;
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Opacity from 0 (invisible) to 1 (unchanged). */
    public static ColorMatrix generateOpacityMatrix(float opacity) {
        ColorMatrix matrix = new ColorMatrix();
        // Only alpha is scaled. The colours stay as they are.
        matrix.setScale(1, 1, 1, opacity);
        return matrix;
    }
}
