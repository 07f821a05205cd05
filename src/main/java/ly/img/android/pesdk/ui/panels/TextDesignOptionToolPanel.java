package ly.img.android.pesdk.ui.panels;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.text_design.R;

/**
 * The options of the selected text design layer; a double tap edits the text in the text design tool ("imgly_tool_text_design_options").
 */
public class TextDesignOptionToolPanel extends LayerOptionToolPanel {
    public static final String TOOL_ID = "imgly_tool_text_design_options";

    @Keep
    public TextDesignOptionToolPanel(StateHandler stateHandler) {
        // A double tap opens "imgly_tool_text_design". The strings are the text design delete and
        // bring-to-front labels.
        super(stateHandler, TOOL_ID, "imgly_tool_text_design", TextDesignLayerSettings.class, R.string.pesdk_textDesign_button_delete, R.string.pesdk_textDesign_button_bringToFront);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_text_design_options;
    }

    /** The layer's design changed: the lists show it again. */
    public void setSelection() {
        // Only redraws the quick options. No layer is changed here.
        updateUi();
    }
}
