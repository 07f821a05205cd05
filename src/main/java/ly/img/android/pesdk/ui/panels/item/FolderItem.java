package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.viewholder.FolderViewHolder;

/**
 * A folder of a list: opening it shows its items after it.
 */
public class FolderItem extends AbstractIdItem {
    /**
     * The list passed in is kept as the same object, not copied.
     */
    public final ArrayList<AbstractItem> itemList;
    public boolean isOpen = false;

    public FolderItem(String id, int nameResId, ImageSource thumbnailSource, ArrayList<AbstractItem> itemList) {
        super(id, nameResId, thumbnailSource);
        this.itemList = itemList;
    }

    public FolderItem(Parcel in) {
        super(in);
        itemList = new ArrayList<>();
        // Reads in write order: the base fields, then the list, then the open flag.
        in.readList(itemList, AbstractItem.class.getClassLoader());
        // The open flag travels as one byte, 1 for open and 0 for closed.
        isOpen = in.readByte() != 0;
    }

    public ArrayList<AbstractItem> getItemList() {
        return itemList;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @Override
    public int getLayout() {
        return R.layout.imgly_list_item_sticker_category;
    }

    @Override
    public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
        return FolderViewHolder.class;
    }

    @Override
    public boolean isSelectable() {
        // A folder is opened or closed on click but never stays selected.
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(itemList);
        // The byte order here must match the Parcel constructor.
        dest.writeByte((byte) (isOpen ? 1 : 0));
    }

    public static final Parcelable.Creator<FolderItem> CREATOR = new Parcelable.Creator<FolderItem>() {
        @Override
        public FolderItem createFromParcel(Parcel source) {
            return new FolderItem(source);
        }

        @Override
        public FolderItem[] newArray(int size) {
            return new FolderItem[size];
        }
    };
}
