/*
 * Links the generic color picker to the brush. The colors offered come from UiConfigBrush, and
 * reading or picking a color goes straight to the BrushSettings shared through the state handler.
 * BrushToolPanel opens this picker as a sub tool and shows the result on its color item.
 */
package ly.img.android.pesdk.ui.panels;

import androidx.annotation.Keep;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigBrush;
import ly.img.android.pesdk.ui.panels.item.ColorItem;

public class ColorOptionBrushToolPanel extends ColorOptionToolPanel {
    public static final String TOOL_ID = "imgly_tool_brush_color";
    public BrushSettings brushSettings;
    public UiConfigBrush brushConfig;

    @Keep
    public ColorOptionBrushToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        brushSettings = stateHandler.getSettingsModel(BrushSettings.class);
        brushConfig = stateHandler.getSettingsModel(UiConfigBrush.class);
    }

    @Override
    public ArrayList<ColorItem> getColorList() {
        return brushConfig.getBrushColorList();
    }

    @Override
    public void setColor(int color) {
        // Writes the color directly, with no check, so the brush uses it for the next stroke.
        brushSettings.setBrushColor(color);
    }

    @Override
    public int getColor() {
        return brushSettings.getBrushColor();
    }
}
