/*
 * Holds the focus tool's options, five FocusOption entries created with ids 0 to 4 in that order.
 * The list is parcelled after the superclass state and restored with the FocusOption class loader.
 * hasChanges and hasNonDefaults always return false.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.FocusOption;
import ly.img.android.pesdk.utils.DataSourceArrayList;

public class UiConfigFocus extends Settings<UiConfigFocus.Event> implements Parcelable {

    public DataSourceArrayList<FocusOption> optionList = new DataSourceArrayList<FocusOption>();

    public UiConfigFocus() {
        super(Event.class);
        // Each id is passed straight to FocusOption. The list order follows these add calls.
        optionList.add(new FocusOption(0));
        optionList.add(new FocusOption(1));
        optionList.add(new FocusOption(2));
        optionList.add(new FocusOption(3));
        optionList.add(new FocusOption(4));
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean hasChanges() {
        return false;
    }

    @Override
    public boolean hasNonDefaults() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list goes after the superclass state, which is the order the Parcel constructor
        // reads it in.
        dest.writeList(this.optionList);
    }

    public UiConfigFocus(Parcel in) {
        super(in);
        // Replaces the field with the stored list, so the defaults from the no-argument
        // constructor play no part here.
        this.optionList = DataSourceArrayList.createTypedDataSourceArrayList(in, FocusOption.class.getClassLoader());
    }

    public static final Creator<UiConfigFocus> CREATOR = new Creator<UiConfigFocus>() {
        @Override
        public UiConfigFocus createFromParcel(Parcel source) {
            return new UiConfigFocus(source);
        }

        @Override
        public UiConfigFocus[] newArray(int size) {
            return new UiConfigFocus[size];
        }
    };

    @StateEvents
    public enum Event {
        CONFIG_DIRTY;
    }
}
