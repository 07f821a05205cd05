package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.config.CropAspectAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigAspect;
import ly.img.android.pesdk.ui.panels.item.CropAspectItem;
import ly.img.android.pesdk.ui.panels.item.CropResetItem;
import ly.img.android.pesdk.ui.panels.item.ToggleAspectItem;
import ly.img.android.pesdk.ui.transform.R;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

/**
 * The crop tool: the aspects of UiConfigAspect set the crop aspect (a toggle item flips to its
 * other orientation when clicked again), the reset item resets the crop.
 */
public class TransformToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<CropAspectItem> {
    public static final String TOOL_ID = "imgly_tool_transform";
    public TransformSettings transformSettings;
    public AssetConfig assetConfig;
    public UiConfigAspect uiConfig;
    public DataSourceListAdapter listAdapter;

    @Keep
    public TransformToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        transformSettings = stateHandler.getSettingsModel(TransformSettings.class);
        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
        uiConfig = stateHandler.getSettingsModel(UiConfigAspect.class);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_transform;
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        // Crop changes go into undo history as TransformSettings.
        return new Class[]{TransformSettings.class};
    }

    @Override
    public void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);
        // Edit mode stays on only while this panel is attached; onBeforeDetach turns it off again,
        // and both calls must stay paired.
        transformSettings.setInEditMode(true);
        HorizontalListView listView = rootView.findViewById(R.id.optionList);
        listAdapter = new DataSourceListAdapter();
        listAdapter.setData(uiConfig.getAspectList());
        listAdapter.setOnItemClickListener(this);
        listView.setAdapter(listAdapter);
        // The list must exist before the current aspect can be selected in it.
        onAspectChanged();
    }

    @Override
    public void onItemClick(CropAspectItem item) {
        // Reset changes the crop only and sets no aspect, hence the early return.
        if (item instanceof CropResetItem) {
            transformSettings.resetCrop();
            return;
        }
        String id = item.getId();
        if (item instanceof ToggleAspectItem) {
            ToggleAspectItem toggle = (ToggleAspectItem) item;
            // Only a click on a toggle that already holds the current aspect flips it. A first
            // click applies the orientation it shows now. invalidateItem redraws the flipped
            // toggle.
            if (toggle.includesId(transformSettings.getAspectConfig().getId())) {
                toggle.next();
                listAdapter.invalidateItem(toggle);
            }
            // The aspect id comes from the toggle's current item, not from the toggle's own id.
            id = toggle.getCurrentItem().getId();
        }
        transformSettings.setAspect(assetConfig.getAssetById(CropAspectAsset.class, id));
    }

    /** The list selects the item of the current aspect. */
    public void onAspectChanged() {
        // updateUi can run before onAttached has made the adapter; then there is nothing to
        // select.
        if (listAdapter == null) {
            return;
        }
        String aspectId = transformSettings.getAspectConfig().getId();
        for (CropAspectItem item : uiConfig.getAspectList()) {
            // A toggle holding the current aspect is switched to show that orientation before it
            // is selected.
            if (item instanceof ToggleAspectItem && ((ToggleAspectItem) item).includesId(aspectId)) {
                ((ToggleAspectItem) item).setById(aspectId);
                listAdapter.setSelection(item);
            } else if (aspectId.equals(item.getId())) {
                listAdapter.setSelection(item);
            }
        }
    }

    /**
     * Redraws by reselecting the current aspect.
     */
    public void updateUi() {
        onAspectChanged();
    }

    @Override
    public int onBeforeDetach(View view, boolean detachByParent) {
        transformSettings.setInEditMode(false);
        return super.onBeforeDetach(view, detachByParent);
    }

    @Override
    public void onDetached() {
    }
}
