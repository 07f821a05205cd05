package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.R;

/**
 * A frame of the frame list; its id is the FrameAsset id.
 */
public class FrameItem extends AbstractIdItem {

    public FrameItem(String id, String name) {
        super(id, name);
    }

    public FrameItem(String id, String name, ImageSource thumbnailSource) {
        super(id, name, thumbnailSource);
    }

    public FrameItem(String id, int nameResId, ImageSource thumbnailSource) {
        super(id, nameResId, thumbnailSource);
    }

    public FrameItem(Parcel in) {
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

    public static final Parcelable.Creator<FrameItem> CREATOR = new Parcelable.Creator<FrameItem>() {
        @Override
        public FrameItem createFromParcel(Parcel source) {
            return new FrameItem(source);
        }

        @Override
        public FrameItem[] newArray(int size) {
            return new FrameItem[size];
        }
    };
}
