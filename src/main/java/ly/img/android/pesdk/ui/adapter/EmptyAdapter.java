/*
 * RecyclerView adapter that reports no items, so a list using it shows nothing.
 */
package ly.img.android.pesdk.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An empty adapter for a RecyclerView.
 */
public class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent group itself becomes the holder's item view, so no layout is inflated.
        return new RecyclerView.ViewHolder(parent) {
            @Override
            public String toString() {
                return "null";
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // dummy method
    }

    @Override
    public int getItemCount() {
        // With a count of zero, the RecyclerView has no positions to bind, so onBindViewHolder
        // above gets no calls for items.
        return 0;
    }
}
