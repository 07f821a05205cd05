package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.layer.FrameGlLayer;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.config.FrameAsset;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

/**
 * The frame around the image: its asset (the "imgly_frame_none" asset while none is set), its
 * width relative to the image and its opacity from 0 to 1.
 */
public class FrameSettings extends LayerListSettings.LayerSettings<FrameSettings.Event> {

    public static final String NONE_FRAME_ID = "imgly_frame_none";

    @Settings.RevertibleField
    public FrameAsset frameConfig = null;
    @Settings.RevertibleField
    public float frameScale = 0.1f;
    @Settings.RevertibleField
    public float frameOpacity = 1f;

    public FrameSettings() {
        super(Event.class);
    }

    public FrameSettings(Parcel in) {
        super(in);
        if (PESDK.hasFeature(Feature.FRAME)) {
            // Reads null if the frame was never looked up before writing; getFrameConfig then
            // looks it up again.
            frameConfig = in.readParcelable(FrameAsset.class.getClassLoader());
            frameScale = in.readFloat();
            frameOpacity = in.readFloat();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        if (PESDK.hasFeature(Feature.FRAME)) {
            dest.writeParcelable(frameConfig, flags);
            dest.writeFloat(frameScale);
            dest.writeFloat(frameOpacity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LayerI createLayer() {
        // The layer gets this model to read the frame, scale and opacity.
        return new FrameGlLayer(getSettingsHandler(), this);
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
        return true;
    }

    public FrameAsset getFrameConfig() {
        if (frameConfig == null) {
            // The result is stored in the field, so the lookup runs again only while the field is
            // null.
            frameConfig = getStateModel(AssetConfig.class).getAssetById(FrameAsset.class, NONE_FRAME_ID);
        }
        return frameConfig;
    }

    public FrameSettings setFrameConfig(FrameAsset frameConfig) {
        // Null is accepted; the next getFrameConfig replaces it with the none frame.
        this.frameConfig = frameConfig;
        notifyPropertyChanged(Event.FRAME_CONFIG);
        return this;
    }

    public float getFrameScale() {
        return frameScale;
    }

    public FrameSettings setFrameScale(float frameScale) {
        this.frameScale = frameScale;
        notifyPropertyChanged(Event.FRAME_SCALE);
        return this;
    }

    public float getFrameOpacity() {
        return frameOpacity;
    }

    public FrameSettings setFrameOpacity(float frameOpacity) {
        this.frameOpacity = frameOpacity;
        notifyPropertyChanged(Event.FRAME_OPACITY);
        return this;
    }

    @StateEvents
    public enum Event {
        STATE_REVERTED, FRAME_CONFIG, FRAME_SCALE, FRAME_OPACITY
    }

    public static final Creator<FrameSettings> CREATOR = new Creator<FrameSettings>() {
        @Override
        public FrameSettings createFromParcel(Parcel in) {
            return new FrameSettings(in);
        }

        @Override
        public FrameSettings[] newArray(int size) {
            return new FrameSettings[size];
        }
    };
}
