/*
 * Lists the options of one ratio input as RecyclerView rows, all of a single view type. Each row
 * is bound with its own option and with the shared ratio input, so the row view sees the parent
 * input alongside the option. The adapter owns the options list, which starts empty. appendOptions
 * and replaceOptions both trigger a full refresh.
 */
package ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputOptionItem;
import editor.free.ephoto.vn.mvp.view.widget.RatioOptionItemView;

import java.util.ArrayList;

public class RatioInputAdapter extends RecyclerView.Adapter<RatioInputAdapter.RatioViewHolder> {

    public RatioInputItem ratioInput;
    /**
     * Starts empty, so getItemCount is 0 until options are added.
     */
    public ArrayList<RatioInputOptionItem> options = new ArrayList<>();

    public RatioInputAdapter(RatioInputItem ratioInput) {
        this.ratioInput = ratioInput;
    }

    public void appendOptions(ArrayList<RatioInputOptionItem> nextOptions) {
        options.addAll(nextOptions);
        // A full refresh is used even for an append, so every row is rebound, not just the new
        // ones.
        notifyDataSetChanged();

    }

    public void replaceOptions(ArrayList<RatioInputOptionItem> newOptions) {
        options.clear();
        options.addAll(newOptions);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public RatioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RatioOptionItemView view = new RatioOptionItemView(parent.getContext());
        RatioViewHolder holder = new RatioViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RatioViewHolder holder, int position) {
        RatioOptionItemView itemView = (RatioOptionItemView) holder.view;
        RatioInputOptionItem optionItem = options.get(position);
        // Every row receives the same ratioInput object along with its own option.
        itemView.bind(optionItem, ratioInput);

    }


    public class RatioViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public RatioViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }
}
