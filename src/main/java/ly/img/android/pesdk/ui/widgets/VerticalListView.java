/*
 * A RecyclerView that stacks its items top to bottom with a vertical LinearLayoutManager, and
 * starts out holding an adapter with no items.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalListView extends RecyclerView {
    //////////////////////////////////////////////////////////
    // region Java construct methods
    //////////////////////////////////////////////////////////

    public VerticalListView(Context context) {
        this(context, null);
    }

    public VerticalListView(Context context, AttributeSet attrs) {
        // A style attribute of 0 means no default style is applied.
        this(context, attrs, 0);
    }

    public VerticalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This adapter reports zero items, so the RecyclerView never asks it to create or bind a
        // view holder while it is set.
        Adapter adapter = new Adapter() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an anonymous subclass is needed; it wraps the parent
                // group as its item view.
                return new ViewHolder(parent) {
                    @Override
                    public String toString() {
                        return "null";
                    }
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {

            }

            @Override
            public int getItemCount() {
                return 0;
            }
        };

        setAdapter(adapter);

        // Vertical orientation makes rows stack and scroll top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
    }

    // endregion
}
