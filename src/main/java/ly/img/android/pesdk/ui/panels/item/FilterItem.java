/*
 * Filter list entry identified by its id, shown through ImageFilterViewHolder and always
 * selectable. Its layout depends on the flavor the list passes in.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.filter.R;
import ly.img.android.pesdk.ui.viewholder.ImageFilterViewHolder;

/**
 * Filter item used by filter lists.
 */
public class FilterItem extends AbstractIdItem {
    public static final Parcelable.Creator<FilterItem> CREATOR = new Parcelable.Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel in) {
            return new FilterItem(in);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };

    public FilterItem(String id, int nameResourceId) {
        super(id, nameResourceId);
    }

    public FilterItem(String id, String name) {
        super(id, name);
    }

    public FilterItem(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adds no fields, so the parcel holds only AbstractIdItem's data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * flavor must not be null, since equals is called on it.
     */
    @Override
    public int getLayout(String flavor) {
        // Only the option list folder subitem flavor gets the subitem layout; every other flavor,
        // including FLAVOR_QUICK_OPTION_LIST_FOLDER_SUBITEM, falls back to the plain filter
        // layout.
        if (flavor.equals(FLAVOR_OPTION_LIST_FOLDER_SUBITEM)) {
            return R.layout.imgly_list_item_filter_folder_subitem;
        }
        return R.layout.imgly_list_item_filter;
    }

    /**
     * Used when no flavor is given, and matches the fallback above.
     */
    @Override
    public int getLayout() {
        return R.layout.imgly_list_item_filter;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
        return ImageFilterViewHolder.class;
    }
}
