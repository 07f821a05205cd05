/*
 * Wraps a row view and returns it as its concrete type V, so adapters need no cast.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<V extends View>extends RecyclerView.ViewHolder{
    public final V view;
    public BaseViewHolder(V itemView) {
        super(itemView);
        this.view= itemView;
    }
    public V getView(){
        return view;
    }
}
