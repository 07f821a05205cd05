package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.item.HistoryOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.QuickOptionItem;
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem;
import ly.img.android.pesdk.ui.text.R;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

/**
 * The options of the selected text layer ("imgly_tool_text_options"): delete, to front, undo and
 * redo of the layer history (level 2); a double tap edits the text in the text tool.
 */
public class TextOptionToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<OptionItem> {
    public static final String TOOL_ID = "imgly_tool_text_options";
    public static final int UNDO = 0;
    public static final int REDO = 1;
    public static final int DELETE = 2;
    public static final int TO_FRONT = 3;
    public LayerListSettings layerListSettings;
    public HorizontalListView quickOptionListView;
    public DataSourceListAdapter quickOptionAdapter;
    public ArrayList<OptionItem> quickOptionList;

    @Keep
    public TextOptionToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        layerListSettings = stateHandler.getSettingsModel(LayerListSettings.class);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_text_options;
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{LayerListSettings.class};
    }

    @Override
    public int getHistoryLevel() {
        return 2;
    }

    public TextLayerSettings getTextLayer() {
        LayerListSettings.LayerSettings selected = layerListSettings.getSelected();
        return selected instanceof TextLayerSettings ? (TextLayerSettings) selected : null;
    }

    @Override
    public void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);
        quickOptionListView = rootView.findViewById(R.id.quickOptionList);
        quickOptionList = new ArrayList<>();
        quickOptionList.add(new QuickOptionItem(DELETE, R.string.pesdk_text_button_delete, ImageSource.create(R.drawable.imgly_icon_delete)));
        quickOptionList.add(new QuickOptionItem(TO_FRONT, R.string.pesdk_text_button_bringToFront, ImageSource.create(R.drawable.imgly_icon_to_front)));
        quickOptionList.add(new SpaceFillItem(1));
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
        TextLayerSettings layer = getTextLayer();
        switch (item.getId()) {
            case UNDO: undoLocalState(); break;
            case REDO: redoLocalState(); break;
            case DELETE:
                if (layer != null) {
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

    /** The quick options show only while this tool is on top. */
    public void changeQuickOptionVisibility(UiStateMenu menuState) {
        if (quickOptionListView != null) {
            quickOptionListView.setVisibility(TOOL_ID.equals(menuState.getCurrentPanelData().getId()) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** A text change of the layer, an undo or a redo: the list shows the layer again. */
    public void updateUi() {
        if (quickOptionAdapter != null) {
            for (OptionItem item : quickOptionList) {
                quickOptionAdapter.invalidateItem(item);
            }
        }
    }

    /** A double tap on the layer edits its text in the text tool, where one is registered. */
    public void onDoubleTapped() {
        if (UiState.getPanelData("imgly_tool_text") != null) {
            getStateHandler().getStateModel(UiStateMenu.class).openSubTool("imgly_tool_text");
        }
    }

    /** A move, scale or turn of the layer by touch ends: it goes into the history. */
    public void saveHistoryOnTouchEnd() {
        if (getTextLayer() != null) {
            saveLocalState();
        }
    }

    @Override
    public void onDetached() {
    }
}
