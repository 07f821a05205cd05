package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.viewholder.SpaceFillViewHolder;

/**
 * Empty room in a quick option bar that takes its weight of the free width.
 */
public class SpaceFillItem extends OptionItem {
    public final int weight;

    public SpaceFillItem(int weight) {
        // Every space fill has id -1, so equals and hashCode below use identity instead.
        // Otherwise, with OptionItem's id equality, all space fills would count as one item.
        super(-1);
        this.weight = weight;
    }

    public SpaceFillItem(Parcel in) {
        super(in);
        // The weight is read after OptionItem's fields, matching writeToParcel.
        weight = in.readInt();
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
        return SpaceFillViewHolder.class;
    }

    @Override
    public int getLayout() {
        return R.layout.imgly_list_item_space;
    }

    @Override
    public boolean equals(Object o) {
        // Identity only; two fills with equal weight are still distinct list entries.
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(weight);
    }

    public static final Parcelable.Creator<SpaceFillItem> CREATOR = new Parcelable.Creator<SpaceFillItem>() {
        @Override
        public SpaceFillItem createFromParcel(Parcel source) {
            return new SpaceFillItem(source);
        }

        @Override
        public SpaceFillItem[] newArray(int size) {
            return new SpaceFillItem[size];
        }
    };
}
