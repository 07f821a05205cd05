package ly.img.android.pesdk.ui.transform.events;

import java.util.HashMap;

import ly.img.android.pesdk.ui.panels.$TransformToolPanel_EventAccessor;
import ly.img.android.pesdk.ui.panels.TransformToolPanel;

/**
 * Internal class that registers the EventAccessor classes of this module.
 */
public final class $EventAccessorMap {
    /**
     * This is the same map object as the shared events map, not a copy, so registrations here are
     * visible everywhere.
     */
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        // Touch the dependent maps so their static registrations run first.
        classAccessorsMap.size();
        // Reading the ui map forces its class to load, so its registrations run before the put
        // below.
        ly.img.android.pesdk.ui.events.$EventAccessorMap.classAccessorsMap.size();

        // If the same panel class is registered again later, put replaces this entry.
        classAccessorsMap.put(
            TransformToolPanel.class,
            $TransformToolPanel_EventAccessor.class
        );
    }

}
