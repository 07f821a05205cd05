/*
 * Adds the accessor class for GlFilterOperation to the event accessor map shared with
 * ly.img.android.events, in a static block that runs once when this class is initialized.
 */
package ly.img.android.pesdk.backend.filter.events;

import java.util.HashMap;

import ly.img.android.pesdk.backend.operator.preview.$GlFilterOperation_EventAccessor;
import ly.img.android.pesdk.backend.operator.preview.GlFilterOperation;

public final class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        classAccessorsMap.size();
        classAccessorsMap.put(GlFilterOperation.class, $GlFilterOperation_EventAccessor.class);
    }
}
