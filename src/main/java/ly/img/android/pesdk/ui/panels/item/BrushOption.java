/*
 * Brush option entry backed by OptionItem, always reported as having a static thumbnail and shown
 * with the shared option layout.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.brush.R;

public class BrushOption extends OptionItem {

    public static final Parcelable.Creator<BrushOption> CREATOR = null;

    public BrushOption(int id) {
        super(id);
    }

    public BrushOption(int id, String name) {
        super(id, name);
    }

    public BrushOption(int id, String name, ImageSource thumbnailSource) {
        super(id, name, thumbnailSource);
    }

    public BrushOption(int id, int nameResoureId) {
        super(id, nameResoureId);
    }

    public BrushOption(int id, int nameResoureId, ImageSource thumbnailSource) {
        super(id, nameResoureId, thumbnailSource);
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Returns true even when no thumbnail source is set, unlike the AbstractItem default.
     */
    @Override
    public boolean hasStaticThumbnail() {
        return true;
    }

    @Override
    public boolean isSelectable() {
        // An option whose id is 6 is not selectable; every other id is.
        return getId() != 6;
    }

    @Override
    public int getLayout() {
        return R.layout.imgly_list_item_option;
    }
}
