package ly.img.android.pesdk.backend.operator.export;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import ly.img.android.pesdk.backend.model.chunk.Transformation;

/**
 * Renders a region of the export in horizontal stripes (chunks), so that a stage needs memory for
 * one stripe at a time, and puts the stripes together into one bitmap of the region.
 */
public class ChunkIntermediary {

    public interface BitmapOperation {
        /**
         * @param rect           the chunk, in the coordinates of the region
         * @param numberOfChunks the number of chunks
         * @param chunkIndex     the index of this chunk, from 0
         * @return the chunk's bitmap, of the chunk's size, or null
         */
        Bitmap run(Rect rect, int numberOfChunks, int chunkIndex);
    }

    public final Rect rect;
    public final int chunkCount;
    public final Transformation matrix;

    public ChunkIntermediary(RectF rect, int chunkCount, Transformation matrix) {
        this.rect = new Rect();
        rect.round(this.rect);
        // Kept between 1 and the height in pixels, so every chunk is at least one row high. A
        // height of 3 with 10 chunks asked for gives 3 chunks; a height of 0 gives 1.
        this.chunkCount = Math.max(1, Math.min(chunkCount, Math.max(1, this.rect.height())));
        this.matrix = matrix;
    }

    /**
     * @return the corners of the rect, clockwise from the top left: left, top, right, top, right,
     * bottom, left, bottom
     */
    public static float[] rectToShape(RectF rect) {
        return new float[]{
                rect.left, rect.top,
                rect.right, rect.top,
                rect.right, rect.bottom,
                rect.left, rect.bottom
        };
    }

    /** Runs the operation for each chunk and draws the results into one bitmap of the region. */
    public Bitmap combineChunkRequests(BitmapOperation operation) {
        if (chunkCount == 1) {
            // A single chunk is the operation's own bitmap, returned as is, so it may be null
            // here.
            return operation.run(new Rect(rect), 1, 0);
        }
        Bitmap result = Bitmap.createBitmap(Math.max(1, rect.width()), Math.max(1, rect.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int height = rect.height();
        for (int i = 0; i < chunkCount; i++) {
            // Multiplying before dividing spreads the remainder and makes the last bottom equal
            // rect.bottom. A height of 10 in 3 chunks gives the rows 0-3, 3-6 and 6-10.
            int top = rect.top + height * i / chunkCount;
            int bottom = rect.top + height * (i + 1) / chunkCount;
            Rect chunkRect = new Rect(rect.left, top, rect.right, bottom);
            Bitmap chunk = operation.run(chunkRect, chunkCount, i);
            // A null chunk leaves its stripe transparent.
            if (chunk != null) {
                canvas.drawBitmap(chunk, chunkRect.left - rect.left, chunkRect.top - rect.top, null);
                // Each chunk is recycled once drawn, so the operation must hand over a bitmap that
                // nothing else still uses.
                chunk.recycle();
            }
        }
        canvas.setBitmap(null);
        return result;
    }
}
