package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.filter.FilterAsset;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

/**
 * The filter on the image and how strongly it applies, from 0 (none) to 1 (full).
 */
public class FilterSettings extends Settings<FilterSettings.Event> {

    @Settings.RevertibleField
    public FilterAsset filter = FilterAsset.NONE_FILER;
    @Settings.RevertibleField
    public float intensity = 1f;

    public FilterSettings() {
        super(Event.class);
    }

    public FilterSettings(Parcel in) {
        super(in);
        // Read in the same order and under the same feature check as writeToParcel, or the fields
        // after this one are read from the wrong bytes.
        if (PESDK.hasFeature(Feature.FILTER)) {
            filter = in.readParcelable(FilterAsset.class.getClassLoader());
            intensity = in.readFloat();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        if (PESDK.hasFeature(Feature.FILTER)) {
            dest.writeParcelable(filter, flags);
            dest.writeFloat(intensity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FilterAsset getFilter() {
        return filter;
    }

    /** null stands for no filter. */
    public FilterSettings setFilter(FilterAsset filter) {
        // After this setter the field holds the none filter instead of null.
        this.filter = filter == null ? FilterAsset.NONE_FILER : filter;
        notifyPropertyChanged(Event.FILTER);
        return this;
    }

    public float getIntensity() {
        return intensity;
    }

    public FilterSettings setIntensity(float intensity) {
        // Not clamped: the caller keeps the value within 0 to 1.
        this.intensity = intensity;
        notifyPropertyChanged(Event.INTENSITY);
        return this;
    }

    @StateEvents
    public enum Event {
        STATE_REVERTED, FILTER, INTENSITY
    }

    public static final Creator<FilterSettings> CREATOR = new Creator<FilterSettings>() {
        @Override
        public FilterSettings createFromParcel(Parcel in) {
            return new FilterSettings(in);
        }

        @Override
        public FilterSettings[] newArray(int size) {
            return new FilterSettings[size];
        }
    };
}
