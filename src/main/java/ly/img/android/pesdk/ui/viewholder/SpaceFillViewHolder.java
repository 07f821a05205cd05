package ly.img.android.pesdk.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem;
import ly.img.android.pesdk.ui.panels.item.SpaceItem;

/**
 * Blank room in a list: a SpaceItem's fixed size, or a SpaceFillItem's share of the width the
 * list's items leave free.
 */
@Keep
public class SpaceFillViewHolder extends DataSourceListAdapter.DataSourceViewHolder<OptionItem, Void> {

    @Keep
    public SpaceFillViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(OptionItem item) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (item instanceof SpaceItem) {
            params.width = ((SpaceItem) item).getSize();
        } else if (item instanceof SpaceFillItem) {
            // The layout params object is reused and only its width is changed.
            params.width = freeWidth(((SpaceFillItem) item).getWeight());
        }
        itemView.setLayoutParams(params);
    }

    /** The list's width less its other children, shared out by weight among the fill items. */
    public int freeWidth(int weight) {
        // Until the view is attached and bound to an adapter, there is nothing to share out, so
        // the width is 0.
        if (!(itemView.getParent() instanceof ViewGroup) || adapter == null) {
            return 0;
        }
        ViewGroup list = (ViewGroup) itemView.getParent();
        int used = 0;
        int weights = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Fill items are left out of the used width because their width is what is being
            // shared.
            if (child != itemView && !(child.getTag() instanceof SpaceFillItem)) {
                used += child.getWidth();
            }
        }
        // Weights come from every adapter item, including ones that are not on screen.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object other = adapter.data.get(i);
            if (other instanceof SpaceFillItem) {
                weights += ((SpaceFillItem) other).getWeight();
            }
        }
        // Example: a list width of 1000, 700 used, weights summing to 3 and weight 1 give 100.
        // Integer division rounds down, and a negative free width gives 0.
        return weights == 0 ? 0 : Math.max(0, (list.getWidth() - used) * weight / weights);
    }

    @Override
    public void setSelectedState(boolean selected) {
    }
}
