/*
 * Adds the accessor class for ImageFilterViewHolder to a map shared by reference with
 * ly.img.android.events.$EventAccessorMap, after touching three other such maps first.
 */
package ly.img.android.pesdk.ui.filter.events;

import java.util.HashMap;

import ly.img.android.pesdk.ui.viewholder.$ImageFilterViewHolder_EventAccessor;
import ly.img.android.pesdk.ui.viewholder.ImageFilterViewHolder;

@SuppressWarnings("ALL")
public final class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap =ly.img.android.events.$EventAccessorMap.classAccessorsMap;
    static{

        // Reading the static field forces that class's static initializer to run; the returned
        // size is discarded.
        ly.img.android.pesdk.backend.filter.events.$EventAccessorMap.classAccessorsMap.size();

        ly.img.android.pesdk.ui.events.$EventAccessorMap.classAccessorsMap.size();

        ly.img.android.events.$EventAccessorMap.classAccessorsMap.size();

        classAccessorsMap.put(ImageFilterViewHolder.class, $ImageFilterViewHolder_EventAccessor.class);
    }
}
