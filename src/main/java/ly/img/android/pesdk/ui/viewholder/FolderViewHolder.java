/*
 * Folder row with the same two-stage thumbnail loading as the generic row: static thumbnails are
 * set in bindData, and others stay hidden until a 64 dp bitmap from createAsyncData is bound. Its
 * selected look comes from whether the folder is open, set in bindData. For that reason
 * setSelectedState is empty and a click dispatches only the item click, with no selection.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.panels.item.FolderItem;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;

@Keep
public class FolderViewHolder extends DataSourceListAdapter.DataSourceViewHolder<FolderItem, Bitmap> implements View.OnClickListener {

    public final TextView textView;
    public final ImageSourceView imageView;
    public final View contentHolder;

    @Keep
    public FolderViewHolder(View itemView) {
        super(itemView);

        textView = itemView.findViewById(R.id.label);
        imageView = itemView.findViewById(R.id.image);
        contentHolder = itemView.findViewById(R.id.contentHolder);

        contentHolder.setOnClickListener(this);

        receiveTouches = true;
    }

    @Override
    public void onClick(View view) {
        dispatchOnItemClick();
    }

    @Override
    public void setSelectedState(boolean selected) {

    }

    @Override
    public Bitmap createAsyncData(FolderItem item) {
        if (item.hasStaticThumbnail()) {
            return null;
        }

        // For example, uiDensity 3 gives round(192) = 192 pixels.
        int size = Math.round(64 * uiDensity);
        return item.getThumbnailBitmap(size);
    }

    @Override
    public void bindData(FolderItem abstractItem) {
        itemView.setContentDescription(abstractItem.getName());
        // The highlight follows the folder's open flag rather than the adapter selection, and is
        // refreshed on every bind.
        itemView.setSelected(abstractItem.isOpen());

        if (textView != null) {
            textView.setText(abstractItem.getName());
        }

        if (imageView != null) {
            if (abstractItem.hasStaticThumbnail()) {
                imageView.setAlpha(1f);
                imageView.setImageSource(abstractItem.getThumbnailSource());
            } else {
                // Stays invisible until the two-argument bindData sets the computed bitmap and
                // alpha 1.
                imageView.setAlpha(0f);
            }
        }
    }

    @Override
    public void bindData(FolderItem abstractItem, Bitmap asyncData) {
        if (imageView != null) {
            imageView.setAlpha(1f);
            imageView.setImageBitmap(asyncData);
        }
    }
}
