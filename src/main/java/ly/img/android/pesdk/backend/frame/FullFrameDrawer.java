/*
 * Draws a frame that is a single image covering the whole target rectangle, optionally combined
 * with a mask image. Every full draw call decodes the image again through decodeFrameSlice, which
 * asks the image sources for only the visible region. The shorter draw overloads supply the whole
 * target as the crop and null as the paint.
 */
package ly.img.android.pesdk.backend.frame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.FrameAsset;
import ly.img.android.pesdk.utils.BitmapFactoryUtils;
import ly.img.android.pesdk.utils.TransparentJpeg;

/**
 * A simple FrameBuilder wrapper to draw a FullFrame image.
 */
public class FullFrameDrawer implements FrameBuilder {
    public FrameAsset config;

    public FullFrameDrawer(FrameAsset config) {
        this.config = config;
    }

    /**
     * Returns the decoded slice, with the mask applied when the asset has one and both images
     * decoded. A non-frame asset or a failed decode yields BitmapFactoryUtils.NOTHING_BITMAP
     * rather than null.
     */
    public static Bitmap decodeFrameSlice(FrameAsset frameAsset, Rect layoutRect, RectF visibleRect) {
        ImageSource source = frameAsset.getFrameSource();
        ImageSource mask = frameAsset.getFrameMaskSource();

        Bitmap decodedSource = null;
        Bitmap decodedMask;

        if (!frameAsset.isNonFrame()) {
            decodedSource = source.getBitmap(layoutRect, visibleRect);

            if (frameAsset.hasMask() && decodedSource != null) {
                decodedMask = mask.getBitmap(layoutRect, visibleRect);

                if (decodedMask != null) {
                    decodedSource = TransparentJpeg.combineColorWithMask(decodedSource, decodedMask);
                }
            }
        }

        if (decodedSource == null) {
            decodedSource = BitmapFactoryUtils.NOTHING_BITMAP;
        }

        return decodedSource;
    }

    @Override
    public void draw(Canvas canvas, Rect size, float guide) {
        draw(canvas, size, new RectF(size), guide);
    }

    @Override
    public void draw(Canvas canvas, Rect size, float guide, Paint paint) {
        draw(canvas, size, new RectF(size), guide, paint);
    }

    @Override
    public void draw(Canvas canvas, Rect size, RectF crop, float guide) {
        draw(canvas, size, crop, guide, null);
    }

    @Override
    public void draw(Canvas canvas, Rect size, RectF crop, float guide, Paint paint) {
        // Without a paint, one with antialiasing and bitmap filtering is created, so scaling the
        // bitmap into the crop is filtered.
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
        }

        canvas.save();
        canvas.translate(size.left, size.top);

        RectF sizeF = new RectF(size);
        // Draws only when the crop overlaps the target. The inner translate cancels the outer one,
        // so the bitmap lands on the crop in the caller's coordinates.
        if (RectF.intersects(sizeF, crop)) {
            canvas.save();
            canvas.translate(-size.left, -size.top);
            canvas.drawBitmap(decodeFrameSlice(config, size, crop), null, crop, paint);
            canvas.restore();
        }

        canvas.restore();
    }
}
