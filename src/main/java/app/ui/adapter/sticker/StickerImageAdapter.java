/*
 * RecyclerView adapter for a flat list of stickers. Each row is a StickerImageView, and Glide
 * loads the sticker's URL into it when the row is bound. The list is stored as given, not copied,
 * so later changes to it appear only after the caller notifies the adapter.
 */
package app.ui.adapter.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerItem;
import editor.free.ephoto.vn.ephoto.ui.widget.StickerImageView;

import java.util.ArrayList;

public class StickerImageAdapter extends RecyclerView.Adapter<StickerImageAdapter.ImageViewHolder> {
    public ArrayList<StickerItem> stickers;

    public StickerImageAdapter(ArrayList<StickerItem> stickers) {
        this.stickers = stickers;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder builds a StickerImageView for every row.
        StickerImageView imageView = (StickerImageView)viewHolder.imageView;
        StickerItem stickerItem = stickers.get(position);
        // Glide ties the request to the view, so binding a recycled row replaces any earlier load
        // into it.
        Glide.with(imageView.getContext())
                .load(stickerItem.getStickerUrl())
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        StickerImageView imageItemWidget = new StickerImageView(viewGroup.getContext());
        ImageViewHolder viewHolder = new ImageViewHolder(imageItemWidget);
        return viewHolder;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public View imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
