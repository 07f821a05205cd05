/*
 * RecyclerView adapter for sticker category rows that mixes native ad rows with category tiles and
 * highlights the categories whose ids are in a selected list. Each row's view type comes from its
 * item's getType(). Type 2 builds an ad widget that starts loading when it is created, and every
 * other type builds a StickerItemWidget. Calling setSelectedCatIds rebinds all rows so the
 * highlight is refreshed.
 */
package app.ui.adapter.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCatItem;
import editor.free.ephoto.vn.ephoto.ui.widget.AdNativeSmallWidget;
import editor.free.ephoto.vn.ephoto.ui.widget.StickerItemWidget;

import java.util.ArrayList;

public class StickerCategoryAdapter extends RecyclerView.Adapter<StickerCategoryAdapter.CategoryViewHolder> {
    public ArrayList<StickerCatItem> categories;
    public ArrayList<String> selectedCatIds;

    public StickerCategoryAdapter(ArrayList<StickerCatItem> categories, ArrayList<String> selectedCatIds) {
        this.categories = categories;
        this.selectedCatIds = selectedCatIds;
        // Null arguments become empty lists, so getItemCount and the contains check during binding
        // need no null guards.
        if (this.selectedCatIds == null) {
            this.selectedCatIds = new ArrayList<String>();
        }
        if (this.categories == null) {
            this.categories = new ArrayList<StickerCatItem>();
        }
    }

    public void setSelectedCatIds(ArrayList<String> selectedCatIds) {
        this.selectedCatIds = selectedCatIds;
        // Rebinds every row, since any tile's active state may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        StickerCatItem adItem = categories.get(position);
        // A null entry counts as type 0; binding then returns early for it, and a recycled view
        // keeps its old content.
        if (adItem == null) {
            return 0;
        }
        return adItem.getType();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        CategoryViewHolder viewHolder = null;
        if (viewType == 2) {
            AdNativeSmallWidget adNativeSmallWidget = new AdNativeSmallWidget(viewGroup.getContext());
            // The ad is loaded once when the holder is created; a recycled holder is reused
            // without loading again.
            adNativeSmallWidget.loadAd();
            viewHolder = new CategoryViewHolder(adNativeSmallWidget);
        } else {
            StickerItemWidget stickerItemWidget = new StickerItemWidget(viewGroup.getContext());
            viewHolder = new CategoryViewHolder(stickerItemWidget);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder viewHolder, int position) {
        // Only type 0 rows are bound; ad rows and any other type keep whatever content their
        // widget already shows.
        if (getItemViewType(position) == 0) {
            StickerCatItem item = categories.get(position);
            if (item == null) {
                return;
            }
            String catId = item.getCatId();
            StickerItemWidget stickerItemWidget = (StickerItemWidget)viewHolder.getItemView();
            stickerItemWidget.bindSticker(item);
            // A tile is active when its category id appears in selectedCatIds; a null id matches
            // only a null entry in that list.
            stickerItemWidget.setActive(selectedCatIds.contains(catId));
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }
    }
}
