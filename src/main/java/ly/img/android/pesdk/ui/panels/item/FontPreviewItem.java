package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.viewholder.FontPreviewViewHolder;

/**
 * A font shown large, with its name, in the font preview list.
 */
public class FontPreviewItem extends AbstractIdItem {

    public FontPreviewItem(String id, String name) {
        super(id, name);
    }

    public FontPreviewItem(String id, String name, ImageSource thumbnailSource) {
        super(id, name, thumbnailSource);
    }

    public FontPreviewItem(String id, int nameResId, ImageSource thumbnailSource) {
        super(id, nameResId, thumbnailSource);
    }

    public FontPreviewItem(Parcel in) {
        // Only AbstractIdItem's fields are read; this class adds none.
        super(in);
    }

    @Override
    public int getLayout() {
        // This is the same layout as FontItem; the difference lies in the view holder below.
        return R.layout.imgly_list_item_font;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
        // FontPreviewViewHolder is what draws the font large with its name.
        return FontPreviewViewHolder.class;
    }

    public static final Parcelable.Creator<FontPreviewItem> CREATOR = new Parcelable.Creator<FontPreviewItem>() {
        @Override
        public FontPreviewItem createFromParcel(Parcel source) {
            return new FontPreviewItem(source);
        }

        @Override
        public FontPreviewItem[] newArray(int size) {
            return new FontPreviewItem[size];
        }
    };
}
