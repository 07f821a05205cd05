package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.filter.FilterAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.filter.R;
import ly.img.android.pesdk.ui.model.state.UiConfigFilter;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.AbstractItem;
import ly.img.android.pesdk.ui.panels.item.FilterItem;
import ly.img.android.pesdk.ui.panels.item.FolderItem;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;

/**
 * The filter list ("imgly_tool_filter"): a clicked filter of UiConfigFilter becomes the filter of
 * FilterSettings at its default intensity, which the slider changes for filters that have one; a
 * clicked folder opens or closes its filters after it. Each chosen filter and each released slider is
 * saved as a step of the editor's history.
 */
public class FilterToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<AbstractItem>,
    SeekSlider.OnSeekBarChangeListener {
    public static final String TOOL_ID = "imgly_tool_filter";
    public FilterSettings filterSettings;
    public AssetConfig assetConfig;
    public UiConfigFilter uiConfig;
    public DataSourceListAdapter listAdapter;
    public SeekSlider seekBar;

    @Keep
    public FilterToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        filterSettings = stateHandler.getSettingsModel(FilterSettings.class);
        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
        uiConfig = stateHandler.getSettingsModel(UiConfigFilter.class);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_filter;
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{FilterSettings.class};
    }

    @Override
    public void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);
        seekBar = rootView.findViewById(R.id.seekBar);
        seekBar.setMin(0f);
        seekBar.setMax(1f);
        seekBar.setSteps(100);
        seekBar.setOnSeekBarChangeListener(this);

        HorizontalListView listView = rootView.findViewById(R.id.optionList);
        listAdapter = new DataSourceListAdapter();
        listAdapter.setData(createShownList());
        listAdapter.setOnItemClickListener(this);
        listAdapter.setSelection(uiConfig.getFilterList().findById(filterSettings.getFilter().getId()));
        listView.setAdapter(listAdapter);
        updateSeekBar();
    }

    /** The filter list with the filters of each open folder after the folder. */
    public ArrayList<AbstractItem> createShownList() {
        ArrayList<AbstractItem> list = new ArrayList<>();
        for (AbstractIdItem item : uiConfig.getFilterList()) {
            list.add(item);
            if (item instanceof FolderItem && ((FolderItem) item).isOpen()) {
                list.addAll(((FolderItem) item).getItemList());
            }
        }
        return list;
    }

    @Override
    public void onItemClick(AbstractItem item) {
        if (item instanceof FolderItem) {
            FolderItem folder = (FolderItem) item;
            folder.setOpen(!folder.isOpen());
            listAdapter.setData(createShownList());
        } else if (item instanceof FilterItem) {
            filterSettings.setFilter(assetConfig.getAssetById(FilterAsset.class, ((FilterItem) item).getId()));
            filterSettings.setIntensity(filterSettings.getFilter().getDefaultIntensityValue());
            updateSeekBar();
            saveLocalState();
        }
    }

    /** The slider shows the intensity, for a filter that has one. */
    public void updateSeekBar() {
        seekBar.setVisibility(filterSettings.getFilter().hasIntensityConfig() ? View.VISIBLE : View.INVISIBLE);
        seekBar.setValue(filterSettings.getIntensity());
    }

    @Override
    public void onOnSeekBarValueChange(SeekSlider seekBar, float value) {
        filterSettings.setIntensity(value);
    }

    @Override
    public void onOnSeekBarThumbLeaved(SeekSlider seekBar, float value) {
        saveLocalState();
    }

    @Override
    public void onDetached() {
        seekBar.setOnSeekBarChangeListener(null);
    }
}
