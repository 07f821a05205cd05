package ly.img.android.pesdk.backend.model;

import android.graphics.Bitmap;

/**
 * The pixel size of an image, and the bitmap config it decodes to when one is known.
 */
public class ImageSize {
    /**
     * Shared instance; its fields are final, so no user can change it.
     */
    public static final ImageSize ZERO = new ImageSize(0, 0);

    public final int width;
    public final int height;
    public final Bitmap.Config config;

    public ImageSize(int width, int height) {
        // config stays null when the decode config is not known.
        this(width, height, null);
    }

    /** The size from a {width, height} pair, as the bitmap decoders report it. */
    public ImageSize(int[] widthHeight) {
        // Only the first two entries are read; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        this(widthHeight[0], widthHeight[1]);
    }

    public ImageSize(int width, int height, Bitmap.Config config) {
        this.width = width;
        this.height = height;
        this.config = config;
    }
}
