package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.layer.OverlayGlLayer;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.config.OverlayAsset;
import ly.img.android.pesdk.backend.model.constant.BlendMode;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

/**
 * The overlay image blended over the photo: its asset, blend mode and intensity from 0 to 1.
 */
public class OverlaySettings extends LayerListSettings.LayerSettings<OverlaySettings.Event> {

    @Settings.RevertibleField
    public OverlayAsset overlayAsset = OverlayAsset.NONE_BACKDROP;
    @Settings.RevertibleField
    public BlendMode blendMode = BlendMode.NORMAL;
    @Settings.RevertibleField
    public float intensity = 1f;

    public OverlaySettings() {
        super(Event.class);
    }

    public OverlaySettings(Parcel in) {
        super(in);
        // Read in the same order and under the same feature check as writeToParcel.
        if (PESDK.hasFeature(Feature.OVERLAY)) {
            overlayAsset = in.readParcelable(OverlayAsset.class.getClassLoader());
            // Stored as the ordinal, so reordering BlendMode constants changes how existing
            // parcels are read.
            blendMode = BlendMode.values()[in.readInt()];
            intensity = in.readFloat();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        if (PESDK.hasFeature(Feature.OVERLAY)) {
            dest.writeParcelable(overlayAsset, flags);
            // Order must match the parcel constructor: asset, blend mode ordinal, intensity.
            dest.writeInt(blendMode.ordinal());
            dest.writeFloat(intensity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LayerI createLayer() {
        // The layer gets this model to read the asset, blend mode and intensity.
        return new OverlayGlLayer(getSettingsHandler(), this);
    }

    @Override
    public String getLayerToolId() {
        return null;
    }

    @Override
    public Integer layerCanvasMode() {
        return null;
    }

    @Override
    public boolean isSingleton() {
        // One overlay layer only; it adds itself to the layer list on bind and is not parcelled
        // with the list.
        return true;
    }

    public OverlayAsset getOverlayAsset() {
        return overlayAsset;
    }

    /** null stands for no overlay. */
    public OverlaySettings setOverlayAsset(OverlayAsset overlayAsset) {
        // After this setter the field holds the none overlay instead of null.
        this.overlayAsset = overlayAsset == null ? OverlayAsset.NONE_BACKDROP : overlayAsset;
        notifyPropertyChanged(Event.BACKDROP);
        return this;
    }

    public BlendMode getBlendMode() {
        return blendMode;
    }

    public OverlaySettings setBlendMode(BlendMode blendMode) {
        this.blendMode = blendMode;
        notifyPropertyChanged(Event.BLEND_MODE);
        return this;
    }

    public float getIntensity() {
        return intensity;
    }

    public OverlaySettings setIntensity(float intensity) {
        // Not clamped: the caller keeps the value within 0 to 1.
        this.intensity = intensity;
        notifyPropertyChanged(Event.INTENSITY);
        return this;
    }

    @StateEvents
    public enum Event {
        STATE_REVERTED, BACKDROP, BLEND_MODE, INTENSITY, POSITION, PLACEMENT_INVALID
    }

    public static final Creator<OverlaySettings> CREATOR = new Creator<OverlaySettings>() {
        @Override
        public OverlaySettings createFromParcel(Parcel in) {
            return new OverlaySettings(in);
        }

        @Override
        public OverlaySettings[] newArray(int size) {
            return new OverlaySettings[size];
        }
    };
}
