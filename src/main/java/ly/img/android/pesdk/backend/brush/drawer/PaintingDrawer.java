/*
 * Draws a painting by replaying its paint chunks onto a canvas, one after another, through a
 * single reused chunk drawer. A cached bitmap held for the last chunk can be drawn in place of the
 * replay. The chunk list is locked for the whole draw.
 */
package ly.img.android.pesdk.backend.brush.drawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import ly.img.android.pesdk.backend.brush.BrushHistoryCache;
import ly.img.android.pesdk.backend.brush.models.PaintChunk;
import ly.img.android.pesdk.backend.brush.models.Painting;
import ly.img.android.pesdk.utils.RelativeContext;

public class PaintingDrawer {

    public final Painting painting;
    public PaintChunkDrawer drawer = new PaintChunkDrawer();
    public RelativeContext relativeContext;

    public PaintingDrawer(Painting painting, RelativeContext relativeContext) {
        this.relativeContext = relativeContext;
        this.painting = painting;
    }

    /**
     * Draw the chunks, or the cached bitmap of the last chunk if one exists and checkForCache is set.
     */
    public void draw(Canvas canvas, boolean checkForCache) {
        Painting.PaintingChunkList paintChunks = painting.getPaintChunks();
        // Held until the end of draw, so the list cannot change while it is iterated.
        paintChunks.lock();
        if (paintChunks.size() >= 1) {
            PaintChunk lastChunk = paintChunks.get(paintChunks.size() - 1);
            // When the cache is requested and reported present but getCache returns null, nothing
            // is drawn and the chunks are not replayed.
            if (checkForCache && BrushHistoryCache.hasCache(lastChunk)) {
                Bitmap cache = BrushHistoryCache.getCache(lastChunk);
                if (cache != null) {
                    canvas.drawBitmap(cache, 0, 0, null);
                }
            } else {
                for (PaintChunk paintChunk : paintChunks) {
                    // The same drawer is pointed at each chunk in turn before drawing, so chunks
                    // are painted in list order, with later ones over earlier ones.
                    drawer.setChunk(paintChunk, relativeContext);
                    drawer.drawPaintedLayer(canvas);
                }
            }
        }
        paintChunks.unlock();
    }


}
