package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Bitmap;

/**
 * Holds the bitmap a stage produced; it is its own answer.
 */
public class RequestResult implements RequestResultI, SourceRequestAnswerI {
    private Bitmap result;

    @Override
    public void setResult(Bitmap bitmap) {
        // The bitmap is kept as given and freed by recycle().
        result = bitmap;
    }

    @Override
    public SourceRequestAnswerI getRequestAnswer() {
        return this;
    }

    @Override
    public Bitmap getAsBitmap() {
        return result;
    }

    @Override
    public void recycle() {
        // The field is cleared, so a second call does nothing.
        if (result != null) {
            result.recycle();
            result = null;
        }
    }
}
