/*
 * Shows a flat list of EffectItem in a RecyclerView; each row's type is the item's getType(), and
 * a null entry counts as type 1. Type 0 rows get an AdNativeItemInEffectListWidget and every other
 * type an EffectItemView. Only type 1 rows are bound, so other non-ad types show an unbound
 * EffectItemView. Positions are plain indexes into items, with no header rows.
 */
package app.ui.adapter.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.widget.AdNativeItemInEffectListWidget;
import editor.free.ephoto.vn.ephoto.ui.widget.EffectItemView;

import java.util.ArrayList;

public class EffectListAdapter extends RecyclerView.Adapter<EffectListAdapter.EffectItemHolder> {
    /**
     * The constructor replaces this initial list with the caller's list object.
     */
    public ArrayList<EffectItem> items = new ArrayList<>();
    /**
     * Changes only what hasAds returns; ad items still get ad rows.
     */
    public boolean adsDisabled = false;

    public EffectListAdapter(ArrayList<EffectItem> items) {
        this.items = items;
    }

    public void disableAds() {
        this.adsDisabled = true;
    }

    public boolean hasAds() {
        if (adsDisabled) return false;
        for (EffectItem item : items) {
            if (item instanceof EffectAdItem) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        EffectItem item = items.get(position);
        if (item == null) {
            return 1;
        } else {
            return item.getType();
        }
    }

    /**
     * Copies the elements into the held list; a caller passing the held list itself keeps its
     * elements.
     */
    public void replaceItems(ArrayList<EffectItem> items) {
        ArrayList<EffectItem> copy = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(copy);
        EffectListAdapter.this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EffectItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        EffectItemHolder holder = null;
        if (i == 0) {
            AdNativeItemInEffectListWidget item = new AdNativeItemInEffectListWidget(viewGroup.getContext());
            holder = new EffectItemHolder(item);
        } else {
            EffectItemView item = new EffectItemView(viewGroup.getContext());
            holder = new EffectItemHolder(item);
        }
        return holder;
    }

    /**
     * Counts type-0 ad items from index 0 through storePosition inclusive. Example: [ad, effect,
     * ad] with storePosition 2 gives 2. A negative value gives 0, and a value at or past the list
     * size throws IndexOutOfBoundsException.
     */
    public int countAdsUpTo(int storePosition) {
        int totalAds = 0;
        for (int i = 0; i <= storePosition; i++) {
            EffectItem item = items.get(i);
            if (item instanceof EffectAdItem && item.getType() == 0) {
                totalAds++;
            }
        }
        return totalAds;
    }

    @Override
    public void onBindViewHolder(@NonNull EffectItemHolder effectItemHolder, int i) {
        int viewType = getItemViewType(i);
        // Ad rows (type 0) get no data from this method.
        if (viewType == 0) {
        } else if (viewType == 1){
            EffectItem item = items.get(i);
            ((EffectItemView) effectItemHolder.getView()).bindItem(item);
        }
    }

    public class EffectItemHolder extends RecyclerView.ViewHolder {
        public View view;

        public EffectItemHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        public View getView() {
            return view;
        }
    }
}
