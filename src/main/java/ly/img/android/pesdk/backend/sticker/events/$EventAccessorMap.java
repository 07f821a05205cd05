/*
 * Exposes the same map instance held by ly.img.android.events.$EventAccessorMap; the static block
 * reads it during class loading.
 */
package ly.img.android.pesdk.backend.sticker.events;

import java.util.HashMap;

public final class $EventAccessorMap {
    public final static HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;
    static {
        classAccessorsMap.size();
    }
}
