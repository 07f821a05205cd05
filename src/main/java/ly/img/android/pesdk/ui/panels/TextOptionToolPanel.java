package ly.img.android.pesdk.ui.panels;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.text.R;

/**
 * The options of the selected text layer; a double tap edits the text in the text tool ("imgly_tool_text_options").
 */
public class TextOptionToolPanel extends LayerOptionToolPanel {
    public static final String TOOL_ID = "imgly_tool_text_options";

    @Keep
    public TextOptionToolPanel(StateHandler stateHandler) {
        // The text tool id must stay equal to TextToolPanel.TOOL_ID, which TextToolPanel checks
        // against to know it was opened over these options.
        super(stateHandler, TOOL_ID, "imgly_tool_text", TextLayerSettings.class, R.string.pesdk_text_button_delete, R.string.pesdk_text_button_bringToFront);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_text_options;
    }
}
