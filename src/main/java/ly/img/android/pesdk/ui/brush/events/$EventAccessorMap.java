/*
 * Registers BrushToolPanel's event accessor in a class-to-accessor HashMap that is the same object
 * as ly.img.android.events.$EventAccessorMap.classAccessorsMap.
 */
package ly.img.android.pesdk.ui.brush.events;

import java.util.HashMap;

import ly.img.android.pesdk.ui.panels.$BrushToolPanel_EventAccessor;
import ly.img.android.pesdk.ui.panels.BrushToolPanel;

public final class $EventAccessorMap {
  public final static HashMap<Class<?>, Class<?>> classAccessorsMap
      = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

  static {
    // Reading each map field forces that class to initialize first. The size() results themselves
    // are unused.
    ly.img.android.pesdk.backend.brush.events.$EventAccessorMap.classAccessorsMap.size();
    ly.img.android.events.$EventAccessorMap.classAccessorsMap.size();
    ly.img.android.pesdk.ui.events.$EventAccessorMap.classAccessorsMap.size();

    classAccessorsMap.put(BrushToolPanel.class, $BrushToolPanel_EventAccessor.class);
  }
}
