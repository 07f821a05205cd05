package ly.img.android.pesdk.utils;

import android.graphics.Bitmap;

/**
 * Transparency for images kept as JPEG, which has no alpha: a second, grey image holds it.
 */
public class TransparentJpeg {

    /** The colours of the first image with the grey level of the mask (white opaque) as alpha. */
    public static Bitmap combineColorWithMask(Bitmap color, Bitmap mask) {
        int width = color.getWidth();
        int height = color.getHeight();
        if (mask.getWidth() != width || mask.getHeight() != height) {
            // The mask is scaled to the colour image's size with filtering, so pixels line up
            // index by index.
            mask = Bitmap.createScaledBitmap(mask, width, height, true);
        }
        // Each array holds width * height ints: 4 bytes per pixel, twice.
        int[] colors = new int[width * height];
        int[] alphas = new int[width * height];
        color.getPixels(colors, 0, width, 0, 0, width, height);
        mask.getPixels(alphas, 0, width, 0, 0, width, height);
        for (int i = 0; i < colors.length; i++) {
            // The mask's red byte (bits 16-23) becomes alpha (bits 24-31). In a grey pixel red
            // equals the grey level, so mask 0xFF808080 gives alpha 0x80. The colour's own alpha
            // is discarded.
            colors[i] = (colors[i] & 0x00ffffff) | ((alphas[i] & 0x00ff0000) << 8);
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }
}
