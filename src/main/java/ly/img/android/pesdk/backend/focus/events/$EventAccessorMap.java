/*
 * Registers event accessor classes for GlFocusOperation and FocusUILayer in the accessor map
 * shared with ly.img.android.events, in a static block run once on class initialization; each put
 * replaces any earlier entry for the same class.
 */
package ly.img.android.pesdk.backend.focus.events;

import java.util.HashMap;

import ly.img.android.pesdk.backend.layer.$FocusUILayer_EventAccessor;
import ly.img.android.pesdk.backend.layer.FocusUILayer;
import ly.img.android.pesdk.backend.operator.preview.$GlFocusOperation_EventAccessor;
import ly.img.android.pesdk.backend.operator.preview.GlFocusOperation;

public final class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        classAccessorsMap.size();
        classAccessorsMap.put(GlFocusOperation.class, $GlFocusOperation_EventAccessor.class);
        classAccessorsMap.put(FocusUILayer.class, $FocusUILayer_EventAccessor.class);
    }
}
