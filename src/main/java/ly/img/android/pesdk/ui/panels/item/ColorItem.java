/*
 * Represents one ColorAsset as a selectable list entry whose thumbnail is a single pixel of that
 * color. The asset is parcelled after the name and thumbnail data written by AbstractItem, and
 * equality and hash depend on the asset alone.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.config.ColorAsset;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.viewholder.ColorViewHolder;

/**
 * Color item.
 */
public class ColorItem extends AbstractItem {
    public static final Parcelable.Creator<ColorItem> CREATOR = new Parcelable.Creator<ColorItem>() {
        @Override
        public ColorItem createFromParcel(Parcel source) {
            return new ColorItem(source);
        }

        @Override
        public ColorItem[] newArray(int size) {
            return new ColorItem[size];
        }
    };

    /**
     * Must be non-null for equals, hashCode and the thumbnail, which dereference it without a
     * check.
     */
    public ColorAsset data;

    public ColorItem(String name, ColorAsset colorData) {
        super(name);
        data = colorData;
    }

    public ColorItem(int nameResoureId, ColorAsset colorData) {
        super(nameResoureId);
        data = colorData;
    }

    public ColorItem(Parcel in) {
        super(in);
        data = in.readParcelable(ColorAsset.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof, so subclass instances count too; only data is compared, and name and
        // thumbnail are ignored.
        return o instanceof ColorItem && data.equals(((ColorItem) o).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public int getLayout() {
        return R.layout.imgly_list_item_color;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public Bitmap getThumbnailBitmap() {
        return getThumbnailBitmap(1);
    }

    @Override
    public boolean hasStaticThumbnail() {
        return false;
    }

    @Override
    public Bitmap getThumbnailBitmap(int size) {
        int color = data.getColor();
        // Creates a 1x1 ARGB_8888 bitmap from the first array entry, so size is ignored and the
        // result is always one pixel.
        return Bitmap.createBitmap(new int[]{color, color}, 1, 1, Bitmap.Config.ARGB_8888);
    }

    public ColorAsset getData() {
        return data;
    }


    @Override
    public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
        return ColorViewHolder.class;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Goes through getData(), so a subclass that overrides it controls which asset is written.
        dest.writeParcelable(getData(), flags);
    }
}
