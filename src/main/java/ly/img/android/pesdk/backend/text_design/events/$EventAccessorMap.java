package ly.img.android.pesdk.backend.text_design.events;

import java.util.HashMap;

/**
 * Registers the event accessors of this module in the shared map when loaded.
 */
public final class $EventAccessorMap {
    /**
     * This is the same map object as the shared one, so entries added under either name are seen
     * by both.
     */
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        classAccessorsMap.size();
    }
}
