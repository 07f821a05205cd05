/*
 * Shows a list of CategoryItem in a RecyclerView and uses each item's getType() as its row type.
 * Rows of type 2 become native ad widgets, and every other type becomes a CategoryItemView. A null
 * entry counts as type 0. onBindViewHolder fills only types 0 and 2, so a row of any other type
 * shows a CategoryItemView that is never bound.
 */
package app.ui.adapter.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;
import editor.free.ephoto.vn.ephoto.ui.widget.CategoryItemView;
import editor.free.ephoto.vn.mvp.view.widget.AdUnifiedNativeCategoryItemWidget;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryItemHolder> {
    /**
     * The caller's list object is kept as is, so later changes to it appear only after a notify
     * call.
     */
    public ArrayList<CategoryItem> items;

    public CategoryAdapter(ArrayList<CategoryItem> items) {
        this.items = items;
    }

    // Position of the first ad row (type 2), or 100000 when there is none.
    public int findFirstAdPosition() {
        int size = items.size();
        for (int i = 0; i <size; i++) {
            CategoryItem item = items.get(i);
            if (item != null && item.getType() == 2) {
                return i;
            }
        }
        return 100000;
    }

    /**
     * Tests the class rather than getType(), so its answer can differ from findFirstAdPosition
     * when a CategoryAdItem reports another type.
     */
    public boolean hasAdItems() {
        for (CategoryItem item : items) {
            if (item instanceof CategoryAdItem) {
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
        CategoryItem item = items.get(position);
        if (item == null) {
            return 0;
        } else {
            return item.getType();
        }
    }

    @NonNull
    @Override
    public CategoryItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        CategoryItemHolder holder;
        // The ad widget is filled here and again on every bind of that row.
        if (i == 2) {
            AdUnifiedNativeCategoryItemWidget item = new AdUnifiedNativeCategoryItemWidget(viewGroup.getContext());
            item.applyData();
            holder = new CategoryItemHolder(item);
        } else{
            CategoryItemView item = new CategoryItemView(viewGroup.getContext());
            holder = new CategoryItemHolder(item);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemHolder categoryItemHolder, int i) {
        int viewType = getItemViewType(i);
        if (viewType == 0) {
            final CategoryItem   item = items.get(i);
            ((CategoryItemView)categoryItemHolder.getView()).bindItem(item);
        } else if (viewType == 2) {
            ((AdUnifiedNativeCategoryItemWidget)categoryItemHolder.getView()).applyData();
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class CategoryItemHolder extends RecyclerView.ViewHolder {
        public View view;

        public CategoryItemHolder(View itemView) {
            super(itemView);
            view  = itemView;
        }

        public View getView() {
            return view;
        }
    }
}
