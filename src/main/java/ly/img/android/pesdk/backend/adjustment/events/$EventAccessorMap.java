/*
 * Registers, in a static initializer, which generated event accessor class serves each of three
 * preview GL operation classes, writing into a map that is shared with the core events package.
 */
package ly.img.android.pesdk.backend.adjustment.events;

import java.util.HashMap;

import ly.img.android.pesdk.backend.operator.preview.$GlAdjustOperation_EventAccessor;
import ly.img.android.pesdk.backend.operator.preview.$GlClarityOperation_EventAccessor;
import ly.img.android.pesdk.backend.operator.preview.$GlSharpnessOperation_EventAccessor;
import ly.img.android.pesdk.backend.operator.preview.GlAdjustOperation;
import ly.img.android.pesdk.backend.operator.preview.GlClarityOperation;
import ly.img.android.pesdk.backend.operator.preview.GlSharpnessOperation;

public final class $EventAccessorMap {
    /**
     * The same map object is assigned here, not a copy, so entries put here are also visible
     * through the core class's field.
     */
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        classAccessorsMap.size();

        classAccessorsMap.put(GlSharpnessOperation.class, $GlSharpnessOperation_EventAccessor.class);
        classAccessorsMap.put(GlClarityOperation.class, $GlClarityOperation_EventAccessor.class);
        classAccessorsMap.put(GlAdjustOperation.class, $GlAdjustOperation_EventAccessor.class);
    }
}
