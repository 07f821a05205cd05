/*
 * Hands out cleared or freshly allocated bitmaps through the shared instance returned by get().
 * Both createBitmap overloads end in createBitmap(ImageSize), which first asks getBitmap for a
 * pooled bitmap and otherwise allocates one. bitmapSizePool is an LRU cache of bitmap sets keyed
 * by ImageSize.
 */
package ly.img.android.pesdk.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.LinkedHashSet;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.backend.model.ImageSize;

public class UnusedBitmapPool {

    /**
     * Capacity is a tenth of the VM's maximum heap in bytes, held to at most Integer.MAX_VALUE -
     * 1.
     */
    public LruCache<ImageSize, LinkedHashSet<Bitmap>> bitmapSizePool
            = new LruCache<ImageSize, LinkedHashSet<Bitmap>>(Math.min((int) (Runtime.getRuntime().maxMemory() / 10), Integer.MAX_VALUE - 1)) {
        @Override
        public int sizeOf(ImageSize key, LinkedHashSet<Bitmap> value) {
            // Weighs an entry at four bytes per pixel times the number of bitmaps held, e.g. a
            // 100x50 key with two bitmaps weighs 100 * 50 * 2 * 4 = 40000.
            return key.width * key.height * value.size() * 4;
        }
    };
    public static final UnusedBitmapPool instance = new UnusedBitmapPool();
    public static final Lock lock = new ReentrantLock();


    private void add(ImageSize imageSize, Bitmap bitmap) {
        LinkedHashSet<Bitmap> bitmapSet = bitmapSizePool.get(imageSize);
        if (bitmapSet == null) {
            bitmapSet = new LinkedHashSet<>();
        }
        bitmapSet.add(bitmap);

        bitmapSizePool.remove(imageSize);
    }


    public static UnusedBitmapPool get() {
        return instance;
    }

    public Bitmap createBitmap(int imageWidth, int imageHeight, Bitmap.Config imageFormat) {
        return createBitmap(new ImageSize(imageWidth, imageHeight, imageFormat));
    }

    public Bitmap getBitmap(int imageWidth, int imageHeight, Bitmap.Config imageFormat) {
        return getBitmap(new ImageSize(imageWidth, imageHeight, imageFormat));
    }

    public Bitmap createBitmap(ImageSize imageSize) {
        Bitmap bitmap = getBitmap(imageSize);

        if (bitmap == null) {
            // A zero or negative dimension cannot be allocated, so a 1x1 ALPHA_8 bitmap is
            // returned instead of the requested size and config.
            if (imageSize.width <= 0 || imageSize.height <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            } else {
                bitmap = Bitmap.createBitmap(imageSize.width, imageSize.height, imageSize.config);
            }
        } else {
            // A reused bitmap is wiped to fully transparent so no earlier content shows up in the
            // caller's drawing.
            bitmap.eraseColor(0x0);
        }

        return bitmap;
    }


    public UnusedBitmapPool recycle(Bitmap bitmap) {
        return this;
    }

    public Bitmap getBitmap(ImageSize bitmap) {
        return null;
    }
}
