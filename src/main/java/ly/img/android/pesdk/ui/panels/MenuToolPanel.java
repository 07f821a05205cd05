package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.all.R;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.item.AbstractItem;
import ly.img.android.pesdk.ui.panels.item.HistoryOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem;
import ly.img.android.pesdk.ui.panels.item.ToolItem;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

/**
 * The main menu ("imgly_tool_mainmenu"): the tools of UiConfigMainMenu open on click, and the
 * quick options undo and redo the editor's whole history (level 0) while the menu is on top.
 */
public class MenuToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<AbstractItem> {
    /**
     * Taken from UiStateMenu, so changeQuickOptionVisibility compares against the same id the menu
     * state uses.
     */
    public static final String TOOL_ID = UiStateMenu.MAIN_TOOL_ID;
    public static final int UNDO = 0;
    public static final int REDO = 1;
    public UiStateMenu uiStateMenu;
    public HorizontalListView quickOptionListView;
    public DataSourceListAdapter quickOptionAdapter;
    public ArrayList<OptionItem> quickOptionList;

    @Keep
    public MenuToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        uiStateMenu = stateHandler.getStateModel(UiStateMenu.class);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_main_menu;
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        // The menu watches no settings of its own. Its undo and redo act on the whole history.
        return new Class[]{};
    }

    @Override
    public boolean isCancelable() {
        // Returning false keeps the main menu from being cancelled the way a tool can be.
        return false;
    }

    @Override
    public void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);
        HorizontalListView toolListView = rootView.findViewById(R.id.optionList);
        DataSourceListAdapter toolAdapter = new DataSourceListAdapter();
        // The tool adapter stays local. Only the quick options are updated later.
        toolAdapter.setData(getStateHandler().getSettingsModel(UiConfigMainMenu.class).getToolList());
        toolAdapter.setOnItemClickListener(this);
        toolListView.setAdapter(toolAdapter);

        quickOptionListView = rootView.findViewById(R.id.quickOptionList);
        quickOptionList = new ArrayList<>();
        quickOptionList.add(new SpaceFillItem(1));
        // Both history buttons start disabled until the onHistoryChanged call below sets their
        // state.
        quickOptionList.add(new HistoryOption(UNDO, R.drawable.imgly_icon_undo, false));
        quickOptionList.add(new HistoryOption(REDO, R.drawable.imgly_icon_redo, false));
        quickOptionAdapter = new DataSourceListAdapter();
        quickOptionAdapter.setData(quickOptionList);
        quickOptionAdapter.setOnItemClickListener(this);
        quickOptionListView.setAdapter(quickOptionAdapter);
        onHistoryChanged(getStateHandler().getStateModel(HistoryState.class));
        // Sets the starting visibility of the quick options from the current menu state.
        changeQuickOptionVisibility(uiStateMenu);
    }

    @Override
    public void onItemClick(AbstractItem item) {
        // Tools and quick options share this listener and are told apart by type. Any other item
        // does nothing.
        if (item instanceof ToolItem) {
            uiStateMenu.openMainTool(((ToolItem) item).getId());
        } else if (item instanceof HistoryOption) {
            if (((HistoryOption) item).getId() == UNDO) {
                undoLocalState();
            } else {
                redoLocalState();
            }
        }
    }

    /** Undo and redo are enabled as the global history allows. */
    public void onHistoryChanged(HistoryState historyState) {
        // quickOptionList exists only after onAttached, so earlier history changes are ignored.
        if (quickOptionList == null) {
            return;
        }
        for (OptionItem item : quickOptionList) {
            if (item instanceof HistoryOption) {
                HistoryOption option = (HistoryOption) item;
                option.setEnabled(option.getId() == UNDO ? historyState.hasUndoState(getHistoryLevel()) : historyState.hasRedoState(getHistoryLevel()));
                quickOptionAdapter.invalidateItem(option);
            }
        }
    }

    /** The quick options show only while the main menu is the open tool. */
    public void changeQuickOptionVisibility(UiStateMenu menuState) {
        if (quickOptionListView != null) {
            quickOptionListView.setVisibility(TOOL_ID.equals(menuState.getCurrentPanelData().getId()) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onDetached() {
    }
}
