package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.text_design.layout.TextDesign;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigTextDesign;
import ly.img.android.pesdk.ui.model.state.UiStateTextDesign;
import ly.img.android.pesdk.ui.panels.item.TextDesignItem;
import ly.img.android.pesdk.ui.text_design.R;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

/**
 * The text design tool ("imgly_tool_text_design"): the text entered becomes a text design layer in
 * the design and colour used last (UiStateTextDesign); a clicked design of UiConfigTextDesign is
 * remembered there, and given to the layer being edited. Its options are
 * "imgly_tool_text_design_options".
 */
public class TextDesignToolPanel extends TextEntryToolPanel<TextDesignLayerSettings>
    implements DataSourceListAdapter.OnItemClickListener<TextDesignItem> {
    public static final String TOOL_ID = "imgly_tool_text_design";
    public UiStateTextDesign uiState;
    public UiConfigTextDesign uiConfig;
    public AssetConfig assetConfig;

    @Keep
    public TextDesignToolPanel(StateHandler stateHandler) {
        // New and edited layers are TextDesignLayerSettings. Their options panel is
        // TextDesignOptionToolPanel.
        super(stateHandler, TextDesignLayerSettings.class, TextDesignOptionToolPanel.TOOL_ID);
        uiState = stateHandler.getStateModel(UiStateTextDesign.class);
        uiConfig = stateHandler.getSettingsModel(UiConfigTextDesign.class);
        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_text_design;
    }

    @Override
    public void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);
        TextDesignLayerSettings layer = getEditedLayer();
        HorizontalListView listView = rootView.findViewById(R.id.optionList);
        DataSourceListAdapter listAdapter = new DataSourceListAdapter();
        listAdapter.setData(uiConfig.getTextDesignList());
        listAdapter.setOnItemClickListener(this);
        // Marks the edited layer's design, or the last used one when a new layer is to be made.
        listAdapter.setSelection(uiConfig.getTextDesignList().findById(layer != null ? layer.getStickerConfig().getId() : uiState.getLatestUsedLayoutId()));
        listView.setAdapter(listAdapter);
    }

    @Override
    public void onItemClick(TextDesignItem item) {
        // Stored before the layer check, so the choice is kept even when no layer is being edited.
        uiState.setLayoutId(item.getId());
        TextDesignLayerSettings layer = getEditedLayer();
        if (layer != null) {
            // The design asset is looked up by the same item id that was just stored.
            layer.setStickerConfig(assetConfig.getAssetById(TextDesign.class, item.getId()));
        }
    }

    @Override
    public TextDesignLayerSettings createLayer(String text) {
        // A new layer takes the last used design and text colour from UiStateTextDesign.
        TextDesignLayerSettings layer = new TextDesignLayerSettings(assetConfig.getAssetById(TextDesign.class, uiState.getLatestUsedLayoutId()));
        layer.setText(text);
        layer.setColor(uiState.getLatestUsedTextColor());
        return layer;
    }

    @Override
    public String getText(TextDesignLayerSettings layer) {
        return layer.getText();
    }

    @Override
    public void setText(TextDesignLayerSettings layer, String text) {
        layer.setText(text);
    }
}
