package ly.img.android.pesdk.utils;

import android.graphics.Typeface;
import android.util.LruCache;

import java.io.File;

import ly.img.android.PESDK;

/**
 * Load, Cache and Create a Typeface
 *
 */
public class TypefaceLoader {

    /**
     * Shared by both lookups and holds at most 12 typefaces; the key is only the file name, so two
     * fonts with the same name in different directories share one entry.
     */
    public final static LruCache<String, Typeface> sTypefaceCache = new LruCache<String, Typeface>(12);


    /**
     * Creates TextLayers Typeface
     *
     * @param typefaceFile the input Typeface
     * @return The Creates Typeface
     */
    public static Typeface getTypeface(File typefaceFile) {
        // The cache key is the bare file name, for example "Roboto.ttf" for both "/a/Roboto.ttf"
        // and "/b/Roboto.ttf".
        String key = typefaceFile.getName();

        Typeface typeface = null;
        try {
            typeface = sTypefaceCache.get(key);

            if (typeface == null) {
                typeface = Typeface.createFromFile(typefaceFile);

                sTypefaceCache.put(key, typeface);
            }
        } catch (Exception e) {
            typeface = null;
        }

        return typeface;
    }

    /**
     * Creates TextLayers Typeface
     *
     * @param typefaceFile the input Typeface
     * @return The Creates Typeface
     */
    public static Typeface getTypeface(String typefaceFile) {
        // Takes the last path segment as the key, so "fonts/Sans.ttf" is cached as "Sans.ttf", the
        // same key the File overload uses.
        String[] typefaceFileSplit = typefaceFile.split("/");
        String key = typefaceFileSplit[typefaceFileSplit.length - 1];

        Typeface typeface = sTypefaceCache.get(key);

        if (typeface == null) {
            // Unlike the File overload, errors from createFromAsset are not caught here and reach
            // the caller.
            typeface = Typeface.createFromAsset(PESDK.getAppContext().getAssets(), typefaceFile);

            sTypefaceCache.put(key, typeface);
        }
        return typeface;

    }

}
