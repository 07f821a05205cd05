package ly.img.android.pesdk.backend.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.backend.model.constant.DrawableState;

/**
 * A decoder of vector art: subclasses draw the image at a size (and cut a region of it), this
 * class works out the size.
 */
public abstract class VectorDecoder extends Decoder {

    public VectorDecoder(Resources resources, int resourceId) {
        super(resources, resourceId);
    }

    public VectorDecoder(Resources resources, Uri uri) {
        super(resources, uri);
    }

    /**
     * Draws the image at targetWidth x targetHeight and returns the regionRect part of it (all
     * of it for null).
     */
    public abstract Bitmap decodeAsBitmap(int targetWidth, int targetHeight, RectF regionRect, DrawableState drawableState);

    @Override
    public boolean isVector() {
        return true;
    }

    /**
     * @param minSize true: the result covers width x height; false: it fits inside.
     */
    @Override
    public Bitmap getBitmap(int width, int height, boolean minSize, DrawableState drawableState) {
        ImageSize size = getSize();
        if (size.width <= 0 || size.height <= 0) {
            // Without a usable intrinsic size there is no aspect ratio to keep, so the art is
            // drawn at the requested size, at least 1x1.
            return decodeAsBitmap(Math.max(1, width), Math.max(1, height), null, drawableState);
        }
        float scaleX = width / (float) size.width;
        float scaleY = height / (float) size.height;
        float scale = minSize ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        // Each side is at least 1 pixel, since a small scale can round to 0.
        return decodeAsBitmap(Math.max(1, Math.round(size.width * scale)), Math.max(1, Math.round(size.height * scale)), null, drawableState);
    }

    /**
     * Draws the whole image over destination and returns the part of it within source (both in the
     * same coordinates), at source's size.
     */
    @Override
    public Bitmap getBitmap(RectF destination, RectF source) {
        // A copy, so the caller's source rect is not moved; the offset makes the region relative
        // to the destination's top left, where the art starts.
        RectF region = new RectF(source);
        region.offset(-destination.left, -destination.top);
        // The art is drawn at the destination's rounded size, with no drawable state, and cut to
        // the region.
        return decodeAsBitmap(Math.max(1, Math.round(destination.width())), Math.max(1, Math.round(destination.height())), region, null);
    }
}
