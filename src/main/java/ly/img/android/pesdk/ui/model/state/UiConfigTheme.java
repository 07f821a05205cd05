/*
 * Stores one integer theme resource id for the UI, 0 until setTheme is called, and parcels it
 * after the superclass state.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

/**
 * Holds the theme used by the UI.
 *
 * @see Settings
 */
public class UiConfigTheme extends Settings<UiConfigTheme.Event> implements Parcelable {
    /**
     * Plain int, so 0 is the only value it holds before setTheme is called.
     */
    public int theme = 0;

    public UiConfigTheme() {
        // Passes the Event enum type to Settings.
        super(Event.class);
    }

    /**
     * @return Theme id e.g.: R.style.AppTheme
     */
    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    @StateEvents
    public enum Event {
        CONFIG_DIRTY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Read back at the same position by the Parcel constructor.
        dest.writeInt(this.theme);
    }

    public UiConfigTheme(Parcel in) {
        super(in);
        this.theme = in.readInt();
    }

    public static final Parcelable.Creator<UiConfigTheme> CREATOR = new Parcelable.Creator<UiConfigTheme>() {
        public UiConfigTheme createFromParcel(Parcel source) {
            return new UiConfigTheme(source);
        }

        public UiConfigTheme[] newArray(int size) {
            return new UiConfigTheme[size];
        }
    };

    @Override
    public boolean hasChanges() {
        // Returns false whatever theme holds.
        return false;
    }

    @Override
    public boolean hasNonDefaults() {
        return false;
    }
}
