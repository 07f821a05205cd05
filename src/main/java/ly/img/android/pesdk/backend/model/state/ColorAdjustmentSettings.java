package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

/**
 * The colour adjustments of the image. Every value runs from -1 to 1 and 0 leaves the image as it
 * is, except sharpness, whose neutral value is DEFAULT_SHARPNESS.
 */
public class ColorAdjustmentSettings extends Settings<ColorAdjustmentSettings.Event> {

    public static final float DEFAULT_SHARPNESS = 0f;

    @Settings.RevertibleField
    public float temperature = 0f;
    @Settings.RevertibleField
    public float saturation = 0f;
    @Settings.RevertibleField
    public float brightness = 0f;
    @Settings.RevertibleField
    public float sharpness = DEFAULT_SHARPNESS;
    @Settings.RevertibleField
    public float highlight = 0f;
    @Settings.RevertibleField
    public float contrast = 0f;
    @Settings.RevertibleField
    public float exposure = 0f;
    @Settings.RevertibleField
    public float clarity = 0f;
    @Settings.RevertibleField
    public float shadow = 0f;
    @Settings.RevertibleField
    public float blacks = 0f;
    @Settings.RevertibleField
    public float whites = 0f;
    @Settings.RevertibleField
    public float gamma = 0f;

    public ColorAdjustmentSettings() {
        super(Event.class);
    }

    public ColorAdjustmentSettings(Parcel in) {
        super(in);
        // The feature decides whether the twelve values are in the parcel. Writer and reader must
        // agree, or the next settings read the wrong bytes. Without it, all stay neutral.
        if (PESDK.hasFeature(Feature.ADJUSTMENTS)) {
            // The indices follow writeToParcel's array: 0 temperature, 3 sharpness, 11 gamma. A
            // new field changes the size and the order on both sides.
            float[] values = new float[12];
            // readFloatArray needs exactly twelve values in the parcel.
            in.readFloatArray(values);
            temperature = values[0];
            saturation = values[1];
            brightness = values[2];
            sharpness = values[3];
            highlight = values[4];
            contrast = values[5];
            exposure = values[6];
            clarity = values[7];
            shadow = values[8];
            blacks = values[9];
            whites = values[10];
            gamma = values[11];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        if (PESDK.hasFeature(Feature.ADJUSTMENTS)) {
            // This order sets the indices the Parcel constructor reads back.
            dest.writeFloatArray(new float[]{temperature, saturation, brightness, sharpness, highlight,
                    contrast, exposure, clarity, shadow, blacks, whites, gamma});
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Each setter fires its own event and PREVIEW_DIRTY, so the preview is drawn again. */
    public void changed(Event event) {
        notifyPropertyChanged(event);
        // PREVIEW_DIRTY comes after the specific event, once per setter call.
        notifyPropertyChanged(Event.PREVIEW_DIRTY);
    }

    public float getTemperature() {
        return temperature;
    }

    /**
     * No setter clamps; a value outside -1 to 1 is stored as given.
     */
    public void setTemperature(float temperature) {
        this.temperature = temperature;
        changed(Event.TEMPERATURE);
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
        changed(Event.SATURATION);
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
        changed(Event.BRIGHTNESS);
    }

    public float getSharpness() {
        return sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
        changed(Event.SHARPNESS);
    }

    public float getHighlight() {
        return highlight;
    }

    public void setHighlight(float highlight) {
        this.highlight = highlight;
        changed(Event.HIGHLIGHT);
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
        changed(Event.CONTRAST);
    }

    public float getExposure() {
        return exposure;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
        changed(Event.EXPOSURE);
    }

    public float getClarity() {
        return clarity;
    }

    public void setClarity(float clarity) {
        this.clarity = clarity;
        changed(Event.CLARITY);
    }

    public float getShadow() {
        return shadow;
    }

    public void setShadow(float shadow) {
        this.shadow = shadow;
        changed(Event.SHADOW);
    }

    public float getBlacks() {
        return blacks;
    }

    public void setBlacks(float blacks) {
        this.blacks = blacks;
        changed(Event.BLACKS);
    }

    public float getWhites() {
        return whites;
    }

    public void setWhites(float whites) {
        this.whites = whites;
        changed(Event.WHITES);
    }

    public float getGamma() {
        return gamma;
    }

    public void setGamma(float gamma) {
        this.gamma = gamma;
        changed(Event.GAMMA);
    }

    @StateEvents
    public enum Event {
        STATE_REVERTED, PREVIEW_DIRTY, TEMPERATURE, SATURATION, BRIGHTNESS, SHARPNESS, HIGHLIGHT, CONTRAST, EXPOSURE, CLARITY, SHADOW, BLACKS, WHITES, GAMMA
    }

    public static final Creator<ColorAdjustmentSettings> CREATOR = new Creator<ColorAdjustmentSettings>() {
        @Override
        public ColorAdjustmentSettings createFromParcel(Parcel in) {
            return new ColorAdjustmentSettings(in);
        }

        @Override
        public ColorAdjustmentSettings[] newArray(int size) {
            return new ColorAdjustmentSettings[size];
        }
    };
}
