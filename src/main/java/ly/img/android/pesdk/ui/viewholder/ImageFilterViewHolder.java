/*
 * Filter list row showing a preview image rendered with the item's filter, the filter name and,
 * for filters with intensity, a percentage while selected. bindData sets the label, works out
 * showValue and shows the plain preview at once. createAsyncData renders the preview through the
 * filter at its default intensity. The two-argument bindData then swaps that result in and rotates
 * it to the current orientation. onValueChanged, called by the event accessor, formats the
 * intensity as a whole percentage.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;

import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.filter.FilterAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.filter.R;
import ly.img.android.pesdk.ui.panels.item.FilterItem;

@Keep
public class ImageFilterViewHolder extends DataSourceListAdapter.DataSourceViewHolder<FilterItem, Bitmap> implements View.OnClickListener {
    public static final long LOAD_TIME_ANIMATION_THRESHOLD = 20;
    public final View contentHolder;
    public final TextView labelTextView;
    public final TextView valueTextView;
    public final ImageView imageView;
    /**
     * Reset on every bind; setSelectedState shows the value only when this is true and the row is
     * selected.
     */
    public boolean showValue = false;

    public long hideStartTime = 0;

    public AssetConfig assetConfig;
    public EditorLoadSettings loadSettings;
    public TransformSettings transformSettings;

    @Keep
    public ImageFilterViewHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.image);
        contentHolder = itemView.findViewById(R.id.contentHolder);
        labelTextView = itemView.findViewById(R.id.label);
        valueTextView = itemView.findViewById(R.id.value);

        contentHolder.setOnClickListener(this);

        // The settings models are fetched once per holder and reused for every item bound to it.
        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
        loadSettings = stateHandler.getStateModel(EditorLoadSettings.class);
        transformSettings = stateHandler.getStateModel(TransformSettings.class);
    }

    @Override
    public void onClick(View view) {
        dispatchSelection();
        dispatchOnItemClick();
    }

    public void onValueChanged(FilterSettings filterSettings) {
        if (valueTextView != null) {
            // The intensity is scaled by 100 and rounded, so 0.756 becomes 76, then inserted into
            // the intensityValue string resource.
            String text = PESDK.getAppResource().getString(R.string.pesdk_filter_text_intensityValue,
                    Math.round(filterSettings.getIntensity() * 100));
            valueTextView.setText(text);
        }
    }

    @Override
    public void setSelectedState(boolean selected) {
        // Force the layout to have the exact same width as when the value is visible.
        // This will keep the layout width if the value becomes visible
        if (valueTextView != null) {
            // showValue comes from the last bindData, so visibility follows the item currently
            // bound.
            valueTextView.setVisibility(selected && showValue ? View.VISIBLE : View.INVISIBLE);
        }
        contentHolder.setSelected(selected);
    }

    @Override
    public Bitmap createAsyncData(FilterItem item) {
        FilterAsset data = item.getData(assetConfig.getAssetMap(FilterAsset.class));
        // A missing image view or no matching filter asset yields null, so no rendered preview is
        // produced.
        if (imageView == null || data == null) {
            return null;
        }
        Bitmap previewImage = loadSettings.getPreviewImage();
        // Uses the filter's default intensity, not the current intensity setting, on the editor's
        // preview image.
        return data.renderImage(previewImage, data.getDefaultIntensityValue(), true);
    }

    @Override
    public void bindData(FilterItem item) {
        if (labelTextView != null) {
            labelTextView.setText(item.getName());
        }

        // Only assets that are a FilterConfigIntensity show a value; a null asset fails instanceof
        // and gives false.
        showValue = item.getData(assetConfig.getAssetMap(FilterAsset.class))
                instanceof FilterAsset.FilterConfigIntensity;

        if (imageView != null) {
            // Shows the unfiltered preview until the rendered one is bound.
            imageView.setImageBitmap(loadSettings.getPreviewImage());

        }
    }

    @Override
    public void bindData(FilterItem item, Bitmap asyncData) {
        // The base bindData runs first, then the rendered bitmap replaces the plain preview.
        super.bindData(item, asyncData);
        if (imageView != null) {
            imageView.setImageBitmap(asyncData);
            // Rotation is set only here, from the current orientation in transformSettings, so the
            // plain preview shown earlier is not rotated.
            imageView.setRotation(transformSettings.getOrientationRotation());
        }
    }
}
