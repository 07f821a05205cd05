/*
 * Wraps a BlendMode as a selectable list entry shown through BlendModeViewHolder. The mode is
 * parcelled after AbstractIdItem's id data, and item identity depends on the mode alone, not on
 * the id or name.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.constant.BlendMode;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.overlay.R;
import ly.img.android.pesdk.ui.viewholder.BlendModeViewHolder;

/**
 * List item for the BlendMode UI elements
 *
 */
public class BlendModeItem extends AbstractIdItem {

    /**
     * May be null; the parcel code and hashCode both handle that case.
     */
    public BlendMode mode;

    public BlendModeItem(String id, BlendMode blendMode) {
        super(id);
        mode = blendMode;
    }

    /**
     * Uses the constant's name() as the id, so the id follows the enum spelling.
     */
    public BlendModeItem(int nameResoureId, BlendMode blendMode) {
        super(blendMode.name(), nameResoureId);
        mode = blendMode;
    }

    public BlendModeItem(Parcel in) {
        super(in);
        // Reads the ordinal that writeToParcel wrote; -1 restores null, and any other value
        // indexes values(), so both sides need the same enum order.
        int tmpMode = in.readInt();
        mode = tmpMode == -1 ? null : BlendMode.values()[tmpMode];
    }

    public static final Parcelable.Creator<BlendModeItem> CREATOR = new Parcelable.Creator<BlendModeItem>() {
        @Override
        public BlendModeItem createFromParcel(Parcel in) {
            return new BlendModeItem(in);
        }

        @Override
        public BlendModeItem[] newArray(int size) {
            return new BlendModeItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mode == null ? -1 : mode.ordinal());
    }

    public BlendMode getMode() {
        return mode;
    }

    @Override
    public int hashCode() {
        return mode != null ? mode.hashCode() : 0;
    }

    /**
     * Equality and hash both use only mode, so two items with different ids but the same mode are
     * equal and hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || BlendModeItem.class != o.getClass()) {
            return false;
        }

        BlendModeItem blendModeItem = (BlendModeItem) o;

        return mode == blendModeItem.mode;

    }

    @Override
    public int getLayout() {
        return R.layout.imgly_list_item_blend_mode;
    }

    @Override
    public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
        return BlendModeViewHolder.class;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
