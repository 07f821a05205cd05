/*
 * Feeds a RecyclerView with effect entries, using the reverse of the category numbering: type 0 is
 * a native ad widget and every other type is an effect row, with null entries counted as type 1.
 * The list passed in is used directly. appendItems grows it and announces only the inserted range,
 * while replaceItems swaps its contents and refreshes everything. countAdsUpTo turns a list
 * position into the number of ads at or before it.
 */
package ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.widget.EffectItemView;
import editor.free.ephoto.vn.mvp.view.widget.AdUnifiedNativeEffectItemWidget;

import java.util.ArrayList;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectViewHolder> {
    public ArrayList<EffectItem> items;

    public EffectAdapter(ArrayList<EffectItem> items) {
        // The list is kept as given with no null substitute, so every other method here needs a
        // non-null list.
        this.items = items;
    }

    public boolean hasAd() {
        for (EffectItem item : items) {
            if (item instanceof EffectAdItem)
                return true;
        }

        return false;
    }

    public void replaceItems(ArrayList<EffectItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        EffectItem item = items.get(position);
        if (item == null)
            return 1;

        return item.getType();
    }

    @Override
    public EffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        EffectViewHolder viewHolder = null;
        if (viewType == 0) {
            // applyData is not called at creation; the ad widget gets its data only in
            // onBindViewHolder.
            AdUnifiedNativeEffectItemWidget item = new AdUnifiedNativeEffectItemWidget(parent.getContext());

            viewHolder = new EffectViewHolder(item);
        } else {
            EffectItemView itemView = new EffectItemView(parent.getContext());
            viewHolder = new EffectViewHolder(itemView);
        }
        return viewHolder;
    }


    public void appendItems(ArrayList<EffectItem> nextItems) {
        // Errors from the append or from the notification are caught and ignored. A null nextItems
        // throws inside addAll before the list changes, so nothing is added.
        try {
            // The size before the append is the first inserted position. For example, 20 existing
            // items plus 5 new ones notifies positions 20 through 24.
            int size = items.size();
            items.addAll(nextItems);
            notifyItemRangeInserted(size, nextItems.size());
        } catch (Exception ex) {
        }
    }

    /**
     * Counts the entries at positions 0 through index, inclusive, that are EffectAdItem instances
     * with type 0. For example, ads at 3 and 9 give 1 for index 5 and 2 for index 9. index must be
     * below the list size or get throws.
     */
    public int countAdsUpTo(int index) {
        int count = 0;

        for (int i = 0; i <= index; i++) {
            EffectItem item = items.get(i);
            if (item instanceof EffectAdItem) {
                if (item.getType() == 0)
                    count++;
            }
        }
        return count;
    }

    @Override
    public void onBindViewHolder(EffectViewHolder holder, int position) {
        // Type 1 binds the effect entry to its row and type 0 refreshes the ad widget. Rows of any
        // other type are created as effect rows and left unbound here.
        final int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            EffectItem item = items.get(position);
            EffectItemView itemView = (EffectItemView) holder.getView();
            itemView.bindItem(item);
        } else if (itemViewType == 0) {
            AdUnifiedNativeEffectItemWidget item = (AdUnifiedNativeEffectItemWidget) holder.getView();
            item.applyData();
        }
    }


    /**
     * Keeps the created row view so binding can cast it back to its widget class.
     */
    public class EffectViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public EffectViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
