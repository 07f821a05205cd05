package ly.img.android.pesdk.ui.viewholder;

import android.view.View;

import androidx.annotation.Keep;

import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.panels.item.ColorItem;

/**
 * A small colour swatch, marked when selected.
 */
@Keep
public class SmallColorViewHolder extends DataSourceListAdapter.DataSourceViewHolder<ColorItem, Void> implements View.OnClickListener {
    public final View colorView;
    public final View contentHolder;
    public final View itemOptionIcon;

    @Keep
    public SmallColorViewHolder(View itemView) {
        super(itemView);
        colorView = itemView.findViewById(R.id.colorView);
        contentHolder = itemView.findViewById(R.id.contentHolder);
        itemOptionIcon = itemView.findViewById(R.id.itemOptionIcon);
        // Clicks are taken on the content holder, not on the whole item view.
        contentHolder.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The selection goes out first, then the item click.
        dispatchSelection();
        dispatchOnItemClick();
    }

    @Override
    public void bindData(ColorItem item) {
        // The item's name is the accessibility description.
        itemView.setContentDescription(item.getName());
        colorView.setBackgroundColor(item.getData().getColor());
    }

    @Override
    public void setSelectedState(boolean selected) {
        contentHolder.setSelected(selected);
        // A layout may lack the option icon, in which case findViewById gave null.
        if (itemOptionIcon != null) {
            itemOptionIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
