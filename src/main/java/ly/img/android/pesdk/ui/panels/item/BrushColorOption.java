/*
 * Shows the current brush color as a non-selectable option whose thumbnail is made from the color
 * instead of a fixed image.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.graphics.Bitmap;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.brush.R;
import ly.img.android.pesdk.utils.ColorFillSource;

public class BrushColorOption extends BrushOption {


    public int color;
    public ColorFillSource colorFillSource;

    public BrushColorOption(int id, int color) {
        super(id, R.string.pesdk_brush_button_color);
        this.color = color;
        // Built once per option from two drawables; the thumbnail is requested from it again on
        // each call.
        colorFillSource = new ColorFillSource(
                ImageSource.create(R.drawable.imgly_icon_option_selected_brush_color_bg),
                ImageSource.create(R.drawable.imgly_icon_option_selected_brush_color_fill)
        );
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public boolean hasStaticThumbnail() {
        return false;
    }

    @Override
    public Bitmap getThumbnailBitmap() {
        return getThumbnailBitmap(1);
    }

    /**
     * Ignores size and returns the bitmap that colorFillSource yields for color, so a setColor
     * change shows on the next call.
     */
    @Override
    public Bitmap getThumbnailBitmap(int size) {
        return colorFillSource.getColoredBitmap(color);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }
}
