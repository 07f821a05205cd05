package ly.img.android.opengl;

/**
 * Pixels read back from GL: RGBA bytes packed in ints, rows bottom first.
 */
public class GlRawBitmap {
    public final int width;
    public final int height;
    public final int[] data;

    public GlRawBitmap(int width, int height) {
        this.width = width;
        this.height = height;
        // One int per pixel, width * height of them, zero filled.
        this.data = new int[width * height];
    }
}
