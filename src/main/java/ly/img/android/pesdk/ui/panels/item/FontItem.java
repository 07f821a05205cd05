package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.viewholder.FontViewHolder;

/**
 * A font of the text tool; its id is the FontAsset id.
 */
public class FontItem extends AbstractIdItem {

    public FontItem(String id, String name) {
        super(id, name);
    }

    public FontItem(String id, String name, ImageSource thumbnailSource) {
        super(id, name, thumbnailSource);
    }

    public FontItem(String id, int nameResId, ImageSource thumbnailSource) {
        super(id, nameResId, thumbnailSource);
    }

    public FontItem(Parcel in) {
        // Only AbstractIdItem's fields are read; this class adds none.
        super(in);
    }

    @Override
    public int getLayout() {
        // FontPreviewItem uses the same layout but binds it through a different view holder.
        return R.layout.imgly_list_item_font;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
        // The view holder, not the layout, is what tells a font item from a font preview item.
        return FontViewHolder.class;
    }

    public static final Parcelable.Creator<FontItem> CREATOR = new Parcelable.Creator<FontItem>() {
        @Override
        public FontItem createFromParcel(Parcel source) {
            return new FontItem(source);
        }

        @Override
        public FontItem[] newArray(int size) {
            return new FontItem[size];
        }
    };
}
