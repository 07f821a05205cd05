/*
 * Holds the list of filter items shown by the filter tool. The list is empty until one of the
 * three setFilterList overloads fills it in place. It is parcelled after the superclass state and
 * read back with the AbstractIdItem class loader.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class UiConfigFilter extends Settings<UiConfigFilter.Event> implements Parcelable {
    /**
     * No defaults are added, so an unconfigured instance offers no filters.
     */
    public DataSourceIdItemList<AbstractIdItem> filterList = new DataSourceIdItemList<>();

    public UiConfigFilter() {
        super(Event.class);
    }

    public DataSourceIdItemList<AbstractIdItem> getFilterList() {
        return filterList;
    }

    /**
     * Replaces the contents through Arrays.asList over the varargs array.
     */
    public void setFilterList(AbstractIdItem... filterList) {
        this.filterList.set(Arrays.asList(filterList));
    }

    /**
     * Clears the list and appends each list in turn, so [a] and [b, c] give [a, b, c]. No
     * arguments empties the list.
     */
    public void setFilterList(ArrayList<AbstractIdItem>... filterLists) {
        this.filterList.clear();
        for (ArrayList<AbstractIdItem> filters : filterLists) {
            this.filterList.addAll(filters);
        }
    }

    /**
     * A single ArrayList argument resolves here rather than to the varargs overload.
     */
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
        dest.writeList(this.filterList);
    }

    public UiConfigFilter(Parcel in) {
        super(in);
        // Reads the list written by writeToParcel, resolving the element classes with the
        // AbstractIdItem loader.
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
