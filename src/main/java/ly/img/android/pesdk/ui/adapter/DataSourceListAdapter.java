package ly.img.android.pesdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.panels.item.AbstractItem;
import ly.img.android.pesdk.utils.DataSourceArrayList;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * RecyclerView adapter over DataSourceInterface items: each item names its layout and view holder
 * class; one item at a time is selected; clicks go to the OnItemClickListener. A DataSourceArrayList
 * given as data is followed as it changes.
 */
public class DataSourceListAdapter extends RecyclerView.Adapter<DataSourceListAdapter.DataSourceViewHolder>
    implements DataSourceArrayList.Callback {

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public List<? extends DataSourceInterface> data = new ArrayList<>();
    public final ArrayList<Class<? extends DataSourceViewHolder>> viewTypeHolders = new ArrayList<>();
    public final ArrayList<Integer> viewTypeLayouts = new ArrayList<>();
    public String flavor = AbstractItem.FLAVOR_OPTION_LIST;
    public DataSourceInterface selection;
    public OnItemClickListener onItemClickListener;

    public DataSourceListAdapter() {
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public void setData(List<? extends DataSourceInterface> data) {
        if (this.data instanceof DataSourceArrayList) {
            ((DataSourceArrayList) this.data).removeCallback(this);
        }
        // The old list is unhooked first so it stops notifying this adapter. A null list becomes
        // an empty one.
        this.data = data != null ? data : new ArrayList<DataSourceInterface>();
        if (this.data instanceof DataSourceArrayList) {
            ((DataSourceArrayList) this.data).addCallback(this);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Selects the item (null clears the selection); items that are not selectable are ignored. */
    public void setSelection(DataSourceInterface item) {
        // A non-selectable item leaves the current selection as it is; null still clears it.
        if (item != null && !item.isSelectable()) {
            return;
        }
        DataSourceInterface old = selection;
        selection = item;
        // Both the old and new rows rebind so their selected state changes. Rows not in data are
        // skipped.
        int oldPosition = getPosition(old);
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition);
        }
        int position = getPosition(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public DataSourceInterface getSelection() {
        return selection;
    }

    public void invalidateItem(DataSourceInterface item) {
        int position = getPosition(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public int getPosition(DataSourceInterface item) {
        // Matches by equals; gives -1 for null or an item not in data.
        return item == null ? -1 : data.indexOf(item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        DataSourceInterface item = data.get(position);
        Class<? extends DataSourceViewHolder> holderClass = item.getViewHolderClass();
        int layout = item.getLayout(flavor);
        // A view type is the index of a holder-class and layout pair. The lists only grow, and
        // onCreateViewHolder reads the same index.
        for (int i = 0; i < viewTypeHolders.size(); i++) {
            if (viewTypeHolders.get(i) == holderClass && viewTypeLayouts.get(i) == layout) {
                return i;
            }
        }
        viewTypeHolders.add(holderClass);
        viewTypeLayouts.add(layout);
        return viewTypeHolders.size() - 1;
    }

    @NonNull
    @Override
    public DataSourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewTypeLayouts.get(viewType), parent, false);
        try {
            // Needs a public constructor taking a View; other constructors are not found.
            DataSourceViewHolder holder = viewTypeHolders.get(viewType).getConstructor(View.class).newInstance(view);
            holder.adapter = this;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("View holder " + viewTypeHolders.get(viewType) + " needs a (View) constructor", e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final DataSourceViewHolder holder, int position) {
        final DataSourceInterface item = data.get(position);
        // Also set on bind, so a holder made elsewhere still reports clicks to this adapter.
        holder.adapter = this;
        holder.item = item;
        holder.bindData(item);
        holder.setSelectedState(item.equals(selection));
        // The item counts as clean once it is shown.
        item.setDirtyFlag(false);
        // Each bind gets a new id, and the async result below is applied only if no later bind has
        // replaced it.
        final int bindId = ++holder.bindId;
        // The task is named per holder identity, so each holder has its own task name.
        ThreadUtils.getWorker().addTask(new ThreadUtils.ReplaceThreadRunnable("DataSourceHolder" + System.identityHashCode(holder)) {
            @Override
            public void run() {
                final Object asyncData = holder.createAsyncData(item);
                // A null async result means nothing more to show.
                if (asyncData != null) {
                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            if (holder.bindId == bindId) {
                                holder.bindData(item, asyncData);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull DataSourceViewHolder holder) {
        holder.isAttached = true;
        // Holders outside an editor context have no StateHandler and get no events.
        if (holder.stateHandler != null) {
            // Settings events reach a holder only while its view is on screen.
            holder.stateHandler.registerSettingsEventListener(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull DataSourceViewHolder holder) {
        holder.isAttached = false;
        if (holder.stateHandler != null) {
            holder.stateHandler.unregisterSettingsEventListener(holder);
        }
    }

    public void onItemClicked(DataSourceInterface item) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item);
        }
    }

    @Override
    public void listInvalid(List list) {
        notifyDataSetChanged();
    }

    @Override
    public void listItemAdded(List list, int position) {
        notifyItemInserted(position);
    }

    @Override
    public void listItemChanged(List list, int position) {
        notifyItemChanged(position);
    }

    @Override
    public void listItemRemoved(List list, int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void listItemsAdded(List list, int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void listItemsRemoved(List list, int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void beforeListItemRemoved(List list, int index) {
    }

    @Override
    public void beforeListItemsRemoved(List list, int positionStart, int itemCount) {
    }

    /**
     * Shows one item. T is the item type, D the data made for it off the main thread by
     * createAsyncData (null for none).
     */
    public abstract static class DataSourceViewHolder<T, D> extends RecyclerView.ViewHolder {
        public final float uiDensity;
        public final StateHandler stateHandler;
        public boolean isAttached = false;
        public DataSourceListAdapter adapter;
        public DataSourceInterface item;
        public int bindId = 0;
        /** Whether the holder takes part in touch handling though its item is not selectable. */
        public boolean receiveTouches = false;

        public DataSourceViewHolder(View itemView) {
            super(itemView);
            // Dp-to-px factor; at density 2.0, 24 dp is 48 px.
            uiDensity = itemView.getResources().getDisplayMetrics().density;
            StateHandler handler;
            try {
                handler = StateHandler.findInViewContext(itemView.getContext());
            } catch (StateHandler.StateHandlerNotFoundException e) {
                // Outside an editor context the holder has no StateHandler; settings events are
                // then never registered.
                handler = null;
            }
            stateHandler = handler;
        }

        public StateHandler getStateHandler() {
            return stateHandler;
        }

        public abstract void bindData(T data);

        public void bindData(T data, D asyncData) {
        }

        public D createAsyncData(T data) {
            // Runs on a worker thread, off the main thread; the default null skips the second
            // bindData.
            return null;
        }

        public abstract void setSelectedState(boolean selected);

        /** Makes this holder's item the adapter's selection. */
        public void dispatchSelection() {
            // Goes through the adapter so the previously selected row is also rebound.
            if (adapter != null && item != null) {
                adapter.setSelection(item);
            }
        }

        public void dispatchOnItemClick() {
            if (adapter != null && item != null) {
                adapter.onItemClicked(item);
            }
        }

        /** Binds the item again. */
        public void dispatchInvalidate() {
            if (adapter != null && item != null) {
                adapter.invalidateItem(item);
            }
        }
    }
}
