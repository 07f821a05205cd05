/*
 * Abstract base for image decoders whose source is either an Android resource id or a Uri.
 * Subclasses supply the size, bitmap and drawable decoding, and the size is decoded once through
 * getSize. The static stream helpers either open a Uri directly (http, https and ftp through
 * java.net.URL, everything else through the app's ContentResolver) or, when the hard cache is on,
 * copy it first into a file named by the MD5 of the Uri string. fallbackCrop cuts a decoded bitmap
 * down to a source rectangle scaled by the sample size.
 */
package ly.img.android.pesdk.backend.decoder;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.constant.DrawableState;
import ly.img.android.pesdk.utils.BitmapFactoryUtils;

public abstract class Decoder {
    /**
     * Created when Decoder is first initialised; its constructor reads the app context, so PESDK's
     * app context must already be available then.
     */
    public static CacheFileHandler cacheFileHandler = new CacheFileHandler();
    /**
     * Read by the Uri constructor at construction time and by getInputStream(Uri) on every call.
     * Changing it later does not change useCache on decoders that already exist.
     */
    public static boolean ENABLE_HARD_CACHE = false;

    public final SOURCE sourceType;
    public boolean useCache;
    public int resourceId = 0;
    public Uri uri = null;
    public Resources resources;
    public ImageSize imageSize = null;

    public Decoder(final Resources resources, final int resourceId) {
        // A resource id of 0 marks a decoder with no source, e.g. Decoder(res, 0) gets sourceType
        // NONE.
        this.sourceType = resourceId == 0 ? SOURCE.NONE : SOURCE.RESOURCE;
        this.resourceId = resourceId;
        this.resources = resources;
        useCache = false;
    }

    public Decoder(final Resources resources, final Uri uri) {
        this.uri = uri;
        this.resources = resources;
        this.sourceType = SOURCE.URI;
        // Snapshot of the global flag; resource decoders always keep useCache false.
        useCache = ENABLE_HARD_CACHE;
    }

    /**
     * No-op hook for subclasses that hold native or bitmap memory.
     */
    public void recycle() {

    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public abstract ImageSize decodeSize();

    /**
     * Get the image size in Pixels.
     *
     * @return the size of the image
     */
    public final ImageSize getSize() {
        // Decodes at most once per decoder while decodeSize returns non-null. There is no locking,
        // so concurrent first calls may decode twice.
        if (imageSize == null) {
            imageSize = decodeSize();
        }
        return imageSize;
    }

    public boolean isStateful() {
        return false;
    }

    public abstract boolean isVector();

    public abstract Bitmap getBitmap(int width, int height, boolean moveCenterOnTouch,
                                     DrawableState drawableState);

    public abstract Bitmap getBitmap(final RectF destination, final RectF source);

    public abstract Drawable getDrawable();

    /**
     * Returns the ContentResolver of the app context.
     *
     * @return the ContentResolver to read content from URIs
     */
    public static ContentResolver getContentResolver() {
        return PESDK.getAppContext().getContentResolver();
    }

    public Resources getResources() {
        return resources;
    }

    public Uri getUri() {
        // Resource decoders build their Uri on first use, so resourceId must name an existing
        // resource by then.
        if (uri == null) {
            uri = resourceToUri(getResources(), resourceId);
        }
        return uri;
    }

    public static Uri resourceToUri(final Resources resources, final int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(resourceId) + '/' + resources
                .getResourceTypeName(resourceId) + '/' + resources.getResourceEntryName
                        (resourceId));
    }

