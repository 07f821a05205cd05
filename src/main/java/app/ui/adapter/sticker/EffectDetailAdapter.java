/*
 * Lays out an effect's detail screen as grid rows: a few fixed header rows, then one row per
 * EffectItem. Which headers appear depends on two flags that the constructor sets once from the
 * EffectDetail, hasPictureInput and hasClassifyHeader. resolveViewType and toDataIndex must agree
 * on the number of header rows, and getItemCount must add up to the same total, because every data
 * row is read as items.get(toDataIndex(position)). items starts empty and is filled through
 * addItems, which refreshes the whole list.
 */
package app.ui.adapter.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectInfo;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.PictureItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputItem;
import editor.free.ephoto.vn.ephoto.ui.widget.EffectItemView;
import editor.free.ephoto.vn.ephoto.ui.widget.ImageHorizontalListWidget;
import editor.free.ephoto.vn.ephoto.ui.widget.RecentUsedPhotoItemView;
import editor.free.ephoto.vn.mvp.view.widget.AdUnifiedNativeEffectItemWidget;

import app.util.crash.ErrorReporter;

import java.util.ArrayList;

public class EffectDetailAdapter extends RecyclerView.Adapter<EffectDetailAdapter.ItemViewHolder> {
    public EffectDetail detail;
    public ArrayList<EffectItem> items;
    public boolean hasPictureInput;
    public boolean hasClassifyHeader = false;


