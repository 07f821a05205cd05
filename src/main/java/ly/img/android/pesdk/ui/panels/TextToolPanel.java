package ly.img.android.pesdk.ui.panels;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.config.TextStickerConfig;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiStateText;
import ly.img.android.pesdk.ui.text.R;

/**
 * The text tool ("imgly_tool_text"): the text entered becomes a text layer in the font, colours
 * and alignment used last (UiStateText); its options are "imgly_tool_text_options".
 */
public class TextToolPanel extends TextEntryToolPanel<TextLayerSettings> {
    public static final String TOOL_ID = "imgly_tool_text";
    public UiStateText uiState;
    public AssetConfig assetConfig;

    @Keep
    public TextToolPanel(StateHandler stateHandler) {
        // This options id is what getEditedLayer looks for below this tool to tell editing from
        // creating.
        super(stateHandler, TextLayerSettings.class, TextOptionToolPanel.TOOL_ID);
        uiState = stateHandler.getStateModel(UiStateText.class);
        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_text;
    }

    @Override
    public TextLayerSettings createLayer(String text) {
        // The font, alignment and colours come from the last ones used, so a new text looks like
        // the previous one.
        FontAsset font = assetConfig.getAssetById(FontAsset.class, uiState.getLatestUsedFontId());
        return new TextLayerSettings(new TextStickerConfig(text, uiState.getLatestTextAlignment(), font,
            uiState.getLatestUsedTextColor(), uiState.getLatestUsedTextBackgroundColor()));
    }

    @Override
    public String getText(TextLayerSettings layer) {
        return layer.getStickerConfig().getText();
    }

    @Override
    public void setText(TextLayerSettings layer, String text) {
        TextStickerConfig config = layer.getStickerConfig();
        // The config is replaced as a whole. Alignment, font and both colours are copied from the
        // old one, so only the text changes.
        layer.setStickerConfig(new TextStickerConfig(text, config.getAlign(), config.font, config.getColor(), config.getBackgroundColor()));
    }
}
