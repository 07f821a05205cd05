package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.R;

/**
 * An entry of an option list, known by its numeric id.
 */
public class OptionItem extends AbstractItem {
    public final int id;

    /**
     * This creates an item with no name and no thumbnail.
     */
    public OptionItem(int id) {
        super();
        this.id = id;
    }

    public OptionItem(int id, String name) {
        this(id, name, null);
    }

    public OptionItem(int id, String name, ImageSource thumbnailSource) {
        super(name, thumbnailSource);
        this.id = id;
    }

    public OptionItem(int id, int nameResId) {
        this(id, nameResId, null);
    }

    public OptionItem(int id, int nameResId, ImageSource thumbnailSource) {
        super(nameResId, thumbnailSource);
        this.id = id;
    }

    public OptionItem(Parcel in) {
        super(in);
        // The id is read after the base fields, so writeToParcel must write it in the same place.
        id = in.readInt();
    }

    public int getId() {
        return id;
    }

    @Override
    public int getLayout() {
        return R.layout.imgly_list_item_option;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality goes by exact class and id, so options of different subclasses never match even
        // with the same id.
        return o != null && getClass() == o.getClass() && id == ((OptionItem) o).id;
    }

    @Override
    public int hashCode() {
        // The hash code is the id, which keeps it consistent with equals.
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
    }

    public static final Parcelable.Creator<OptionItem> CREATOR = new Parcelable.Creator<OptionItem>() {
        @Override
        public OptionItem createFromParcel(Parcel source) {
            return new OptionItem(source);
        }

        @Override
        public OptionItem[] newArray(int size) {
            return new OptionItem[size];
        }
    };
}
