/*
 * Generic list row showing an item's name and thumbnail, with static and computed thumbnails
 * handled in two stages. bindData sets the label and content description. It then either shows the
 * static thumbnail source at once or hides the image with alpha 0. For items without a static
 * thumbnail, createAsyncData asks the item for a bitmap 64 density-scaled pixels wide, and the
 * two-argument bindData shows that bitmap at full alpha.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.panels.item.AbstractItem;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;

@Keep
public class DefaultViewHolder extends DataSourceListAdapter.DataSourceViewHolder<AbstractItem, Bitmap> implements View.OnClickListener {
    public final TextView textView;
    public final ImageSourceView imageView;
    public final View contentHolder;

    @Keep
    public DefaultViewHolder(View itemView) {
        super(itemView);

        textView = itemView.findViewById(R.id.label);
        imageView = itemView.findViewById(R.id.image);
        contentHolder = itemView.findViewById(R.id.contentHolder);

        contentHolder.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dispatchSelection();
        dispatchOnItemClick();
    }

    @Override
    public void setSelectedState(boolean selected) {
        contentHolder.setSelected(selected);
    }

    @Override
    public Bitmap createAsyncData(AbstractItem item) {
        if (item.hasStaticThumbnail()) {
            // Null means there is nothing to compute, because bindData already shows the static
            // source.
            return null;
        }

        // Converts 64 dp to pixels. For example, uiDensity 2.5 gives round(160) = 160, and 1.33
        // gives round(85.12) = 85.
        int size = Math.round(64 * uiDensity);
        return item.getThumbnailBitmap(size);
    }

    @Override
    public void bindData(AbstractItem abstractItem) {
        itemView.setContentDescription(abstractItem.getName());
        if (textView != null) {
            textView.setText(abstractItem.getName());
        }

        if (imageView != null) {
            if (abstractItem.hasStaticThumbnail()) {
                imageView.setAlpha(1f);
                imageView.setImageSource(abstractItem.getThumbnailSource());
            } else {
                // The image is hidden rather than cleared; the two-argument bindData restores
                // alpha 1 when it sets the computed bitmap.
                imageView.setAlpha(0f);
            }
        }
    }

    @Override
    public void bindData(AbstractItem abstractItem, Bitmap asyncData) {
        if (imageView != null) {
            imageView.setAlpha(1f);
            imageView.setImageBitmap(asyncData);
        }
    }
}
