/*
 * Holds the UI setup of the adjustment tool in two observable lists: the adjustment options and
 * the quick-bar items. The constructor fills both with defaults. The setters replace the contents
 * of the existing lists rather than the lists themselves. Both lists are parcelled after the
 * superclass state and read back in the same order. hasChanges and hasNonDefaults both return
 * false, so nothing made through the setters counts as a change.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.adjustment.R;
import ly.img.android.pesdk.ui.panels.item.AdjustOption;
import ly.img.android.pesdk.ui.panels.item.HistoryOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem;
import ly.img.android.pesdk.utils.DataSourceArrayList;

@SuppressWarnings("WeakerAccess")
public class UiConfigAdjustment extends Settings<UiConfigAdjustment.Event> implements Parcelable {
    /**
     * Adjustment entries in the order of the add calls below. This default list starts with the
     * reset entry.
     */
    public DataSourceArrayList<AdjustOption> optionList;
    public DataSourceArrayList<OptionItem> quickOptionList;

    public UiConfigAdjustment() {
        super(Event.class);
        optionList = new DataSourceArrayList<>();

        // The integer passed first to each AdjustOption is its id. The string and drawable
        // resources give the label and the icon.
        optionList.add(new AdjustOption(14, R.string.pesdk_adjustments_button_reset, ImageSource.create(R.drawable.imgly_icon_reset)));
        optionList.add(new AdjustOption(7, R.string.pesdk_adjustments_button_brightnessTool, ImageSource.create(R.drawable.imgly_icon_option_brightness)));
        optionList.add(new AdjustOption(5, R.string.pesdk_adjustments_button_contrastTool, ImageSource.create(R.drawable.imgly_icon_option_contrast)));
        optionList.add(new AdjustOption(6, R.string.pesdk_adjustments_button_saturationTool, ImageSource.create(R.drawable.imgly_icon_option_saturation)));
        optionList.add(new AdjustOption(4, R.string.pesdk_adjustments_button_clarityTool, ImageSource.create(R.drawable.imgly_icon_option_clarity)));
        optionList.add(new AdjustOption(11, R.string.pesdk_adjustments_button_shadowTool, ImageSource.create(R.drawable.imgly_icon_option_shadow)));
        optionList.add(new AdjustOption(9, R.string.pesdk_adjustments_button_highlightTool, ImageSource.create(R.drawable.imgly_icon_option_highlight)));
        optionList.add(new AdjustOption(10, R.string.pesdk_adjustments_button_exposureTool, ImageSource.create(R.drawable.imgly_icon_option_exposure)));
        optionList.add(new AdjustOption(3, R.string.pesdk_adjustments_button_gammaTool, ImageSource.create(R.drawable.imgly_icon_option_gamma)));
        optionList.add(new AdjustOption(12, R.string.pesdk_adjustments_button_blacksTool, ImageSource.create(R.drawable.imgly_icon_option_blacks)));
        optionList.add(new AdjustOption(13, R.string.pesdk_adjustments_button_whitesTool, ImageSource.create(R.drawable.imgly_icon_option_whites)));
        optionList.add(new AdjustOption(8, R.string.pesdk_adjustments_button_temperatureTool, ImageSource.create(R.drawable.imgly_icon_option_tempature)));
        optionList.add(new AdjustOption(15, R.string.pesdk_adjustments_button_sharpnessTool, ImageSource.create(R.drawable.imgly_icon_option_sharpness)));

        // Default quick bar has three items: a SpaceFillItem followed by two HistoryOption items
        // with ids 0 and 1 and the undo and redo icons.
        quickOptionList = new DataSourceArrayList<>();

        quickOptionList.add(new SpaceFillItem(1));
        quickOptionList.add(new HistoryOption(0, R.drawable.imgly_icon_undo, false));
        quickOptionList.add(new HistoryOption(1, R.drawable.imgly_icon_redo, false));
    }

    public DataSourceArrayList<AdjustOption> getOptionList() {
        return optionList;
    }

    public DataSourceArrayList<OptionItem> getQuickOptionList() {
        return quickOptionList;
    }

    /**
     * Keeps the same list instance, so references already taken through getOptionList see the new
     * content. Arrays.asList wraps the varargs array, and calling with no arguments leaves the
     * list empty.
     */
    public void setOptionList(@SuppressWarnings("unchecked") AdjustOption... opts) {
        optionList.set(Arrays.asList(opts));
    }

    /**
     * A single ArrayList argument resolves to this overload rather than to the varargs one,
     * because Java tries non-varargs candidates first.
     */
    public void setOptionList(ArrayList<AdjustOption> opts) {
        optionList.set(opts);
    }

    /**
     * Same in-place replacement as setOptionList, applied to the quick-bar items.
     */
    public void setQuickOptionList(OptionItem... opts) {
        quickOptionList.set(Arrays.asList(opts));
    }

    public void setQuickOptionList(ArrayList<OptionItem> opts) {
        quickOptionList.set(opts);
    }

    /**
     * Always false, whatever the lists hold.
     */
    @Override
    public boolean hasChanges() {
        return false;
    }

    @Override
    public boolean hasNonDefaults() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes each element by value, so every item must be writable to a Parcel. The
        // option list must come before the quick list to match the reader.
        dest.writeList(this.optionList);
        dest.writeList(this.quickOptionList);
    }

    public UiConfigAdjustment(Parcel in) {
        super(in);
        // Reads the two lists in the order they were written. The AdjustOption class loader
        // resolves the element classes.
        this.optionList = DataSourceArrayList.createTypedDataSourceArrayList(in, AdjustOption.class.getClassLoader());
        // Uses the OptionItem class loader because this list mixes space-fill and history items.
        this.quickOptionList = DataSourceArrayList.createTypedDataSourceArrayList(in, OptionItem.class.getClassLoader());
    }

    public static final Creator<UiConfigAdjustment> CREATOR = new Creator<UiConfigAdjustment>() {
        @Override
        public UiConfigAdjustment createFromParcel(Parcel source) {
            return new UiConfigAdjustment(source);
        }

        @Override
        public UiConfigAdjustment[] newArray(int size) {
            return new UiConfigAdjustment[size];
        }
    };

    /**
     * The only event this settings class declares.
     */
    @StateEvents
    public enum Event {
        CONFIG_DIRTY;
    }

}
