package ly.img.android.events;

import java.util.HashMap;

import ly.img.android.pesdk.backend.operator.preview.$GlLayerOperation_EventAccessor;
import ly.img.android.pesdk.backend.operator.preview.GlLayerOperation;
import ly.img.android.pesdk.backend.views.$GlGround_EventAccessor;
import ly.img.android.pesdk.backend.views.GlGround;

/**
 * The one map from observer class to its event accessor class; every module's map is this object.
 */
public final class $EventAccessorMap {
    /**
     * Keyed by the observer's exact class; a class not put here has no accessor in this map.
     */
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = new HashMap<>();

    static {
        classAccessorsMap.put(GlGround.class, $GlGround_EventAccessor.class);
        classAccessorsMap.put(GlLayerOperation.class, $GlLayerOperation_EventAccessor.class);
    }
}
