package ly.img.android.pesdk.ui.all.events;

import java.util.HashMap;

import ly.img.android.pesdk.ui.activity.$PhotoEditorActivity_EventAccessor;
import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;
import ly.img.android.pesdk.ui.panels.$MenuToolPanel_EventAccessor;
import ly.img.android.pesdk.ui.panels.MenuToolPanel;

/**
 * Registers the event accessors of this module in the shared map when loaded.
 */
public final class $EventAccessorMap {
    /**
     * Same object as the shared map; every module's map class writes into this one map.
     */
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        classAccessorsMap.size();
        // Each class maps to exactly one accessor, so a second put for the activity or panel would
        // replace this one.
        classAccessorsMap.put(PhotoEditorActivity.class, $PhotoEditorActivity_EventAccessor.class);
        classAccessorsMap.put(MenuToolPanel.class, $MenuToolPanel_EventAccessor.class);
    }
}
