package ly.img.android.pesdk.backend.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.backend.model.constant.DrawableState;

/**
 * The decoder of unsupported formats: no size, no image.
 */
public class NullDecoder extends Decoder {

    public NullDecoder(Resources resources, int resourceId) {
        super(resources, resourceId);
    }

    public NullDecoder(Resources resources, Uri uri) {
        super(resources, uri);
    }

    @Override
    public ImageSize decodeSize() {
        // A zero size marks the source as undecodable; the shown decoders return null or fall back
        // to the requested size when width or height is not positive.
        return ImageSize.ZERO;
    }

    @Override
    public boolean isVector() {
        return false;
    }

    @Override
    public Bitmap getBitmap(int width, int height, boolean minSize, DrawableState drawableState) {
        // Every bitmap and drawable request gives null, so callers must handle a null result.
        return null;
    }

    @Override
    public Bitmap getBitmap(RectF destination, RectF source) {
        return null;
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }
}
