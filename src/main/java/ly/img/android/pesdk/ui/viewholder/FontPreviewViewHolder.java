/*
 * Font list row that draws shared preview text in each item's typeface, with the font's name as
 * the label. The asset config is fetched once in the constructor and used in bindData to resolve
 * the item's FontAsset from the font asset map. A click dispatches the item click before the
 * selection.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.panels.item.FontPreviewItem;
import ly.img.android.pesdk.ui.text.R;

@Keep
public class FontPreviewViewHolder extends DataSourceListAdapter.DataSourceViewHolder<FontPreviewItem, Void> implements View.OnClickListener {
    public final TextView textView;
    public final TextView labelView;
    public final View contentHolder;

    public AssetConfig assetConfig;

    @Keep
    public FontPreviewViewHolder(View itemView) {
        super(itemView);

        textView = itemView.findViewById(R.id.text);
        labelView = itemView.findViewById(R.id.label);
        contentHolder = itemView.findViewById(R.id.contentHolder);

        contentHolder.setOnClickListener(this);

        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
    }

    @Override
    public void onClick(View view) {
        // The item click goes before selection, the reverse of the color and filter rows.
        dispatchOnItemClick();
        dispatchSelection();
    }

    @Override
    public void setSelectedState(boolean selected) {
        contentHolder.setSelected(selected);
    }

    @Override
    public void bindData(FontPreviewItem item) {
        // The item resolves its data from the font asset map, and the result is cast to FontAsset
        // to read its typeface.
        textView.setTypeface(((FontAsset) item.getData(assetConfig.getAssetMap(FontAsset.class))).getTypeface());
        // currentPreviewText is a static field, so every row shows the same text; a new value
        // appears in a row only when it is bound again.
        textView.setText(FontAsset.currentPreviewText);
        labelView.setText(item.getName());
    }
}
