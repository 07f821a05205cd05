package ly.img.android.pesdk.backend.brush;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.WeakHashMap;

import ly.img.android.opengl.GlRawBitmap;
import ly.img.android.pesdk.backend.brush.models.PaintChunk;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Snapshots of the painting as it stood after a chunk was drawn, so a redraw can start from the
 * newest snapshot instead of the first chunk. Keyed weakly: a removed chunk takes its snapshot
 * with it.
 */
public class BrushHistoryCache {

    /**
     * Go through the synchronized methods, because WeakHashMap itself is not thread-safe and the
     * worker writes to it.
     */
    public static final Map<PaintChunk, Bitmap> cache = new WeakHashMap<>();

    public static synchronized boolean hasCache(PaintChunk chunk) {
        return cache.containsKey(chunk);
    }

    public static synchronized Bitmap getCache(PaintChunk chunk) {
        return cache.get(chunk);
    }

    public static synchronized void saveCache(PaintChunk chunk, Bitmap bitmap) {
        cache.put(chunk, bitmap);
    }

    /** Turns the read-back pixels (RGBA bytes, rows bottom first) into a bitmap on the worker and keeps it. */
    public static void saveCacheAsync(final PaintChunk chunk, final GlRawBitmap raw) {
        ThreadUtils.getWorker().addTask(new ThreadUtils.SequencedThreadRunnable("BrushHistoryCache") {
            @Override
            public void run() {
                int[] colors = new int[raw.data.length];
                for (int row = 0; row < raw.height; row++) {
                    for (int column = 0; column < raw.width; column++) {
                        int c = raw.data[row * raw.width + column];
                        // Swaps bits 0-7 and 16-23 (red and blue in the read-back order), so
                        // 0xFF0000FF becomes 0xFFFF0000. Row 0 of the read-back is the bottom, so
                        // rows are written in reverse.
                        colors[(raw.height - 1 - row) * raw.width + column] = (c & 0xff00ff00) | ((c & 0xff) << 16) | ((c >> 16) & 0xff);
                    }
                }
                // hasCache stays false until the converted bitmap is stored here.
                saveCache(chunk, Bitmap.createBitmap(colors, raw.width, raw.height, Bitmap.Config.ARGB_8888));
            }
        });
    }
}
