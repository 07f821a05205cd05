/*
 * Turns XML drawables, either from app resources or from XML read through a URI, into Drawables
 * and into bitmaps drawn at a requested size or region. getDrawable builds the Drawable once per
 * instance under a static lock and keeps it until recycle. When loading fails it keeps an empty
 * transparent drawable instead. decodeAsBitmap and decodeSize both work on that cached object. For
 * resources, compatGetDrawable chooses a loading path by platform level, and on some paths it
 * first uses reflection to put referenced drawables into the Resources preload cache. After large
 * renders, freeUpDrawableCache uses reflection to drop the vector's internal cached bitmap.
 */
package ly.img.android.pesdk.backend.decoder.vector;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.PESDK;
import ly.img.android.R;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.decoder.VectorDecoder;
import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.backend.model.constant.DrawableState;
import ly.img.android.pesdk.utils.Trace;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * This class can decode xml based drawables or VectorDrawable into bitmaps or return it as
 * Drawable
 */
@Keep
public class XmlDrawableDecoder extends VectorDecoder {
    /**
     * Read once, when the class loads, from the app resources and shared by all instances.
     */
    public static float density = PESDK.getAppResource().getDisplayMetrics().density;
    /**
     * Pixel-area threshold above which a vector's cached bitmap is freed after drawing: 128x128 dp
     * in pixels. For example, density 2 gives ceil(128*128*4) = 65536.
     */
    public static int maxCacheSize = (int) Math.ceil(0x80 * 0x80 * density * density);
    public Drawable drawable;
    /**
     * Static, so one lock serializes drawable creation and drawing across every instance.
     */
    public static Lock lock = new ReentrantLock();
    /**
     * Reflective handles that freeUpDrawableCache fills in on first use and reuses afterwards.
     */
    public static Field stateField = null;
    public static Field bitmapCacheField = null;

    /**
     * {@inheritDoc}
     */
    @Keep
    public XmlDrawableDecoder(Resources resources, int sourceId) {
        super(resources, sourceId);
    }

    /**
     * {@inheritDoc}
     */
    @Keep
    public XmlDrawableDecoder(Resources resources, Uri sourceUri) {
        super(resources, sourceUri);
    }

    @SuppressWarnings("SameParameterValue")
    public static VectorDrawableCompat create(Resources r, int resId, Resources.Theme t) {
        // Moves the parser to the first start tag so that createFromXmlInner starts on the root
        // element. A document with no element throws, and like other parse and IO errors this
        // returns null.
        try {
            XmlPullParser parser = r.getXml(resId);
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG &&
                    type != XmlPullParser.END_DOCUMENT) {
                // Empty loop
            }
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }

