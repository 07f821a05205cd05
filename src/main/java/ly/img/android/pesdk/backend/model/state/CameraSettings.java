package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

/**
 * The camera's settings: where a taken picture is written and the colour behind the preview
 * (red, green, blue, alpha from 0 to 1).
 */
public class CameraSettings extends Settings<CameraSettings.Event> {

    @Settings.RevertibleField
    public String outputPath = null;
    @Settings.RevertibleField
    public float[] backgroundColor = {0f, 0f, 0f, 1f};

    public CameraSettings() {
        super(Event.class);
    }

    public CameraSettings(Parcel in) {
        super(in);
        outputPath = in.readString();
        // This fills the existing four-element array, so the parcel must hold exactly four values.
        // A longer or shorter array set through setBackgroundColor makes this read throw.
        in.readFloatArray(backgroundColor);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(outputPath);
        dest.writeFloatArray(backgroundColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public CameraSettings setOutputPath(String outputPath) {
        this.outputPath = outputPath;
        notifyPropertyChanged(Event.OUTPUT_PATH);
        return this;
    }

    public float[] getBackgroundColor() {
        // This is the live array; changing it fires no event.
        return backgroundColor;
    }

    public CameraSettings setBackgroundColor(float[] backgroundColor) {
        // The array is kept, not copied, so later changes by the caller reach it without
        // BACKGROUND_COLOR.
        this.backgroundColor = backgroundColor;
        notifyPropertyChanged(Event.BACKGROUND_COLOR);
        return this;
    }

    @StateEvents
    public enum Event {
        OUTPUT_PATH, BACKGROUND_COLOR, CAMERA_ROLL_INTENT, STATE_REVERTED
    }

    public static final Creator<CameraSettings> CREATOR = new Creator<CameraSettings>() {
        @Override
        public CameraSettings createFromParcel(Parcel in) {
            return new CameraSettings(in);
        }

        @Override
        public CameraSettings[] newArray(int size) {
            return new CameraSettings[size];
        }
    };
}
