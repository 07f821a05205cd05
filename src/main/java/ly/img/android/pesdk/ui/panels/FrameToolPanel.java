package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.config.FrameAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.FrameSettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.frame.R;
import ly.img.android.pesdk.ui.model.state.UiConfigFrame;
import ly.img.android.pesdk.ui.panels.item.FrameItem;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

/**
 * The frame list ("imgly_tool_frame_replacement"): a clicked frame of UiConfigFrame becomes the
 * frame of FrameSettings.
 */
public class FrameToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<FrameItem> {
    public static final String TOOL_ID = "imgly_tool_frame_replacement";
    public FrameSettings frameSettings;
    public AssetConfig assetConfig;
    public UiConfigFrame uiConfig;
    public DataSourceListAdapter listAdapter;

    @Keep
    public FrameToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        frameSettings = stateHandler.getSettingsModel(FrameSettings.class);
        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
        uiConfig = stateHandler.getSettingsModel(UiConfigFrame.class);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_frame;
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{FrameSettings.class};
    }

    @Override
    public void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);
        HorizontalListView listView = rootView.findViewById(R.id.optionList);
        listAdapter = new DataSourceListAdapter();
        // Frames are shown as configured, with no folders.
        listAdapter.setData(uiConfig.getFrameList());
        listAdapter.setOnItemClickListener(this);
        // Marks the frame now in FrameSettings.
        listAdapter.setSelection(uiConfig.getFrameList().findById(frameSettings.getFrameConfig().getId()));
        listView.setAdapter(listAdapter);
    }

    @Override
    public void onItemClick(FrameItem item) {
        // The clicked item's id is looked up as a FrameAsset in AssetConfig.
        frameSettings.setFrameConfig(assetConfig.getAssetById(FrameAsset.class, item.getId()));
    }

    /** Frames are drawn for the crop's aspect: the thumbnails are made again. */
    public void onAspectChange(TransformSettings transformSettings) {
        // listAdapter exists only after onAttached, so an aspect change before then has nothing to
        // redraw.
        if (listAdapter != null) {
            for (FrameItem item : uiConfig.getFrameList()) {
                // Every frame item is redrawn, not only the selected one, because every thumbnail
                // depends on the aspect.
                listAdapter.invalidateItem(item);
            }
        }
    }

    @Override
    public void onDetached() {
    }
}