            return VectorDrawableCompat.createFromXmlInner(r, parser, attrs, t);
        } catch (XmlPullParserException | IOException e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("PESDK", "Loading of SVG's not supported, please provide a VectorDrawable");
            return null;
        }
    }


    private void inflateDrawable(int id) {
        TypedValue value = new TypedValue();
        getResources().getValue(id, value, true);

        // Builds a long key: color values use the data alone, while others put the asset cookie in
        // the high 32 bits. For example, cookie 2 and data 5 give (2<<32)|5 = 8589934597.
        long key;
        boolean isRef = value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT;

        if (isRef) {
            key = (long) value.data;
        } else {
            key = ((long) value.assetCookie << 32) | (long) value.data;
        }

        // Loading goes through compatGetDrawable, which on some paths calls
        // tryToFixVectorDrawableResourceLink again.
        Drawable dr = compatGetDrawable(id);
        Drawable.ConstantState cs = dr.getConstantState();

        try {
            // Reads a private static field of Resources by reflection and appends this drawable's
            // constant state to it under the key computed above.
            Field sPreloadedDrawablesField = Resources.class.getDeclaredField("sPreloadedDrawables");
            sPreloadedDrawablesField.setAccessible(true);
            Object sPreloadedDrawables = sPreloadedDrawablesField.get(null);

            // The field may be an array of sparse arrays, where each one gets the entry, or a
            // single sparse array. Any other type is thrown so it reaches the catch below.
            if (sPreloadedDrawables instanceof LongSparseArray[]) {
                LongSparseArray<android.graphics.drawable.Drawable.ConstantState>[] arr
                        = (LongSparseArray<android.graphics.drawable.Drawable.ConstantState>[])
                        sPreloadedDrawables;

                for (int i = 0; i < arr.length; i++) {
                    arr[i].append(key, cs);
                }
            } else if (sPreloadedDrawables instanceof LongSparseArray) {
                ((LongSparseArray<Drawable.ConstantState>) sPreloadedDrawables).append(key, cs);
            } else {
                //noinspection ConstantConditions
                throw new Exception(
                        "Unknown type of the field: " + (sPreloadedDrawables != null ? sPreloadedDrawables.getClass() : "null")
                );
            }
        } catch (Exception e) {
            // Failures here are only logged, and the caller goes on loading normally.
            Trace.out("ImageSource", "Unable to intercept VectorDrawable...");
            e.printStackTrace();
        }
    }

    /**
     * Walks a drawable resource's XML and, for each drawable attribute on an item element,
     * preloads the referenced drawable through inflateDrawable.
     */
    private void tryToFixVectorDrawableResourceLink(XmlPullParser parser) {
        if (parser != null) {
            try {
                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        if (parser.getName().equals("item")) {
                            for (int i = 0; i < parser.getAttributeCount(); i++) {
                                if (parser.getAttributeName(i).equals("drawable")) {
                                    String key = parser.getAttributeValue(i);
                                    // Drops the first character and looks up the rest in the app
                                    // package. If that finds nothing, it tries again with the full
                                    // string.
                                    int id = PESDK.getAppResource()
                                            .getIdentifier(key.substring(1),
                                                    null, PESDK.getAppContext().getPackageName());
                                    if (id == 0) {
                                        id = PESDK.getAppResource()
                                                .getIdentifier(key,
                                                        null, PESDK.getAppContext().getPackageName());
                                    }

                                    inflateDrawable(id);
                                }
                            }
                        }
                    }
                    // Parse and IO errors end the walk early and are only logged.
                    eventType = parser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * By reason of a few bugs we need to load the drawables in a few situation in a compatible way.
     *
     * @param resourceID to load as Drawable
     * @return Returns the Drawable
     */
    public Drawable compatGetDrawable(int resourceID) {
        Drawable drawable = null;
        try {
            // Above Lollipop, create is skipped and drawable stays null, so ContextCompat does the
            // loading below.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // Do nothing
            } else {
                // On Lollipop and earlier, the vector is first parsed directly with the compat
                // class.
                drawable = create(getResources(), resourceID, ImageSource.defaultThemeContext.getTheme());
            }
            if (drawable == null) {
                // On Lollipop itself, referenced drawables are preloaded before the platform load.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    XmlPullParser parser = getResources().getXml(resourceID);
                    tryToFixVectorDrawableResourceLink(parser);
                }
                drawable = ContextCompat.getDrawable(ImageSource.defaultThemeContext, resourceID);
            }
        } catch (Exception e) {
            // Any failure above triggers the link preload and one more platform load. If the
            // resource is still not found, the built-in broken-file placeholder is returned.
            XmlPullParser parser = getResources().getXml(resourceID);

            tryToFixVectorDrawableResourceLink(parser);

            try {
                drawable = ContextCompat.getDrawable(ImageSource.defaultThemeContext, resourceID);
            } catch (Resources.NotFoundException exception) {
                exception.printStackTrace();
                drawable = ContextCompat.getDrawable(ImageSource.defaultThemeContext, R.drawable.imgly_broken_or_missing_file);
            }
        }
        return drawable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Bitmap decodeAsBitmap(int targetWidth, int targetHeight, RectF regionRect, DrawableState
            drawableState) {
        Drawable drawable = getDrawable();

        if (drawable != null) {
            Bitmap bitmap;
            Canvas canvas;
            // With a region, the bitmap has the region's size rounded up, and the canvas is
            // shifted so the region lands at the origin. For example, region 10.5,20 to 60.2,70
            // gives a 50x50 bitmap drawn at offset -10.5,-20.
            if (regionRect == null) {
                bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
            } else {
                bitmap = Bitmap.createBitmap(
                        (int) Math.ceil(regionRect.width()),
                        (int) Math.ceil(regionRect.height()),
                        Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                canvas.translate(-regionRect.left, -regionRect.top);
            }

            // Setting the state, setting the bounds and drawing all change the shared cached
            // drawable, so they run under the static lock.
            lock.lock();
            try {

            if (drawableState != null) {
                // A NullPointerException from setState is logged, and drawing continues with the
                // drawable's previous state.
                try {
                    drawable.setState(drawableState.stateList);
                } catch (NullPointerException ex) {
                    Log.e("PESDK", "Vector drawable xml is not well formed", ex);
                }
            }

            // Bounds are always the full target size, even for a region render, so the region
            // picks out part of the full-size drawing.
            drawable.setBounds(0, 0, targetWidth, targetHeight);
            drawable.setFilterBitmap(true);
            drawable.draw(canvas);

            // For example, at density 2 a 300x300 target (90000) is above 65536, so its cache is
            // freed, while a 200x200 target (40000) keeps it.
            if (targetWidth * targetHeight > maxCacheSize) {
                freeUpDrawableCache(drawable);
            }

            } finally {
                lock.unlock();
            }
            // Detaches the bitmap from the canvas before it is returned.
            canvas.setBitmap(null);
            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageSize decodeSize() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return ImageSize.ZERO;
        } else {
            // This changes the cached drawable's state, and the change stays in effect for later
            // decodeAsBitmap calls that pass no state.
            drawable.setState(new int[]{android.R.attr.state_enabled});
            return new ImageSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /**
     * Helper to reset the vector drawable cache
     *
     * @param drawable {@link Drawable} to reset the cache of
     */
    public void freeUpDrawableCache(Drawable drawable) {
        // Only VectorDrawableCompat is handled; other drawables are left as they are.
        if (drawable != null &&
                drawable instanceof VectorDrawableCompat) {
            VectorDrawableCompat vector = (VectorDrawableCompat) drawable;

            try {
                // Field lookups use the runtime class of the first drawable seen and are stored in
                // the static fields for all later calls.
                if (stateField == null) {
                    stateField = vector.getClass().getDeclaredField("mVectorState");
                    stateField.setAccessible(true);
                }

                Object vectorState = stateField.get(drawable);
                if (vectorState != null) {
                    if (bitmapCacheField == null) {
                        bitmapCacheField = vectorState.getClass().getDeclaredField("mCachedBitmap");
                        bitmapCacheField.setAccessible(true);
                    }
                    Bitmap bitmap = (Bitmap) bitmapCacheField.get(vectorState);
                    if (bitmap != null) {
                        // The reference is cleared before the bitmap is recycled, so the vector
                        // state no longer points at a recycled bitmap.
                        bitmapCacheField.set(vectorState, null);
                        bitmap.recycle();
                    }
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Drawable getDrawable() {
        // Returns the cached drawable when it is set. Otherwise the drawable is built while
        // holding the static lock and stored on the instance.
        Drawable drawable = this.drawable;
        lock.lock();
        try {
        if (drawable == null) {
            switch (sourceType) {
                case URI:
                    try {

                        // URI sources are parsed as raw XML with a namespace-aware pull parser and
                        // inflated by the platform. Any exception is logged and leaves drawable
                        // null for the fallback below.
                        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                        factory.setNamespaceAware(true);

                        XmlPullParser xpp = factory.newPullParser();

                        InputStream is = getInputStream();
                        xpp.setInput(is, null);

                        drawable = Drawable.createFromXmlInner(getResources(), xpp, null);
                        // The stream is closed once parsing has finished.
                        is.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case RESOURCE:
                    // Resource sources go through the version-dependent loading in
                    // compatGetDrawable.
                    drawable = compatGetDrawable(resourceId);
                    break;
                default:
                    break;
            }
            if (drawable == null) {
                // An empty placeholder that draws nothing and reports itself transparent. Storing
                // it means a failed load is not retried until recycle.
                drawable = new Drawable() {
                    @Override
                    public void draw(android.graphics.Canvas canvas) {
                    }

                    @Override
                    public void setAlpha(int alpha) {

                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.TRANSPARENT;
                    }
                };
            }
            this.drawable = drawable;
        }
        } finally {
            lock.unlock();
        }
        return drawable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isStateful() {
        // Builds the drawable first if needed; after a failed load this is the empty placeholder,
        // not null.
        Drawable drawable = getDrawable();
        return drawable.isStateful();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void recycle() {
        // Drops only the reference, so the next getDrawable call loads the drawable again.
        drawable = null;
    }
}
