package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateSticker;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem;
import ly.img.android.pesdk.ui.sticker.R;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

/**
 * The sticker selection ("imgly_tool_sticker_selection"): the categories of UiConfigSticker, with
 * the stickers of the chosen one (kept in UiStateSticker) after it. A clicked sticker is added as a
 * new selected layer, which opens the sticker options; opened over those options ("replace"), it
 * replaces the selected sticker instead.
 */
public class StickerToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<AbstractIdItem> {
    public static final String TOOL_ID = "imgly_tool_sticker_selection";
    public LayerListSettings layerListSettings;
    public AssetConfig assetConfig;
    public UiConfigSticker uiConfig;
    public UiStateSticker uiState;
    public UiStateMenu uiStateMenu;
    public DataSourceListAdapter listAdapter;

    @Keep
    public StickerToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        layerListSettings = stateHandler.getSettingsModel(LayerListSettings.class);
        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
        uiConfig = stateHandler.getSettingsModel(UiConfigSticker.class);
        uiState = stateHandler.getStateModel(UiStateSticker.class);
        uiStateMenu = stateHandler.getStateModel(UiStateMenu.class);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_sticker;
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{LayerListSettings.class};
    }

    @Override
    public void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);
        HorizontalListView listView = rootView.findViewById(R.id.optionList);
        listAdapter = new DataSourceListAdapter();
        // No selection is set. The list shows the categories and the stickers of the chosen one.
        listAdapter.setData(createShownList());
        listAdapter.setOnItemClickListener(this);
        listView.setAdapter(listAdapter);
    }

    /** The categories, with the stickers of the chosen one after it. */
    public ArrayList<AbstractIdItem> createShownList() {
        ArrayList<AbstractIdItem> list = new ArrayList<>();
        for (int i = 0; i < uiConfig.getStickerLists().size(); i++) {
            StickerCategoryItem category = uiConfig.getStickerLists().get(i);
            list.add(category);
            // At most one category is open. If no index matches, for example a negative one, only
            // the categories show.
            if (i == uiState.getSelectedCategory()) {
                list.addAll(category.getStickerList());
            }
        }
        return list;
    }

    @Override
    public void onItemClick(AbstractIdItem item) {
        if (item instanceof StickerCategoryItem) {
            // The category is kept by its position. Clicking the open one again keeps it open.
            uiState.setSelectedCategory(uiConfig.getStickerLists().indexOf(item));
            listAdapter.setData(createShownList());
            // A category click never adds or changes a layer.
            return;
        }
        ImageStickerAsset asset = assetConfig.getAssetById(ImageStickerAsset.class, item.getId());
        // Whether to replace or add depends on the tool stack, not on the clicked item.
        ImageStickerLayerSettings replaced = getReplacedSticker();
        if (replaced != null) {
            replaced.setStickerConfig(asset);
            // After the replace, the menu steps back from this tool. No new layer is made.
            uiStateMenu.goBackwards(false);
        } else {
            ImageStickerLayerSettings sticker = new ImageStickerLayerSettings(asset);
            // The layer is added before it is selected, so the selected layer is always one in the
            // list.
            layerListSettings.addLayer(sticker);
            layerListSettings.setSelected(sticker);
        }
    }

    /** The selected sticker when this tool was opened over the sticker options to replace it, else null. */
    public ImageStickerLayerSettings getReplacedSticker() {
        UiStateMenu.ToolStack stack = uiStateMenu.getToolStack();
        LayerListSettings.LayerSettings selected = layerListSettings.getSelected();
        // The top of the stack is this tool, so size - 2 is the panel under it. For example, a
        // stack of 3 checks index 1. A stack of two or fewer entries never counts as a replace.
        boolean overOptions = stack.size() > 2 && stack.get(stack.size() - 2).toolPanel instanceof StickerOptionToolPanel;
        // A selected layer of another kind does not count, so a new sticker is added instead.
        return overOptions && selected instanceof ImageStickerLayerSettings ? (ImageStickerLayerSettings) selected : null;
    }

    @Override
    public void onDetached() {
    }
}
