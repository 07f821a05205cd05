/*
 * Feeds a RecyclerView with a list of category entries, where the type each entry reports picks
 * its row view: type 2 becomes a native ad widget and every other type becomes a category row.
 * After construction the adapter owns the list and refills it in place through replaceItems, which
 * refreshes every row. onCreateViewHolder and onBindViewHolder both branch on getItemViewType, so
 * the type numbers used by the entries must match these branches.
 */
package ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;
import editor.free.ephoto.vn.ephoto.ui.widget.CategoryItemView;
import editor.free.ephoto.vn.mvp.view.widget.AdUnifiedNativeCategoryItemWidget;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public ArrayList<CategoryItem> items;

    public CategoryAdapter(ArrayList<CategoryItem> items) {
        // A null list is swapped for an empty one so size, get and iteration never meet null.
        this.items = items;
        if (this.items == null)
            this.items = new ArrayList<>();
    }

    /**
     * Linear scan for the first non-null entry whose type is 2. When there is none it returns
     * 100000, a value larger than any index in a list shorter than that.
     */
    public int indexOfAd() {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            CategoryItem item = items.get(i);
            if (item != null && item.getType() == 2)
                return i;
        }
        return 100000;
    }

    /**
     * Detects an ad by its class, CategoryAdItem, not by the type value that indexOfAd checks.
     */
    public boolean hasAd() {
        for (CategoryItem item : items) {
            if (item instanceof CategoryAdItem)
                return true;
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        CategoryItem item = items.get(position);
        // A null entry is reported as type 0, so it gets a plain category row.
        if (item == null)
            return 0;

        return item.getType();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        CategoryViewHolder viewHolder = null;
        if (viewType == 2) {
            AdUnifiedNativeCategoryItemWidget item = new AdUnifiedNativeCategoryItemWidget(parent.getContext());
            // For ad rows applyData runs once when the view is created and again on every bind.
            item.applyData();
            viewHolder = new CategoryViewHolder(item);
        } else {
            CategoryItemView itemView = new CategoryItemView(parent.getContext());
            viewHolder = new CategoryViewHolder(itemView);
        }
        return viewHolder;
    }

    public void replaceItems(ArrayList<CategoryItem> newItems) {
        // The same list object is cleared and refilled, so anyone holding the public items list
        // sees the new contents.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final int itemViewType = getItemViewType(position);
        // Only types 0 and 2 are bound here. Each cast relies on onCreateViewHolder having built
        // the matching widget class for that type.
        if (itemViewType == 0) {
            CategoryItem item = items.get(position);
            CategoryItemView itemView = (CategoryItemView) holder.getView();
            itemView.bindItem(item);
        } else if (itemViewType == 2) {
            AdUnifiedNativeCategoryItemWidget item = (AdUnifiedNativeCategoryItemWidget) holder.getView();
            item.applyData();
        }
    }

    /**
     * Keeps the created row view so binding can cast it back to its widget class.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public CategoryViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

}
