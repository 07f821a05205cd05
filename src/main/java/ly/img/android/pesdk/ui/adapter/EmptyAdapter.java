package ly.img.android.pesdk.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An empty adapter for a RecyclerView.
 */
public class EmptyAdapter extends RecyclerView.g_2 {

    /**
     * Never called in practice, because getItemCount is 0. It still returns a holder to satisfy
     * the non-null contract.
     */
    @NonNull
    @Override
    public RecyclerView.b0 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.b0(parent) {
            @Override
            public String toString() {
                return "null";
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.b0 holder, int position) {
        // dummy method
    }

    @Override
    public int getItemCount() {
        // Always zero, so the RecyclerView shows no rows.
        return 0;
    }
}
