package ly.img.android.pesdk.utils;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An ArrayList that tells its callbacks (list adapters, dependent lists) of each change.
 */
public class DataSourceArrayList<T> extends ArrayList<T> {

    public interface Callback {
        void listInvalid(List dataSourceArrayList);

        void listItemAdded(List dataSourceArrayList, int position);

        void listItemChanged(List dataSourceArrayList, int position);

        void listItemRemoved(List dataSourceArrayList, int position);

        void listItemsAdded(List dataSourceArrayList, int positionStart, int itemCount);

        void listItemsRemoved(List dataSourceArrayList, int positionStart, int itemCount);

        void beforeListItemRemoved(List dataSourceArrayList, int index);

        void beforeListItemsRemoved(List dataSourceArrayList, int positionStart, int itemCount);
    }

    /**
     * The notify loops iterate this list directly, so a callback must not add or remove callbacks
     * while it is being notified.
     */
    public final ArrayList<Callback> callbacks = new ArrayList<>();

    public DataSourceArrayList() {
        super();
    }

    public DataSourceArrayList(Collection<? extends T> items) {
        super(items);
    }

    public static <T> DataSourceArrayList<T> createTypedDataSourceArrayList(Parcel in, ClassLoader classLoader) {
        DataSourceArrayList<T> list = new DataSourceArrayList<>();
        in.readList(list, classLoader);
        return list;
    }

    public void addCallback(Callback callback) {
        // A callback is held only once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Replaces the whole content. */
    public void set(List<? extends T> items) {
        // The super methods send no per-item calls, so callbacks get a single listInvalid.
        super.clear();
        super.addAll(items);
        for (Callback callback : callbacks) {
            callback.listInvalid(this);
        }
    }

    @Override
    public boolean add(T item) {
        boolean added = super.add(item);
        for (Callback callback : callbacks) {
            // The new item is last, at size() - 1 after the add.
            callback.listItemAdded(this, size() - 1);
        }
        return added;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        for (Callback callback : callbacks) {
            callback.listItemAdded(this, index);
        }
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        // Taken before adding: adding 3 items to a list of 5 reports start 5 and count 3. An empty
        // collection still notifies, with count 0.
        int start = size();
        boolean added = super.addAll(items);
        for (Callback callback : callbacks) {
            callback.listItemsAdded(this, start, items.size());
        }
        return added;
    }

    @Override
    public T set(int index, T item) {
        T old = super.set(index, item);
        for (Callback callback : callbacks) {
            callback.listItemChanged(this, index);
        }
        return old;
    }

    @Override
    public T remove(int index) {
        // Callbacks are told before the removal, while the item can still be read at index, and
        // again after it.
        for (Callback callback : callbacks) {
            callback.beforeListItemRemoved(this, index);
        }
        T removed = super.remove(index);
        for (Callback callback : callbacks) {
            callback.listItemRemoved(this, index);
        }
        return removed;
    }

    @Override
    public boolean remove(Object item) {
        // Removes only the first equal item, through remove(int) so that callbacks hear of it. No
        // match returns false without notifying.
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public void clear() {
        // Taken before clearing, so both calls report the range that is removed.
        int count = size();
        for (Callback callback : callbacks) {
            callback.beforeListItemsRemoved(this, 0, count);
        }
        super.clear();
        for (Callback callback : callbacks) {
            callback.listItemsRemoved(this, 0, count);
        }
    }
}
