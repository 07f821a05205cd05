package ly.img.android.pesdk.backend.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.constant.DrawableState;
import ly.img.android.pesdk.utils.BitmapFactoryUtils;

/**
 * A decoder of pixel images: subclasses decode a region with a sample size, this class picks the
 * sample size and scales to the size asked for.
 */
public abstract class RasterDecoder extends Decoder {

    public RasterDecoder(Resources resources, int resourceId) {
        super(resources, resourceId);
    }

    public RasterDecoder(Resources resources, Uri uri) {
        super(resources, uri);
    }

    /**
     * @param cropRect     the region in image pixels, or null for the whole image.
     * @param inSampleSize the power of two to down sample by.
     */
    public abstract Bitmap decodeAsBitmap(MultiRect cropRect, int inSampleSize);

    @Override
    public boolean isVector() {
        return false;
    }

    /**
     * @param minSize true: the result covers width x height; false: it fits inside.
     */
    @Override
    public Bitmap getBitmap(int width, int height, boolean minSize, DrawableState drawableState) {
        ImageSize size = getSize();
        // Without a positive size there is no scale factor to work out, so nothing is decoded.
        if (size.width <= 0 || size.height <= 0) {
            return null;
        }
        // Down sampling while decoding keeps the bitmap near the requested size and saves memory;
        // scaleTo then brings it to the exact size.
        Bitmap bitmap = decodeAsBitmap(null, BitmapFactoryUtils.sampleSize(size.width, size.height, width, height, true));
        if (bitmap == null) {
            return null;
        }
        float scaleX = width / (float) size.width;
        float scaleY = height / (float) size.height;
        // Example: a 4000x3000 image asked for 1000x1000 gives scales 0.25 and 0.333; minSize
        // takes 0.333 for 1333x1000, otherwise 0.25 gives 1000x750.
        float scale = minSize ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        // The target comes from the full image size, not the decoded bitmap, whose size depends on
        // the sample size.
        return scaleTo(bitmap, Math.round(size.width * scale), Math.round(size.height * scale));
    }

    /**
     * Lays the whole image over destination and returns the part of it within source (both in the
     * same coordinates), decoded from the matching region of the image's pixels, at source's size.
     */
    @Override
    public Bitmap getBitmap(RectF destination, RectF source) {
        ImageSize size = getSize();
        // Image pixels per destination unit. Example: an image 2000 wide laid over a destination
        // 500 wide gives 4, so a source left edge 100 past the destination's maps to pixel 400.
        float scaleX = size.width / destination.width();
        float scaleY = size.height / destination.height();
        MultiRect cropRect = MultiRect.obtain((source.left - destination.left) * scaleX, (source.top - destination.top) * scaleY,
                (source.right - destination.left) * scaleX, (source.bottom - destination.top) * scaleY);
        int sampleSize = BitmapFactoryUtils.sampleSize(Math.round(cropRect.width()), Math.round(cropRect.height()),
                Math.round(source.width()), Math.round(source.height()), true);
        Bitmap bitmap = decodeAsBitmap(cropRect, sampleSize);
        // The rect from obtain goes back to its pool here, once the decoder is done with it; it
        // must not be used after this line.
        cropRect.recycle();
        return bitmap == null ? null : scaleTo(bitmap, Math.round(source.width()), Math.round(source.height()));
    }

    private static Bitmap scaleTo(Bitmap bitmap, int width, int height) {
        // A non-positive target or an exact match returns the decoded bitmap unchanged.
        if (width <= 0 || height <= 0 || (bitmap.getWidth() == width && bitmap.getHeight() == height)) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // createScaledBitmap can return the same bitmap, so the input is recycled only when a new
        // one came back; otherwise the result itself would be recycled.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
