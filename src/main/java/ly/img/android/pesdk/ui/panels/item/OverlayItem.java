package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.R;

/**
 * An overlay of the overlay list; its id is the OverlayAsset id.
 */
public class OverlayItem extends AbstractIdItem {

    public OverlayItem(String id, String name) {
        super(id, name);
    }

    public OverlayItem(String id, String name, ImageSource thumbnailSource) {
        super(id, name, thumbnailSource);
    }

    public OverlayItem(String id, int nameResId, ImageSource thumbnailSource) {
        super(id, nameResId, thumbnailSource);
    }

    public OverlayItem(Parcel in) {
        // Only AbstractIdItem's fields are read; this class adds none.
        super(in);
    }

    @Override
    public int getLayout() {
        // The item shares the sticker category layout and the inherited view holder.
        return R.layout.imgly_list_item_sticker_category;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    public static final Parcelable.Creator<OverlayItem> CREATOR = new Parcelable.Creator<OverlayItem>() {
        @Override
        public OverlayItem createFromParcel(Parcel source) {
            return new OverlayItem(source);
        }

        @Override
        public OverlayItem[] newArray(int size) {
            return new OverlayItem[size];
        }
    };
}
