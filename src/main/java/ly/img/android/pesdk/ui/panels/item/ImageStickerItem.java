package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.R;

/**
 * An image sticker of a sticker category; its id is the ImageStickerAsset id.
 */
public class ImageStickerItem extends AbstractIdItem {

    public ImageStickerItem(String id, String name) {
        super(id, name);
    }

    public ImageStickerItem(String id, String name, ImageSource thumbnailSource) {
        super(id, name, thumbnailSource);
    }

    public ImageStickerItem(String id, int nameResId, ImageSource thumbnailSource) {
        super(id, nameResId, thumbnailSource);
    }

    public ImageStickerItem(Parcel in) {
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

    public static final Parcelable.Creator<ImageStickerItem> CREATOR = new Parcelable.Creator<ImageStickerItem>() {
        @Override
        public ImageStickerItem createFromParcel(Parcel source) {
            return new ImageStickerItem(source);
        }

        @Override
        public ImageStickerItem[] newArray(int size) {
            return new ImageStickerItem[size];
        }
    };
}
