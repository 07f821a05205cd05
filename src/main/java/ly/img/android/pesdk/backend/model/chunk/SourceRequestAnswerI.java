package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Bitmap;

/**
 * The answer of a source request: the bitmap a stage produced.
 */
public interface SourceRequestAnswerI {
    /**
     * In RequestResult this is null until a result is set and again after recycle().
     */
    Bitmap getAsBitmap();

    /**
     * Frees the answer's bitmap once it has been used.
     */
    void recycle();
}