    /**
     * Synchronized on the class, so cache creation for all Uris runs one at a time. A null file
     * means the MD5 digest was unavailable, and then no cache is written.
     */
    public synchronized static void createCache(final Uri uri) {
        final File cacheFile = cacheFileHandler.get(uri.toString());
        if (cacheFile == null) {
            return;
        }
        try {
            InputStream inputStream = getUncachedInputStream(uri);
            cacheFile.createNewFile();
            // The file stays unreadable while it is being filled. getInputStream waits on this
            // flag, and setReadable(true) at the end marks the copy as complete.
            cacheFile.setReadable(false);
            OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(cacheFile));

            // Copies in 16 KiB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[16384];
            for (int length = inputStream.read(buffer, 0, buffer.length); length != -1; length = inputStream
                    .read(buffer, 0,
                            buffer.length)) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            cacheFile.setReadable(true);
        } catch (IOException e) {
            e.printStackTrace();
            // an incomplete cache file must not be served later
            cacheFile.delete();
        }
    }

    /**
     * Returns the input bitmap unchanged when source or bitmap is null. It may also return the
     * input itself, a new bitmap or NOTHING_BITMAP; the input bitmap is never recycled here.
     */
    public static Bitmap fallbackCrop(final Bitmap bitmap, final RectF source, final int sampleSize) {
        Bitmap output = bitmap;

        if (source != null && output != null) {
            MultiRect cropRect = MultiRect.obtain(source);
            // The source rectangle is scaled with MultiRect's sampleSize and then rounded to
            // integers; the pooled MultiRect is recycled right after.
            Rect roundSource = cropRect.sampleSize(sampleSize).getRounded();
            cropRect.recycle();

            // A rounded rectangle that already covers the whole bitmap exactly skips the crop.
            if (roundSource.left != 0 || roundSource.top != 0 || roundSource.width() != output.getWidth() || roundSource
                    .height() != output.getHeight()) {
                int width = output.getWidth();
                int height = output.getHeight();

                // Clamps the rectangle to the bitmap. Example: a 200x100 bitmap with a rect of
                // (-10,20)-(250,80) becomes (0,20)-(200,80), a 200x60 crop.
                if (roundSource.right > width) {
                    roundSource.right = width;
                }
                if (roundSource.bottom > height) {
                    roundSource.bottom = height;
                }
                if (roundSource.left < 0) {
                    roundSource.left = 0;
                }
                if (roundSource.top < 0) {
                    roundSource.top = 0;
                }
                int x = roundSource.left;
                int y = roundSource.top;

                int destWidth = roundSource.width();
                int destHeight = roundSource.height();
                // A rectangle that is empty or inverted after clamping yields NOTHING_BITMAP
                // rather than a failing createBitmap call.
                if (destWidth > 0 && destHeight > 0) {
                    Bitmap newCrop = Bitmap.createBitmap(output, x, y, destWidth, destHeight);
                    output = newCrop;
                } else {
                    output = BitmapFactoryUtils.NOTHING_BITMAP;
                }
            }
            // The rounded rect goes back to RectRecycler, so it must not be used after this line.
            RectRecycler.recycle(roundSource);
        }
        return output;
    }

    public InputStream getInputStream() throws FileNotFoundException {
        // Resource decoders reach this with a Uri built from their resource id, and they never use
        // the cache.
        return useCache ? getInputStream(getUri()) : getUncachedInputStream(getUri());
    }

    public static InputStream getInputStream(final Uri uri) throws FileNotFoundException {
        // The global flag wins: with it off, no cache is used even for a decoder whose useCache is
        // true.
        if (!ENABLE_HARD_CACHE) {
            return getUncachedInputStream(uri);
        }

        if (uri == null) {
            throw new FileNotFoundException();
        }

        final File cacheFile = cacheFileHandler.get(uri.toString());
        InputStream inputStream;
        if (cacheFile != null) {
            try {
                if (!cacheFile.exists()) {
                    createCache(uri);
                }

                // Waits in 1 ms steps while another thread's createCache is still writing. The
                // loop ends when the file becomes readable or is deleted after a failure; an
                // interrupt is only logged and the wait continues.
                while (cacheFile.exists() && !cacheFile.canRead()) {
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                inputStream = new FileInputStream(cacheFile);
            } catch (FileNotFoundException e) {
                inputStream = getUncachedInputStream(uri);
            }
        } else {
            // Without a cache file the Uri is opened directly. A first FileNotFoundException leads
            // to one more attempt, and a second failure propagates to the caller.
            try {
                inputStream = getUncachedInputStream(uri);
            } catch (FileNotFoundException e) {
                try {
                    throw new FileNotFoundException();
                } catch (FileNotFoundException e1) {
                    inputStream = getUncachedInputStream(uri);
                }
            }
        }

        return inputStream;
    }

    public static InputStream getUncachedInputStream(final Uri uri) throws FileNotFoundException {
        // Rejects null and scheme-less Uris, such as a bare path like /sdcard/a.jpg.
        if(uri == null || uri.getScheme() == null){
            throw new FileNotFoundException();
        }

        InputStream inputStream = null;

        // Network schemes are opened through java.net.URL. Any error is only printed, leaves
        // inputStream null and hands the Uri to the ContentResolver below.
        if (uri.getScheme().equals("http") || uri.getScheme().equals("https") || uri.getScheme().equals("ftp")) {
            try {
                URI mediaUri = new URI(uri.toString());
                URL mediaUrl = mediaUri.toURL();
                inputStream = mediaUrl.openStream();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // content, file and android.resource Uris are opened by ContentResolver.openInputStream,
        // which throws FileNotFoundException when it cannot open the Uri.
        return inputStream != null ? inputStream : getContentResolver().openInputStream(uri);
    }

    /**
     * The private constructor means the static field in Decoder holds the only instance.
     */
    public static final class CacheFileHandler {
        public File cacheDir;
        public MessageDigest messageDigest;

        private CacheFileHandler() {
            // Prefers external cache storage and falls back to the internal cache dir when the
            // external one is missing.
            cacheDir = PESDK.getAppContext().getExternalCacheDir();
            if (cacheDir == null || !cacheDir.exists()) {
                cacheDir = PESDK.getAppContext().getCacheDir();
            }
            try {
                // If MD5 is unavailable, messageDigest stays null, get returns null and hard
                // caching is skipped for every Uri.
                messageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        /**
         * Synchronized because MessageDigest keeps state between update and digest; digest also
         * resets it for the next key. The same string always maps to the same file.
         */
        public synchronized File get(final String string) {
            if (messageDigest != null) {
                messageDigest.update(string.getBytes());
                // Signum 1 keeps the hash non-negative, and leading zero nibbles are dropped, so a
                // digest starting with 0x0f gives a name starting with "f" that is shorter than 32
                // characters.
                String key = new BigInteger(1, messageDigest.digest()).toString(16);
                return new File(getCacheDir(), key + ".tmp");
            }
            return null;
        }

        public File getCacheDir() {
            // Recreates the image_source_cache subfolder on each call if it is missing; the result
            // of mkdirs is not checked.
            File cacheDir = new File(this.cacheDir, "image_source_cache");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            return cacheDir;
        }
    }

    public enum SOURCE {
        RESOURCE, URI, NONE
    }
}