    // Header and ad rows span the full grid width.
    public int getSpanSize(int position, GridLayoutManager gridLayoutManager) {
        // Effect rows (type 7) and any other type take one span, so they sit side by side.
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            return gridLayoutManager.getSpanCount();
        } else if (viewType == 2) {
            return gridLayoutManager.getSpanCount();
        } else if (viewType == 6) {
            return gridLayoutManager.getSpanCount();
        } else if (viewType == 5) {
            return gridLayoutManager.getSpanCount();
        } else if (viewType == 8) {
            return gridLayoutManager.getSpanCount();
        }
        return 1;
    }

    /**
     * Without the classify header and with picture input, the rows are list header (1), photo row
     * (2), image header (6), then data from position 3. Without picture input they are list
     * header, image header, then data from position 2. With the classify header, only the image
     * header sits at 0 and data starts at 1.
     */
    public final int resolveViewType(int position) {
        if (hasClassifyHeader) {
            if (position == 0) {
                return 6;
            }
            return getDataViewType(position);
        } else if (position == 0) {
            return 1;
        } else if (position == 1) {
            if (hasPictureInput) {
                return 2;
            } else {
                return 6;
            }
        } else if (position == 2) {
            if (hasPictureInput) {
                return 6;
            } else {
                return getDataViewType(position);
            }
        } else {
            return getDataViewType(position);
        }
    }

    /**
     * Counts type-0 ad items from the first data item up to and including the one at this
     * position. Example: with both flags false, items [effect, ad, effect] and position 3 map to
     * index 1, giving 1. Header positions return 0.
     */
    public int countAdsBefore(int position) {
        int dataPosition = toDataIndex(position);
        if (dataPosition < 0 || dataPosition >= items.size()) return 0;
        int totalAds = 0;
        for (int i = 0; i <= dataPosition; i++) {
            EffectItem item = items.get(i);
            if (item instanceof EffectAdItem && item.getType() == 0) {
                totalAds++;
            }
        }
        return totalAds;
    }

    public int toDataIndex(int position) {
        if (hasClassifyHeader) {
            return position - 1;
        }
        // Subtracts the header rows that resolveViewType places ahead of the data.
        return hasPictureInput ? position - 3 : position - 2;
    }

    /**
     * computeItemCount counts the layout without the classify header, so removing one row, or two
     * with picture input, leaves a single header plus the data. Example: classify header, picture
     * input and 5 items give 8 - 2 = 6 rows. With no items the result is 0.
     */
    @Override
    public int getItemCount() {
        int count = computeItemCount();
        if (hasClassifyHeader) {
            --count;
            if (hasPictureInput) {
                --count;
            }
        }
        return count;

    }

    @Override
    public int getItemViewType(int position) {
        return resolveViewType(position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemViewHolder holder = null;
        if (viewType == 1) {
            ImageHorizontalListWidget header = new ImageHorizontalListWidget(viewGroup.getContext());
            holder = new ItemViewHolder(header);
        } else if (viewType == 2) {
            RecentUsedPhotoItemView headerPhoto = new RecentUsedPhotoItemView(viewGroup.getContext());
            holder = new ItemViewHolder(headerPhoto);
        } else if (viewType == 5) {
            AdUnifiedNativeEffectItemWidget nativeView = new AdUnifiedNativeEffectItemWidget(viewGroup.getContext());
            holder = new ItemViewHolder(nativeView);
        } else if (viewType == 6) {
            View relativeImageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.effect_detail_header_relative_image, viewGroup, false);
            holder = new ItemViewHolder(relativeImageView);
        } else if (viewType == 7) {
            EffectItemView effectItemView = new EffectItemView(viewGroup.getContext());
            holder = new ItemViewHolder(effectItemView);
        } else if (viewType == 8) {
            AdUnifiedNativeEffectItemWidget nativeView = new AdUnifiedNativeEffectItemWidget(viewGroup.getContext());
            holder = new ItemViewHolder(nativeView);
        } else if (viewType == 9){
            View headerContainer  = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.effect_detail_header_ads_image, viewGroup, false);
            holder = new ItemViewHolder(headerContainer);
        }
        return holder;
    }

    /**
     * A null detail or null effect info leaves both flags false. The classify header is used only
     * when effect_classify equals 3.
     */
    public EffectDetailAdapter(Context context, EffectDetail detail) {
        this.detail = detail;
        items = new ArrayList<>();
        if (this.detail != null) {
            EffectInfo info = this.detail.getEffect_info();
            if (info != null) {
                PictureItem[] pictureInput = info.getPicture_input();
                RatioInputItem[] ratioInput = info.getRatio_input();
                hasPictureInput = pictureInput != null && pictureInput.length > 0;
                if (ratioInput != null) {
                    int size = ratioInput.length;
                }
                hasClassifyHeader = info.getEffect_classify() == 3;
            }
        } else {
            hasPictureInput = false;
        }
    }

    // Maps an item's type to its row type: 1 -> effect, 0 -> ad, otherwise the plain ad widget.
    public final int getDataViewType(int position) {
        // An out-of-range index or a null item throws here. The exception is reported and the row
        // falls back to type 5.
        try {
            EffectItem item = items.get(toDataIndex(position));
            if (item.getType() == 1) {
                return 7;
            } else if (item.getType() == 0) {
                return 8;
            }
        } catch (Exception e) {
            ErrorReporter.Companion.reportException(e);
        }
        return 5;
    }

    /**
     * The image header row exists only when items is non-empty. The list header is always counted,
     * plus the photo row when there is picture input. Example: 5 items without picture input give
     * 6 + 1 = 7 rows (list header, image header, 5 data rows). With no items the count is 1.
     */
    public final int computeItemCount() {
        int itemCount = 0;
        int dataItemCount = items.size();
        if (dataItemCount > 0) {
            itemCount = dataItemCount + 1;
        }
        if (!hasPictureInput) {
            itemCount++;
        } else {
            itemCount += 2;
        }
        return itemCount;
    }

    public void addItems(ArrayList<EffectItem> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Only the list header (type 1) and effect rows (type 7) get data from this method.
        if (viewType == 1) {
            ((ImageHorizontalListWidget) holder.getView()).setEffectDetail(detail);
        } else if (viewType == 7) {
            // Any exception while fetching or binding the item is swallowed, and the row keeps its
            // previous content.
            try {
                EffectItem item = items.get(toDataIndex(position));
                ((EffectItemView) holder.getView()).bindItem(item);
            } catch (Exception ignored) {
            }
        } else if (viewType == 8) {
            AdUnifiedNativeEffectItemWidget widget = (AdUnifiedNativeEffectItemWidget) holder.getView();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public ItemViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        public View getView() {
            return view;
        }
    }
}
