/*
 * Loads a font from the assets "fonts" folder by name, appending ".ttf". Each loaded Typeface is
 * kept in a static table, so later requests for that name reuse it without reading the asset
 * again.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache {

    public static Hashtable<String, Typeface> cache = new Hashtable<>(6);

    public static Typeface getTypeface(Context context, String name) {
        Typeface t = (Typeface) cache.get(name);
        if (t == null) {
            String fileName = "fonts/" + name + ".ttf";
            t = Typeface.createFromAsset(context.getAssets(), fileName);
            cache.put(name, t);
        }
        return t;
    }
}
