package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.config.OverlayAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.OverlaySettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay;
import ly.img.android.pesdk.ui.overlay.R;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.BlendModeItem;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;

/**
 * The overlay list ("imgly_tool_overlay"): a clicked overlay of UiConfigOverlay becomes the overlay
 * of OverlaySettings; while there is one, its blend mode is chosen from the blend mode list and
 * its intensity with the slider.
 */
public class OverlayToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<AbstractIdItem>,
    SeekSlider.OnSeekBarChangeListener {
    public static final String TOOL_ID = "imgly_tool_overlay";
    public OverlaySettings overlaySettings;
    public AssetConfig assetConfig;
    public UiConfigOverlay uiConfig;
    public SeekSlider seekBar;
    public HorizontalListView blendModeListView;

    @Keep
    public OverlayToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        overlaySettings = stateHandler.getSettingsModel(OverlaySettings.class);
        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
        uiConfig = stateHandler.getSettingsModel(UiConfigOverlay.class);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_overlay;
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{OverlaySettings.class};
    }

    @Override
    public void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);
        seekBar = rootView.findViewById(R.id.seekBar);
        // Intensity runs from 0 to 1 in 100 steps of 0.01.
        seekBar.setMin(0f);
        seekBar.setMax(1f);
        seekBar.setSteps(100);
        // onDetached removes this listener, so a detached slider stops writing to OverlaySettings.
        seekBar.setOnSeekBarChangeListener(this);

        HorizontalListView listView = rootView.findViewById(R.id.optionList);
        DataSourceListAdapter listAdapter = new DataSourceListAdapter();
        listAdapter.setData(uiConfig.getOverlayList());
        listAdapter.setOnItemClickListener(this);
        // Marks the overlay now in OverlaySettings.
        listAdapter.setSelection(uiConfig.getOverlayList().findById(overlaySettings.getOverlayAsset().getId()));
        listView.setAdapter(listAdapter);

        blendModeListView = rootView.findViewById(R.id.blendModeList);
        DataSourceListAdapter blendModeAdapter = new DataSourceListAdapter();
        blendModeAdapter.setData(uiConfig.getBlendModeList());
        // Both lists share this listener. onItemClick tells them apart by BlendModeItem.
        blendModeAdapter.setOnItemClickListener(this);
        // Blend mode items are looked up by the name of the enum constant.
        blendModeAdapter.setSelection(uiConfig.getBlendModeList().findById(overlaySettings.getBlendMode().name()));
        blendModeListView.setAdapter(blendModeAdapter);
        // Runs last, once both the slider and the blend mode list exist.
        updateOptions();
    }

    @Override
    public void onItemClick(AbstractIdItem item) {
        // A blend mode click changes no visibility, so updateOptions is not called.
        if (item instanceof BlendModeItem) {
            overlaySettings.setBlendMode(((BlendModeItem) item).getMode());
        } else {
            overlaySettings.setOverlayAsset(assetConfig.getAssetById(OverlayAsset.class, item.getId()));
            updateOptions();
        }
    }

    /** Blend mode and intensity show only while an overlay is chosen. */
    public void updateOptions() {
        // The "none" overlay is recognised by comparing ids.
        int visibility = OverlayAsset.NONE_BACKDROP.getId().equals(overlaySettings.getOverlayAsset().getId()) ? View.INVISIBLE : View.VISIBLE;
        blendModeListView.setVisibility(visibility);
        seekBar.setVisibility(visibility);
        // The value is set even while hidden, so the slider is right as soon as an overlay is
        // chosen.
        seekBar.setValue(overlaySettings.getIntensity());
    }

    @Override
    public void onOnSeekBarValueChange(SeekSlider seekBar, float value) {
        overlaySettings.setIntensity(value);
    }

    @Override
    public void onOnSeekBarThumbLeaved(SeekSlider seekBar, float value) {
    }

    @Override
    public void onDetached() {
        seekBar.setOnSeekBarChangeListener(null);
    }
}
