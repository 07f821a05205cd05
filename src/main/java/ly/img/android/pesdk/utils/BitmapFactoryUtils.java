package ly.img.android.pesdk.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Size and rotation reads and sampled file decoding.
 */
public final class BitmapFactoryUtils {
    /**
     * A 1x1 transparent bitmap, shown where an image is missing.
     */
    public static final Bitmap NOTHING_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

    private BitmapFactoryUtils() {
    }

    /**
     * @return {width, height} of the image in the stream, without decoding its pixels.
     */
    public static int[] decodeSize(InputStream inputStream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With bounds only, no pixels are decoded and only outWidth and outHeight are filled. They
        // are -1 if decoding fails.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static int[] decodeSize(Resources resources, int resourceId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Without this, the size would be scaled for the screen density instead of being the
        // file's own pixels.
        options.inScaled = false;
        BitmapFactory.decodeResource(resources, resourceId, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Decodes a resource as a bitmap, at its own pixel size.
     */
    public static Bitmap decodeResource(Resources resources, int resourceId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the resource from being scaled to the screen density.
        options.inScaled = false;
        return BitmapFactory.decodeResource(resources, resourceId, options);
    }

    /**
     * @return the EXIF rotation of the image in degrees (0, 90, 180 or 270).
     */
    public static int getImageRotation(BufferedInputStream stream) {
        return ExifUtils.getAngle(stream);
    }

    /**
     * Decodes a file down sampled by a power of two.
     *
     * @param minSize true: both sides stay at least size; false: both sides fit into size.
     */
    public static Bitmap decodeFile(String path, int size, boolean minSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Both sides get the same target, so the image is fitted against a square of size.
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, size, size, minSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * @return the power of two sample size for an image of width x height that is to be shown at
     * targetWidth x targetHeight.
     */
    public static int sampleSize(int width, int height, int targetWidth, int targetHeight, boolean minSize) {
        int sampleSize = 1;
        if (minSize) {
            // Doubles only while both halved sides still reach the target. Example: 4000x3000 to
            // 1000 gives 2, which is 2000x1500.
            while (width / (sampleSize * 2) >= targetWidth && height / (sampleSize * 2) >= targetHeight) {
                sampleSize *= 2;
            }
        } else {
            // Doubles until both sides fit. Example: 4000x3000 to 1000 gives 4, which is 1000x750.
            while (width / sampleSize > targetWidth || height / sampleSize > targetHeight) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * Draws the drawable resource into a new bitmap of the given size.
     */
    public static Bitmap drawResource(Resources resources, int resourceId, int width, int height) {
        Drawable drawable = resources.getDrawable(resourceId, null);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The drawable is stretched over the whole bitmap, whatever its own aspect.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
