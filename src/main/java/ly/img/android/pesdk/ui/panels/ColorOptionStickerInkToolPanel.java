/*
 * Links the generic color picker to the ink color of the selected sticker layer, using the sticker
 * color list from UiConfigSticker. On every call, getSticker looks up the current selection in
 * LayerListSettings, so the picker always acts on whichever layer is selected at that moment. When
 * the selection is not an image sticker, picking a color does nothing and the reported color is 0.
 * History covers LayerListSettings at level 2.
 */
package ly.img.android.pesdk.ui.panels;

import androidx.annotation.Keep;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.panels.item.ColorItem;

public class ColorOptionStickerInkToolPanel extends ColorOptionToolPanel {
    public static final String TOOL_ID = "imgly_tool_sticker_ink_color";
    public LayerListSettings layerListSettings;
    public UiConfigSticker stickerConfig;

    @Keep
    public ColorOptionStickerInkToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        layerListSettings = stateHandler.getSettingsModel(LayerListSettings.class);
        stickerConfig = stateHandler.getSettingsModel(UiConfigSticker.class);
    }


    @Override
    public ArrayList<ColorItem> getColorList() {
        return stickerConfig.getStickerColorList();
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{LayerListSettings.class};
    }

    @Override
    public int getHistoryLevel() {
        return 2;
    }


    /**
     * Returns null when nothing is selected or the selection is another kind of layer, so callers
     * must check the result.
     */
    private ImageStickerLayerSettings getSticker() {
        LayerListSettings.LayerSettings selected = layerListSettings.getSelected();
        ImageStickerLayerSettings sticker = null;
        if (selected instanceof ImageStickerLayerSettings) {
            sticker = (ImageStickerLayerSettings) selected;
        }
        return sticker;
    }

    @Override
    public void setColor(int color) {
        ImageStickerLayerSettings sticker = getSticker();
        if (sticker != null) {
            // Only the ink is changed; the tint is handled by the tint color panel.
            sticker.setStickerInk(color);
        }
    }

    @Override
    public int getColor() {
        ImageStickerLayerSettings sticker = getSticker();
        if (sticker != null) {
            return sticker.getInkColor();
        }
        // With no image sticker selected, 0 is reported as the current color.
        return 0;
    }
}
