/*
 * Registers the accessor classes for two preview GL operations in a class-to-accessor map. The
 * field holds the same HashMap object as the base events map, not a copy, so entries added here
 * are also visible through the base map.
 */
package ly.img.android.pesdk.backend.camera.events;

@SuppressWarnings("all")
public final class $EventAccessorMap {

    public static final java.util.HashMap<java.lang.Class<?>, java.lang.Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        // touching the parent maps runs their static registration first
        ly.img.android.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.filter.events.$EventAccessorMap.classAccessorsMap.size();
        // Each put maps an operation class to its accessor class. A key that is already present
        // has its accessor replaced.
        classAccessorsMap.put(ly.img.android.pesdk.backend.operator.preview.GlCameraInputCorrectionOperation.class, ly.img.android.pesdk.backend.operator.preview.$GlCameraInputCorrectionOperation_EventAccessor.class);
        classAccessorsMap.put(ly.img.android.pesdk.backend.operator.preview.GlCameraDrawOperation.class, ly.img.android.pesdk.backend.operator.preview.$GlCameraDrawOperation_EventAccessor.class);
    }
}
