package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.adjustment.R;
import ly.img.android.pesdk.ui.model.state.UiConfigAdjustment;
import ly.img.android.pesdk.ui.panels.item.AdjustOption;
import ly.img.android.pesdk.ui.panels.item.HistoryOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;

/**
 * The adjustment tool: an option of UiConfigAdjustment (ids as there: 3 gamma .. 15 sharpness,
 * 14 resets all) is edited with the slider from -1 to 1; quick options undo and redo its history.
 */
public class AdjustmentToolPanel extends AbstractToolPanel implements SeekSlider.OnSeekBarChangeListener,
    DataSourceListAdapter.OnItemClickListener<OptionItem> {
    public static final String TOOL_ID = "imgly_tool_adjustment";
    public static final int UNDO = 0;
    public static final int REDO = 1;
    /**
     * UNDO and REDO are compared with HistoryOption ids only. RESET is an option id; getValue and
     * setValue have no case for 14.
     */
    public static final int RESET = 14;
    public ColorAdjustmentSettings adjustmentSettings;
    public UiConfigAdjustment uiConfig;
    public SeekSlider seekBar;
    public DataSourceListAdapter quickOptionAdapter;
    public AdjustOption selectedOption;

    @Keep
    public AdjustmentToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        adjustmentSettings = stateHandler.getSettingsModel(ColorAdjustmentSettings.class);
        uiConfig = stateHandler.getSettingsModel(UiConfigAdjustment.class);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_adjust;
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{ColorAdjustmentSettings.class};
    }

    @Override
    public int getHistoryLevel() {
        // Level 1, not the default 0: saves, undo and redo here all use this level.
        return 1;
    }

    @Override
    public void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);
        seekBar = rootView.findViewById(R.id.seekBar);
        seekBar.setMin(-1f);
        seekBar.setMax(1f);
        // 200 steps over the range of 2 make each step 0.01.
        seekBar.setSteps(200);
        seekBar.setOnSeekBarChangeListener(this);
        // Hidden until an option is picked; with none selected, slider changes are dropped.
        seekBar.setVisibility(View.INVISIBLE);

        HorizontalListView optionListView = rootView.findViewById(R.id.optionList);
        DataSourceListAdapter optionAdapter = new DataSourceListAdapter();
        optionAdapter.setData(uiConfig.getOptionList());
        optionAdapter.setOnItemClickListener(this);
        optionListView.setAdapter(optionAdapter);

        HorizontalListView quickOptionListView = rootView.findViewById(R.id.quickOptionList);
        quickOptionAdapter = new DataSourceListAdapter();
        quickOptionAdapter.setData(uiConfig.getQuickOptionList());
        quickOptionAdapter.setOnItemClickListener(this);
        quickOptionListView.setAdapter(quickOptionAdapter);
        // Sets the undo and redo buttons once at attach; later changes come through
        // onHistoryButtonStateChanged.
        onHistoryButtonStateChanged(getStateHandler().getStateModel(HistoryState.class));
    }

    @Override
    public void onItemClick(OptionItem item) {
        if (item instanceof HistoryOption) {
            // Any HistoryOption whose id is not UNDO is taken as redo.
            if (item.getId() == UNDO) {
                undoLocalState();
            } else {
                redoLocalState();
            }
        } else if (item.getId() == RESET) {
            // Every listed option is set to 0, and the reset id itself falls to the default case.
            // One save follows, so one undo restores all values.
            for (OptionItem option : uiConfig.getOptionList()) {
                setValue(option.getId(), 0f);
            }
            saveLocalState();
            updateSeekBar();
        } else if (item instanceof AdjustOption) {
            selectedOption = (AdjustOption) item;
            seekBar.setVisibility(View.VISIBLE);
            updateSeekBar();
        }
    }

    /** The slider shows the value of the selected option. */
    public void updateSeekBar() {
        if (seekBar != null && selectedOption != null) {
            seekBar.setValue(getValue(selectedOption.getId()));
        }
    }

    public void onHistoryButtonStateChanged(HistoryState historyState) {
        // Before onAttached there is no adapter, so there is nothing to update.
        if (quickOptionAdapter == null) {
            return;
        }
        for (OptionItem item : uiConfig.getQuickOptionList()) {
            if (item instanceof HistoryOption) {
                HistoryOption option = (HistoryOption) item;
                // Enabled from the history of level 1 only.
                option.setEnabled(option.getId() == UNDO ? historyState.hasUndoState(getHistoryLevel()) : historyState.hasRedoState(getHistoryLevel()));
                quickOptionAdapter.invalidateItem(option);
            }
        }
    }

    @Override
    public void onOnSeekBarValueChange(SeekSlider seekBar, float value) {
        // Each value change goes to the settings, but saving waits for the thumb to be let go, so
        // a whole drag is one undo step.
        if (selectedOption != null) {
            setValue(selectedOption.getId(), value);
        }
    }

    @Override
    public void onOnSeekBarThumbLeaved(SeekSlider seekBar, float value) {
        saveLocalState();
    }

    /**
     * Ids 3 to 15 except 14 are read; any other id reads as 0.
     */
    public float getValue(int optionId) {
        switch (optionId) {
            case 3: return adjustmentSettings.getGamma();
            case 4: return adjustmentSettings.getClarity();
            case 5: return adjustmentSettings.getContrast();
            case 6: return adjustmentSettings.getSaturation();
            case 7: return adjustmentSettings.getBrightness();
            case 8: return adjustmentSettings.getTemperature();
            case 9: return adjustmentSettings.getHighlight();
            case 10: return adjustmentSettings.getExposure();
            case 11: return adjustmentSettings.getShadow();
            case 12: return adjustmentSettings.getBlacks();
            case 13: return adjustmentSettings.getWhites();
            case 15: return adjustmentSettings.getSharpness();
            default: return 0f;
        }
    }

    public void setValue(int optionId, float value) {
        switch (optionId) {
            case 3: adjustmentSettings.setGamma(value); break;
            case 4: adjustmentSettings.setClarity(value); break;
            case 5: adjustmentSettings.setContrast(value); break;
            case 6: adjustmentSettings.setSaturation(value); break;
            case 7: adjustmentSettings.setBrightness(value); break;
            case 8: adjustmentSettings.setTemperature(value); break;
            case 9: adjustmentSettings.setHighlight(value); break;
            case 10: adjustmentSettings.setExposure(value); break;
            case 11: adjustmentSettings.setShadow(value); break;
            case 12: adjustmentSettings.setBlacks(value); break;
            case 13: adjustmentSettings.setWhites(value); break;
            case 15: adjustmentSettings.setSharpness(value); break;
            default: break;
        }
    }

    @Override
    public void onDetached() {
        // onDetached runs after the exit animation; the listener is cleared so late slider events
        // no longer write settings.
        seekBar.setOnSeekBarChangeListener(null);
    }
}
