package ly.img.android.pesdk.utils;

import android.content.res.Resources;
import android.content.res.TypedArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;

import ly.img.android.PESDK;

public class ResourceUtils {

    /**
     * Loads the classes named by a string array resource; an item that refers to another array is
     * replaced by that array's classes. Names that are no subclass of the base fail.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<? extends T>[] recursiveClassArrayLoad(int arrayResource, Class<T> baseClass) {
        ArrayList<Class<? extends T>> classes = new ArrayList<>();
        addClasses(PESDK.getAppResource(), arrayResource, baseClass, classes);
        // Generic arrays cannot be created directly, so the Class[] is built by reflection with
        // the list's length.
        return classes.toArray((Class<? extends T>[]) Array.newInstance(Class.class, classes.size()));
    }

    public static <T> void addClasses(Resources resources, int arrayResource, Class<T> baseClass, ArrayList<Class<? extends T>> classes) {
        TypedArray array = resources.obtainTypedArray(arrayResource);
        try {
            for (int i = 0; i < array.length(); i++) {
                // A plain string item yields id 0. Only references to array resources recurse, and
                // their classes are inserted in place, depth first in resource order.
                int reference = array.getResourceId(i, 0);
                if (reference != 0 && "array".equals(resources.getResourceTypeName(reference))) {
                    addClasses(resources, reference, baseClass, classes);
                } else {
                    try {
                        // asSubclass throws ClassCastException for a class outside baseClass. That
                        // exception passes through, while a missing class is rethrown naming the
                        // array being read.
                        classes.add(Class.forName(array.getString(i)).asSubclass(baseClass));
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException("Class of " + resources.getResourceName(arrayResource) + " not found", e);
                    }
                }
            }
        } finally {
            // In finally, so the TypedArray is recycled even when a class lookup throws.
            array.recycle();
        }
    }

    /** The text of a raw resource (UTF-8). */
    public static String readRawText(Resources resources, int rawResource) {
        try (InputStream stream = resources.openRawResource(rawResource)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoded only after the whole stream is read, so multi-byte characters split across
            // buffer ends stay intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            // Becomes the unchecked NotFoundException, so callers need no checked handling.
            throw new Resources.NotFoundException("Raw resource " + rawResource + " unreadable");
        }
    }
}
