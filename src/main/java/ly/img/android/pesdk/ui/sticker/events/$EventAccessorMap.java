package ly.img.android.pesdk.ui.sticker.events;

import java.util.HashMap;

import ly.img.android.pesdk.ui.panels.$StickerOptionToolPanel_EventAccessor;
import ly.img.android.pesdk.ui.panels.StickerOptionToolPanel;

/**
 * Registers the event accessors of this module in the shared map when loaded.
 */
public final class $EventAccessorMap {
    /**
     * This is the same map object as the shared one, so what is put here is seen everywhere.
     */
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

    static {
        classAccessorsMap.size();
        // Loading this class adds the mapping. A later put for the same class replaces it.
        classAccessorsMap.put(StickerOptionToolPanel.class, $StickerOptionToolPanel_EventAccessor.class);
    }
}
