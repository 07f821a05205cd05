package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.panels.item.ColorItem;
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

/**
 * A colour sub tool: lists the colours of its subclass and writes the picked one; the pipette item
 * takes the colour under the pipette while that is moved.
 */
public abstract class ColorOptionToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<ColorItem> {
    public static final int LAYOUT = R.layout.imgly_panel_tool_color;
    public ColorPipetteState colorPipetteState;
    public DataSourceListAdapter listAdapter;
    public HorizontalListView listView;

    @Keep
    public ColorOptionToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        colorPipetteState = stateHandler.getStateModel(ColorPipetteState.class);
    }

    public abstract ArrayList<ColorItem> getColorList();

    public abstract void setColor(int color);

    public abstract int getColor();

    @Override
    public int getLayoutResource() {
        return LAYOUT;
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        // Empty: a cancel reverts nothing, and this base saves no history.
        return new Class[]{};
    }

    @Override
    public void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);
        listView = rootView.findViewById(R.id.optionList);
        listAdapter = new DataSourceListAdapter();
        ArrayList<ColorItem> colorList = getColorList();
        listAdapter.setData(colorList);
        listAdapter.setOnItemClickListener(this);
        for (ColorItem item : colorList) {
            // The pipette is skipped because its colour is not a fixed choice; if several items
            // match, the last one stays selected.
            if (!(item instanceof ColorPipetteItem) && item.getData().getColor() == getColor()) {
                listAdapter.setSelection(item);
            }
        }
        listView.setAdapter(listAdapter);
    }

    @Override
    public void onItemClick(ColorItem item) {
        boolean pipette = item instanceof ColorPipetteItem;
        // Any click switches pipette mode: on for the pipette, off for every other item.
        colorPipetteState.setInEditMode(pipette);
        if (!pipette) {
            setColor(item.getData().getColor());
        }
    }

    /** The pipette moved: its colour becomes the tool's colour. */
    public void setPipetteColor() {
        // Ignored unless pipette mode is on.
        if (colorPipetteState.isInEditMode()) {
            setColor(colorPipetteState.getColor());
        }
    }

    @Override
    public void onDetached() {
        // Leaving the tool ends pipette mode, so the pipette no longer writes a colour.
        colorPipetteState.setInEditMode(false);
    }
}
