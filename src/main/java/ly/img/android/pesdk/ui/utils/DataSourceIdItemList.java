package ly.img.android.pesdk.ui.utils;

import android.os.Parcel;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.utils.DataSourceArrayList;

/**
 * A DataSourceArrayList of id items that finds an item by its id.
 */
public class DataSourceIdItemList<T extends AbstractIdItem> extends DataSourceArrayList<T> {

    /**
     * Reads a list that was written to a Parcel. The class loader must be able to load the item
     * classes.
     */
    public static <T extends AbstractIdItem> DataSourceIdItemList<T> createTypedDataSourceIdItemList(Parcel in, ClassLoader classLoader) {
        DataSourceIdItemList<T> list = new DataSourceIdItemList<>();
        in.readList(list, classLoader);
        return list;
    }

    /** The first item with this id, or null. */
    public T findById(String id) {
        for (T item : this) {
            // Every item must have a non-null id. A null argument matches no item.
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }
}
