/*
 * List row for color entries, including a pipette entry whose color and position follow the shared
 * ColorPipetteState. bindData remembers the bound item, shows its name and paints colorView with
 * the item's color. A click dispatches selection, then the item click. The event accessor calls
 * onPositionChanged and onColorValueChanged, which act only when the row is selected and attached
 * and the bound item is a ColorPipetteItem; they then copy the pipette state into that item.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.panels.item.ColorItem;
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem;

@Keep
public class ColorViewHolder extends DataSourceListAdapter.DataSourceViewHolder<ColorItem, Void> implements View.OnClickListener {

    public final TextView textView;
    public final View contentHolder;
    public final View itemOptionIcon;
    public final View colorView;
    /**
     * Kept from the last bindData so the state callbacks know which item this row shows; it is
     * null before the first bind.
     */
    public ColorItem currentItem;

    /**
     * Fetched once when the holder is created; both change callbacks read position and smooth
     * color from it.
     */
    public ColorPipetteState colorPipetteState = getStateHandler().getStateModel(ColorPipetteState.class);

    @Keep
    public ColorViewHolder(View itemView) {
        super(itemView);

        textView = itemView.findViewById(R.id.label);
        colorView = itemView.findViewById(R.id.colorView);
        contentHolder = itemView.findViewById(R.id.contentHolder);
        itemOptionIcon = itemView.findViewById(R.id.itemOptionIcon);

        contentHolder.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dispatchSelection();
        dispatchOnItemClick();
    }

    @Override
    public void setSelectedState(boolean selected) {
        // The option icon may be absent from the layout. GONE also frees its space when the row is
        // not selected.
        if (itemOptionIcon != null) {
            itemOptionIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        }

        contentHolder.setSelected(selected);
    }

    @Override
    public void bindData(ColorItem item) {
        this.currentItem = item;

        itemView.setContentDescription(item.getName());

        if (textView != null) {
            textView.setText(item.getName());
        }

        if (colorView != null) {
            colorView.setBackgroundColor(item.getData().getColor());
        }
    }

    public void onPositionChanged() {
        // The selected flag on contentHolder, set in setSelectedState, marks the active row, so
        // only that row copies the pipette position.
        if (contentHolder.isSelected() && isAttached) {
            if (currentItem instanceof ColorPipetteItem) {
                ColorPipetteItem colorPipetteItem = (ColorPipetteItem) currentItem;
                colorPipetteItem.setPipettePositionX(colorPipetteState.getPositionX());
                colorPipetteItem.setPipettePositionY(colorPipetteState.getPositionY());
            }
        }
    }

    public void onColorValueChanged() {
        if (contentHolder.isSelected() && isAttached) {
            if (currentItem instanceof ColorPipetteItem) {
                ColorPipetteItem colorPipetteItem = (ColorPipetteItem) currentItem;
                colorPipetteItem.setColor(colorPipetteState.getSmoothColor());
                // Unlike the position path, a color change also calls dispatchInvalidate after
                // storing the new color.
                dispatchInvalidate();
            }
        }
    }
}
