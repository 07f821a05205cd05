package ly.img.android.pesdk.ui.text_design.events;

import java.util.HashMap;

import ly.img.android.pesdk.ui.panels.$TextDesignOptionToolPanel_EventAccessor;
import ly.img.android.pesdk.ui.panels.TextDesignOptionToolPanel;

/**
 * Internal class that registers the EventAccessor classes of this module.
 */
public final class $EventAccessorMap {
    /**
     * This is the same map object as the shared events map, not a copy, so entries added here are
     * visible to every module that uses it.
     */
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        // Touch the dependent maps so their static registrations run first.
        classAccessorsMap.size();
        // Reading these maps forces their classes to load, so their own registrations run before
        // this one.
        ly.img.android.pesdk.backend.text_design.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.text.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.events.$EventAccessorMap.classAccessorsMap.size();

        // If two modules register the same panel class, put replaces the entry and the last module
        // to load wins.
        classAccessorsMap.put(
            TextDesignOptionToolPanel.class,
            $TextDesignOptionToolPanel_EventAccessor.class
        );
    }

}
