package ly.img.android.pesdk.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.panels.item.AbstractItem;

/**
 * A view holder for blend mode list entries.
 */
@Keep
public class BlendModeViewHolder extends DataSourceListAdapter.DataSourceViewHolder<AbstractItem, Void> implements View.OnClickListener {
    /** The value with witch the selected element will be scaled. */
    public static float SELECTED_SCALE_VALUE = 1f;
    /** The value with witch the deselected element will be scaled. */
    public static float DESELECTED_SCALE_VALUE = 7f / 9f;

    /**
     * The label view of the element
     */
    public final TextView textView;
    /**
     * The area of the element witch responds to touches.
     */
    public final View contentHolder;

    /**
     * The Constructor of this class.
     *
     * @param itemView the {@link View} that is used by this class
     * @see DataSourceListAdapter.DataSourceViewHolder
     */
    @Keep
    public BlendModeViewHolder(View itemView) {
        // The base constructor must run first, because it sets up itemView.
        super(itemView);

        textView = itemView.findViewById(R.id.label);
        contentHolder = itemView.findViewById(R.id.contentHolder);
        // Only the inner content area receives clicks, not the whole item view.
        contentHolder.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Selection is dispatched before the click, so click listeners already see the new
        // selection.
        dispatchSelection();
        dispatchOnItemClick();
    }

    @Override
    public void setSelectedState(boolean selected) {
        contentHolder.setSelected(selected);


        // A deselected entry shrinks to 7/9 of full size, about 0.78. The selected entry stays at
        // 1.
        float value = selected ? SELECTED_SCALE_VALUE : DESELECTED_SCALE_VALUE;

        // The scale is applied to the whole item view, so the label shrinks along with the
        // content.
        itemView.setScaleX(value);
        itemView.setScaleY(value);
    }

    @Override
    public void bindData(AbstractItem abstractItem) {
        itemView.setContentDescription(abstractItem.getName());

        // The label view is optional in the layout.
        if (textView != null) {
            textView.setText(abstractItem.getName());
        }
    }
}
