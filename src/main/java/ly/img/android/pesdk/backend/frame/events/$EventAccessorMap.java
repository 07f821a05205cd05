package ly.img.android.pesdk.backend.frame.events;

import java.util.HashMap;

import ly.img.android.pesdk.backend.layer.$FrameGlLayer_EventAccessor;
import ly.img.android.pesdk.backend.layer.FrameGlLayer;

/**
 * Registers the event accessors of this module in the shared map when loaded.
 */
public final class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        classAccessorsMap.size();
        // Loading this class adds FrameGlLayer's accessor to the map shared with
        // ly.img.android.events.
        classAccessorsMap.put(FrameGlLayer.class, $FrameGlLayer_EventAccessor.class);
    }
}
