package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.filter.FilterAsset;
import ly.img.android.pesdk.backend.filter.FilterAssetHatch;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.filter.R;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.FilterItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

/**
 * UI settings for the filter tool; the list starts with the basic filter assets.
 */
public class UiConfigFilter extends Settings<UiConfigFilter.Event> implements Parcelable {
    public DataSourceIdItemList<AbstractIdItem> filterList = new DataSourceIdItemList<>();

    public UiConfigFilter() {
        super(Event.class);
        // The filters of the basic filter assets, by their ids.
        filterList.add(new FilterItem(FilterAsset.NONE_FILTER_ID, R.string.pesdk_filter_asset_none));
        filterList.add(new FilterItem(FilterAssetHatch.ID, R.string.pesdk_filter_asset_hatch));
        filterList.add(new FilterItem("imgly_duotone_desert", R.string.pesdk_filter_asset_duotoneDesert));
        filterList.add(new FilterItem("imgly_duotone_peach", R.string.pesdk_filter_asset_duotonePeach));
        filterList.add(new FilterItem("imgly_duotone_clash", R.string.pesdk_filter_asset_duotoneClash));
        filterList.add(new FilterItem("imgly_duotone_plum", R.string.pesdk_filter_asset_duotonePlum));
        filterList.add(new FilterItem("imgly_duotone_breezy", R.string.pesdk_filter_asset_duotoneBreezy));
        filterList.add(new FilterItem("imgly_duotone_deepblue", R.string.pesdk_filter_asset_duotoneDeepBlue));
        filterList.add(new FilterItem("imgly_duotone_frog", R.string.pesdk_filter_asset_duotoneFrog));
        filterList.add(new FilterItem("imgly_duotone_sunset", R.string.pesdk_filter_asset_duotoneSunset));
    }

    public DataSourceIdItemList<AbstractIdItem> getFilterList() {
        return filterList;
    }

    public void setFilterList(AbstractIdItem... filterList) {
        this.filterList.set(Arrays.asList(filterList));
    }

    /**
     * Clears first, then appends each list in order, so duplicates across lists are kept.
     */
    public void setFilterList(ArrayList<AbstractIdItem>... filterLists) {
        this.filterList.clear();
        for (ArrayList<AbstractIdItem> filters : filterLists) {
            this.filterList.addAll(filters);
        }
    }

    public void setFilterList(ArrayList<AbstractIdItem> filterList) {
        this.filterList.set(filterList);
    }

    @Override
    public boolean hasChanges() {
        return false;
    }

    @Override
    public boolean hasNonDefaults() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Only the filter list is written after the superclass data, and the Parcel constructor
        // reads it back in the same order.
        dest.writeList(this.filterList);
    }

    public UiConfigFilter(Parcel in) {
        super(in);
        this.filterList =
                DataSourceIdItemList.createTypedDataSourceIdItemList(in, AbstractIdItem.class.getClassLoader());
    }

    public static final Creator<UiConfigFilter> CREATOR = new Creator<UiConfigFilter>() {
        @Override
        public UiConfigFilter createFromParcel(Parcel source) {
            return new UiConfigFilter(source);
        }

        @Override
        public UiConfigFilter[] newArray(int size) {
            return new UiConfigFilter[size];
        }
    };

    @StateEvents
    public enum Event {
        CONFIG_DIRTY;
    }
}
