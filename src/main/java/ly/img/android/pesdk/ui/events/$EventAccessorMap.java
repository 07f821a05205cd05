/*
 * When this class is first initialized, adds event accessor classes for twelve UI classes to a
 * shared class-to-accessor HashMap. The twelve cover the UI state and menu state, the color option
 * panel and color view holder, the root view, title bar, progress view, tool container, and the
 * accept and cancel buttons. The map is owned by ly.img.android.events.$EventAccessorMap, and this
 * class only holds a reference to it. The entries exist only after the static block has run.
 */
package ly.img.android.pesdk.ui.events;

import java.util.HashMap;

import ly.img.android.pesdk.ui.model.state.$UiStateMenu_EventAccessor;
import ly.img.android.pesdk.ui.model.state.$UiState_EventAccessor;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.$ColorOptionToolPanel_EventAccessor;
import ly.img.android.pesdk.ui.panels.ColorOptionToolPanel;
import ly.img.android.pesdk.ui.viewholder.$ColorViewHolder_EventAccessor;
import ly.img.android.pesdk.ui.viewholder.ColorViewHolder;
import ly.img.android.pesdk.ui.widgets.$EditorRootView_EventAccessor;
import ly.img.android.pesdk.ui.widgets.$ImgLyTitleBar_EventAccessor;
import ly.img.android.pesdk.ui.widgets.$ProgressView_EventAccessor;
import ly.img.android.pesdk.ui.widgets.$ToolContainer_EventAccessor;
import ly.img.android.pesdk.ui.widgets.EditorRootView;
import ly.img.android.pesdk.ui.widgets.ImgLyTitleBar;
import ly.img.android.pesdk.ui.widgets.ProgressView;
import ly.img.android.pesdk.ui.widgets.ToolContainer;
import ly.img.android.pesdk.ui.widgets.buttons.$AcceptButton_EventAccessor;
import ly.img.android.pesdk.ui.widgets.buttons.$AcceptTextButton_EventAccessor;
import ly.img.android.pesdk.ui.widgets.buttons.$CancelButton_EventAccessor;
import ly.img.android.pesdk.ui.widgets.buttons.$CancelTextButton_EventAccessor;
import ly.img.android.pesdk.ui.widgets.buttons.AcceptButton;
import ly.img.android.pesdk.ui.widgets.buttons.AcceptTextButton;
import ly.img.android.pesdk.ui.widgets.buttons.CancelButton;
import ly.img.android.pesdk.ui.widgets.buttons.CancelTextButton;

@SuppressWarnings({"NullableProblems", "unchecked"})
final public class $EventAccessorMap {
  // This is not a new map but the very HashMap held by ly.img.android.events.$EventAccessorMap.
  // Every put below lands in that shared registry, and any code holding the same map sees these
  // entries.
  static public final HashMap<Class<?>, Class<?>> classAccessorsMap;
  static {
    classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;
    {
      classAccessorsMap.size();
    }

    // Each entry maps a class to its $..._EventAccessor class. A put replaces any accessor
    // registered earlier for the same key, so a later registration for one of these classes would
    // override this one.
    classAccessorsMap.put(UiState.class, $UiState_EventAccessor.class);
    classAccessorsMap.put(CancelButton.class, $CancelButton_EventAccessor.class);
    classAccessorsMap.put(ColorOptionToolPanel.class, $ColorOptionToolPanel_EventAccessor.class);
    classAccessorsMap.put(AcceptTextButton.class, $AcceptTextButton_EventAccessor.class);
    classAccessorsMap.put(ProgressView.class, $ProgressView_EventAccessor.class);
    classAccessorsMap.put(EditorRootView.class, $EditorRootView_EventAccessor.class);
    classAccessorsMap.put(UiStateMenu.class, $UiStateMenu_EventAccessor.class);
    classAccessorsMap.put(CancelTextButton.class, $CancelTextButton_EventAccessor.class);
    classAccessorsMap.put(ImgLyTitleBar.class, $ImgLyTitleBar_EventAccessor.class);
    classAccessorsMap.put(ColorViewHolder.class, $ColorViewHolder_EventAccessor.class);
    classAccessorsMap.put(AcceptButton.class, $AcceptButton_EventAccessor.class);
    classAccessorsMap.put(ToolContainer.class, $ToolContainer_EventAccessor.class);

  }
}
