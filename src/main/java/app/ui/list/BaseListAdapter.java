/*
 * Generic RecyclerView adapter over a list of T whose rows are views of type V. Subclasses create
 * the view in createItemView and do their own binding.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T,V extends View> extends RecyclerView.Adapter<BaseViewHolder<V>> {
    public List<T> items= new ArrayList<>();
    public void setItems(List<T> items){
        // A null list is ignored, and the current list and display stay as they are.
        if (items!=null){
            this.items = items;
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public final BaseViewHolder<V>onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        final V view= createItemView(parent,i);
        return new BaseViewHolder<>(view);
    }
    public abstract V createItemView(@NonNull ViewGroup parent, int viewType);
}
