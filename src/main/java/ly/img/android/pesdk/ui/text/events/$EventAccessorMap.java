package ly.img.android.pesdk.ui.text.events;

import java.util.HashMap;

import ly.img.android.pesdk.ui.panels.$TextOptionToolPanel_EventAccessor;
import ly.img.android.pesdk.ui.panels.TextOptionToolPanel;

/**
 * Registers the event accessors of this module in the shared map when loaded.
 */
public final class $EventAccessorMap {
    /**
     * This is the map held by ly.img.android.events.$EventAccessorMap, so entries put here are
     * visible through that class.
     */
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        classAccessorsMap.size();
        // Putting TextOptionToolPanel again replaces its earlier accessor.
        classAccessorsMap.put(TextOptionToolPanel.class, $TextOptionToolPanel_EventAccessor.class);
    }
}
