package ly.img.android.pesdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A canvas over its own bitmap. Between {@link #startBuffer()} and {@link #stopBuffer()} drawing goes
 * to a second bitmap, which then replaces the first, so readers never see a half drawn bitmap.
 */
public class BitmapLayer extends Canvas {
    public Bitmap bitmap;
    public Bitmap buffer;

    public BitmapLayer(int width, int height, Bitmap.Config config) {
        // Sides below 1 become 1, because createBitmap rejects a width or height of zero.
        bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), config);
        setBitmap(bitmap);
    }

    public boolean matchSize(int width, int height) {
        return bitmap.getWidth() == width && bitmap.getHeight() == height;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void startBuffer() {
        // The buffer starts transparent, not as a copy of the bitmap, so everything must be drawn
        // again.
        buffer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        setBitmap(buffer);
    }

    public void stopBuffer() {
        if (buffer != null) {
            // Swaps only after startBuffer. The previous bitmap is dropped, not recycled.
            bitmap = buffer;
            buffer = null;
            setBitmap(bitmap);
        }
    }

    public BitmapLayer clear() {
        bitmap.eraseColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * A layer that one thread draws to while another reads it: both go through {@link #lock()} and
     * {@link #unlock()}.
     */
    public static class ConcurrentLayer {
        public final BitmapLayer layer;
        public final ReentrantLock lock = new ReentrantLock();

        public ConcurrentLayer(int width, int height, Bitmap.Config config) {
            layer = new BitmapLayer(width, height, config);
        }

        public BitmapLayer lock() {
            // Reentrant: each lock() needs its own unlock().
            lock.lock();
            return layer;
        }

        public void unlock() {
            // An unlock from a thread that does not hold the lock is ignored instead of throwing.
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }

        public BitmapLayer getLockedLayer() {
            return layer;
        }
    }
}
