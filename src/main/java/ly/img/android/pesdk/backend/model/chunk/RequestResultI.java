package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Bitmap;

/**
 * What an export stage hands back for a region.
 */
public interface RequestResultI {
    void setResult(Bitmap bitmap);

    /**
     * Gives access to the bitmap passed to setResult.
     */
    SourceRequestAnswerI getRequestAnswer();
}
