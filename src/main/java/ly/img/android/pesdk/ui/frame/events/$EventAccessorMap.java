package ly.img.android.pesdk.ui.frame.events;

import java.util.HashMap;

import ly.img.android.pesdk.ui.panels.$FrameOptionToolPanel_EventAccessor;
import ly.img.android.pesdk.ui.panels.FrameOptionToolPanel;
import ly.img.android.pesdk.ui.panels.$FrameToolPanel_EventAccessor;
import ly.img.android.pesdk.ui.panels.FrameToolPanel;

/**
 * Registers the event accessors of this module in the shared map when loaded.
 */
public final class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        classAccessorsMap.size();
        // Each frame panel class gets its own accessor, since keys are exact classes and
        // subclasses are not matched.
        classAccessorsMap.put(FrameOptionToolPanel.class, $FrameOptionToolPanel_EventAccessor.class);
        classAccessorsMap.put(FrameToolPanel.class, $FrameToolPanel_EventAccessor.class);
    }
}
