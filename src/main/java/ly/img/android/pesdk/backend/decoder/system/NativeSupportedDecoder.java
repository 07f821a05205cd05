/*
 * Decodes raster images from a URI or a resource into bitmaps and reports their pixel size. When a
 * crop rect is given, decodeAsBitmap first tries a BitmapRegionDecoder, which is opened lazily
 * from the input stream and kept on the instance for reuse. If that yields no bitmap, it decodes
 * the whole image with BitmapFactory at the same sample size and passes the result to
 * Decoder.fallbackCrop. A runtime failure in region decoding sets a flag that sends every later
 * call on this instance straight to the full decode.
 */
package ly.img.android.pesdk.backend.decoder.system;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Keep;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import ly.img.android.pesdk.backend.decoder.Decoder;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.decoder.RasterDecoder;
import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.utils.BitmapFactoryUtils;
import ly.img.android.pesdk.utils.TimeIt;

/**
 * The NativeSupportedDecoder use the data it gets from the given input stream.
 */
@Keep
public class NativeSupportedDecoder extends RasterDecoder {

    /**
     * Opened by getRegionDecoder and reused for every later region decode of this instance. It
     * stays null until a crop rect is first decoded.
     */
    public BitmapRegionDecoder regionDecoder;

    /**
     * {@inheritDoc}
     */
    @Keep
    public NativeSupportedDecoder(Resources resources, int sourceId) {
        super(resources, sourceId);
    }

    /**
     * {@inheritDoc}
     */
    @Keep
    public NativeSupportedDecoder(Resources resources, Uri sourceUri) {
        super(resources, sourceUri);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Drawable getDrawable() {
        return null;
    }

    /**
     * Destroy the BitmapRegionDecoder if it was open.
     */
    private void destroyRegionDecoder() throws IOException {
        // Does nothing when no region decode has happened yet.
        if (regionDecoder != null) {
            regionDecoder.recycle();
        }
    }

    /**
     * Set when any non-IO exception escapes region decoding and never reset, so later calls skip
     * the region path and always decode the whole image.
     */
    public boolean regionDecodeNotWorking = false;

    /**
     * Helper method to create the {@link BitmapRegionDecoder} from an {@link InputStream} and
     * keep it for later use
     *
     * @return the BitmapRegionDecoder to get subparts of the original bitmap
     * @throws IOException
     */
    private synchronized BitmapRegionDecoder getRegionDecoder() throws IOException {
        // Synchronized so that concurrent first calls open only one decoder and one input stream.
        if (regionDecoder == null) {
            regionDecoder = BitmapRegionDecoder.newInstance(getInputStream(), false);
        }
        return regionDecoder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Bitmap decodeAsBitmap(MultiRect cropRect, int inSampleSize) {

        Bitmap bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The sample size shrinks both the region decode and the full decode; for example, 4 turns
        // a 4000x3000 image into about 1000x750. Setting inScaled to false stops density scaling
        // of resources.
        options.inSampleSize = inSampleSize;
        options.inScaled = false;

        TimeIt timeIt = new TimeIt();

        if (cropRect != null && !regionDecodeNotWorking) {
            try {
                // Rounds the float crop outward so partial edge pixels are kept; for example,
                // 10.2..50.7 becomes 10..51. The rect is returned to the recycler pool after
                // decoding.
                Rect roundRect = cropRect.getRoundOut();
                bitmap = getRegionDecoder().decodeRegion(roundRect, options);
                RectRecycler.recycle(roundRect);
            } catch (IOException e) {
                e.printStackTrace();
                timeIt.count();
            } catch (Exception e) {
                regionDecodeNotWorking = true;
            }
        }

        // In case region decoding is not supported we need to fallback
        if (bitmap == null) {
            Bitmap decodedBitmap;
            switch (sourceType) {
                case URI:
                    try {
                        InputStream inputStream = getInputStream();

                        decodedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // fallbackCrop may return the decoded bitmap itself, so the full bitmap is
                        // recycled only when a separate bitmap comes back.
                        bitmap = Decoder.fallbackCrop(decodedBitmap, cropRect, inSampleSize);
                        if (bitmap != decodedBitmap) {
                            decodedBitmap.recycle();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;

                case RESOURCE:
                    decodedBitmap = BitmapFactory.decodeResource(getResources(), resourceId, options);
                    bitmap = Decoder.fallbackCrop(decodedBitmap, cropRect, inSampleSize);
                    if (bitmap != decodedBitmap) {
                        decodedBitmap.recycle();
                    }

                    break;
                // Other source types leave the bitmap null, and null is returned.
                default:
                    break;
            }
        }

        return bitmap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageSize decodeSize() {
        ImageSize imageSize;
        switch (sourceType) {
            case URI:
                try {
                    InputStream inputStream = getInputStream();
                    imageSize = new ImageSize(BitmapFactoryUtils.decodeSize(inputStream));
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (FileNotFoundException e) {
                    // A missing URI target reports a zero size instead of throwing.
                    imageSize = ImageSize.ZERO;
                }
                break;
            case RESOURCE:
                imageSize = new ImageSize(BitmapFactoryUtils.decodeSize(getResources(), resourceId));
                break;
            default:
                // Unlike decodeAsBitmap, which returns null, unknown source types throw here.
                throw new ImageSource.UnsupportedSourceException();
        }
        return imageSize;
    }
}
