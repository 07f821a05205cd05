package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.item.HistoryOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.QuickOptionItem;
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem;
import ly.img.android.pesdk.ui.all.R;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

/**
 * The options of the selected layer of one kind: delete, to front, undo and redo of the layer
 * history (level 2); a double tap edits the layer in its tool. The subclasses name the kind, the
 * tools and the texts.
 */
public abstract class LayerOptionToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<OptionItem> {
    /**
     * Ids of the quick option items. onItemClick switches on them, so they must stay distinct.
     */
    public static final int UNDO = 0;
    public static final int REDO = 1;
    public static final int DELETE = 2;
    public static final int TO_FRONT = 3;
    public LayerListSettings layerListSettings;
    public HorizontalListView quickOptionListView;
    public DataSourceListAdapter quickOptionAdapter;
    public ArrayList<OptionItem> quickOptionList;
    public final String toolId;
    public final String editToolId;
    public final Class<? extends LayerListSettings.LayerSettings> layerClass;
    public final int deleteTextRes;
    public final int toFrontTextRes;

    public LayerOptionToolPanel(StateHandler stateHandler, String toolId, String editToolId,
                                Class<? extends LayerListSettings.LayerSettings> layerClass, int deleteTextRes, int toFrontTextRes) {
        super(stateHandler);
        this.toolId = toolId;
        this.editToolId = editToolId;
        this.layerClass = layerClass;
        this.deleteTextRes = deleteTextRes;
        this.toFrontTextRes = toFrontTextRes;
        layerListSettings = stateHandler.getSettingsModel(LayerListSettings.class);
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{LayerListSettings.class};
    }

    @Override
    public int getHistoryLevel() {
        // Undo and redo here use history level 2, apart from the main menu's level.
        return 2;
    }

    /** The selected layer when it is of this panel's kind, else null. */
    public LayerListSettings.LayerSettings getLayer() {
        LayerListSettings.LayerSettings selected = layerListSettings.getSelected();
        // Also null when nothing is selected, since isInstance(null) is false.
        return layerClass.isInstance(selected) ? selected : null;
    }

    @Override
    public void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);
        quickOptionListView = rootView.findViewById(R.id.quickOptionList);
        quickOptionList = new ArrayList<>();
        // Order in the row: delete, to front, a SpaceFillItem, undo, redo.
        quickOptionList.add(new QuickOptionItem(DELETE, deleteTextRes, ImageSource.create(R.drawable.imgly_icon_delete)));
        quickOptionList.add(new QuickOptionItem(TO_FRONT, toFrontTextRes, ImageSource.create(R.drawable.imgly_icon_to_front)));
        quickOptionList.add(new SpaceFillItem(1));
        // Undo and redo start disabled. The onHistoryChanged call at the end of onAttached sets
        // their real state.
        quickOptionList.add(new HistoryOption(UNDO, R.drawable.imgly_icon_undo, false));
        quickOptionList.add(new HistoryOption(REDO, R.drawable.imgly_icon_redo, false));
        quickOptionAdapter = new DataSourceListAdapter();
        quickOptionAdapter.setData(quickOptionList);
        quickOptionAdapter.setOnItemClickListener(this);
        quickOptionListView.setAdapter(quickOptionAdapter);
        onHistoryChanged(getStateHandler().getStateModel(HistoryState.class));
    }

    @Override
    public void onItemClick(OptionItem item) {
        LayerListSettings.LayerSettings layer = getLayer();
        switch (item.getId()) {
            // Undo and redo need no layer of this kind. Delete and to front do nothing without
            // one.
            case UNDO: undoLocalState(); break;
            case REDO: redoLocalState(); break;
            case DELETE:
                if (layer != null) {
                    // The layer is removed before the state is saved, so the saved state holds the
                    // deletion.
                    layerListSettings.removeLayer(layer);
                    saveEndState();
                }
                break;
            case TO_FRONT:
                if (layer != null) {
                    layerListSettings.bringLayerToFront(layer);
                    saveLocalState();
                }
                break;
            default: break;
        }
    }

    public void onHistoryChanged(HistoryState historyState) {
        // quickOptionList is built in onAttached, so a history change before then has nothing to
        // update.
        if (quickOptionList == null) {
            return;
        }
        for (OptionItem item : quickOptionList) {
            if (item instanceof HistoryOption) {
                HistoryOption option = (HistoryOption) item;
                // Any HistoryOption that is not UNDO is treated as redo.
                option.setEnabled(option.getId() == UNDO ? historyState.hasUndoState(getHistoryLevel()) : historyState.hasRedoState(getHistoryLevel()));
                quickOptionAdapter.invalidateItem(option);
            }
        }
    }

    /** The quick options show only while this tool is on top. */
    public void changeQuickOptionVisibility(UiStateMenu menuState) {
        if (quickOptionListView != null) {
            // Compared with the id of the current panel. INVISIBLE keeps the row's space.
            quickOptionListView.setVisibility(toolId.equals(menuState.getCurrentPanelData().getId()) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** A change of the layer, an undo or a redo: the list shows the layer again. */
    public void updateUi() {
        if (quickOptionAdapter != null) {
            for (OptionItem item : quickOptionList) {
                quickOptionAdapter.invalidateItem(item);
            }
        }
    }

    /** A double tap on the layer edits it in its tool, where one is registered. */
    public void onDoubleTapped() {
        // With no panel data for editToolId there is no tool to open, and the tap is ignored.
        if (UiState.getPanelData(editToolId) != null) {
            getStateHandler().getStateModel(UiStateMenu.class).openSubTool(editToolId);
        }
    }

    /** A move, scale or turn of the layer by touch ends: it goes into the history. */
    public void saveHistoryOnTouchEnd() {
        // Only touches on a selected layer of this kind go into the history.
        if (getLayer() != null) {
            saveLocalState();
        }
    }

    @Override
    public void onDetached() {
    }
}
