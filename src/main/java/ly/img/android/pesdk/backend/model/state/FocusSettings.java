package ly.img.android.pesdk.backend.model.state;

import android.graphics.Rect;
import android.os.Parcel;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.layer.FocusUILayer;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

/**
 * The focus (blur outside a sharp area): its mode, centre (relative to the image), angle, inner
 * and outer radius (relative to the shorter side) and strength from 0 to 1.
 */
public class FocusSettings extends LayerListSettings.LayerSettings<FocusSettings.Event> {

    public enum MODE {
        NO_FOCUS, RADIAL, MIRRORED, LINEAR, GAUSSIAN
    }

    @Settings.RevertibleField
    public MODE focusMode = MODE.NO_FOCUS;
    @Settings.RevertibleField
    public float focusX = 0.5f;
    @Settings.RevertibleField
    public float focusY = 0.5f;
    @Settings.RevertibleField
    public float focusAngle = 0f;
    @Settings.RevertibleField
    public float focusInnerRadius = 0.1f;
    @Settings.RevertibleField
    public float focusOuterRadius = 0.3f;
    @Settings.RevertibleField
    public float intensity = 0.5f;

    public FocusSettings() {
        super(Event.class);
    }

    public FocusSettings(Parcel in) {
        super(in);
        if (PESDK.hasFeature(Feature.FOCUS)) {
            // Stored as the ordinal, so reordering or inserting MODE constants changes how
            // existing parcels are read.
            focusMode = MODE.values()[in.readInt()];
            // Six floats in the order written by writeToParcel; both sides must change together.
            float[] values = new float[6];
            in.readFloatArray(values);
            focusX = values[0];
            focusY = values[1];
            focusAngle = values[2];
            focusInnerRadius = values[3];
            focusOuterRadius = values[4];
            intensity = values[5];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        if (PESDK.hasFeature(Feature.FOCUS)) {
            dest.writeInt(focusMode.ordinal());
            // Same order as the parcel constructor reads: x, y, angle, inner radius, outer radius,
            // intensity.
            dest.writeFloatArray(new float[]{focusX, focusY, focusAngle, focusInnerRadius, focusOuterRadius, intensity});
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LayerI createLayer() {
        return new FocusUILayer(getSettingsHandler());
    }

    @Override
    public String getLayerToolId() {
        return null;
    }

    /** All touches go to the focus layer: no pan, zoom or click on the canvas. */
    @Override
    public Integer layerCanvasMode() {
        return 0;
    }

    @Override
    public boolean isSingleton() {
        // One focus layer only; LayerListSettings skips it when parcelling, and it adds itself
        // back to the list on bind.
        return true;
    }

    public MODE getFocusMode() {
        return focusMode;
    }

    public FocusSettings setFocusMode(MODE focusMode) {
        this.focusMode = focusMode;
        notifyPropertyChanged(Event.MODE);
        return this;
    }

    public float getFocusIntensity() {
        return intensity;
    }

    public FocusSettings setIntensity(float intensity) {
        this.intensity = intensity;
        notifyPropertyChanged(Event.INTENSITY);
        return this;
    }

    public void callPreviewDirty() {
        // Fires POSITION without changing any value, so listeners redraw.
        notifyPropertyChanged(Event.POSITION);
    }

    public ScaleContext generateScaledContext(Rect rect) {
        return new ScaleContext(rect);
    }

    @StateEvents
    public enum Event {
        STATE_REVERTED, MODE, POSITION, GRADIENT_RADIUS, INTENSITY
    }

    public static final Creator<FocusSettings> CREATOR = new Creator<FocusSettings>() {
        @Override
        public FocusSettings createFromParcel(Parcel in) {
            return new FocusSettings(in);
        }

        @Override
        public FocusSettings[] newArray(int size) {
            return new FocusSettings[size];
        }
    };

    /**
     * The focus in pixels of rect: the centre from fractions of its width and height, the radii
     * from fractions of its shorter side. A rect without area takes no changes.
     */
    public class ScaleContext {

        public final Rect rect;

        public ScaleContext(Rect rect) {
            this.rect = rect;
        }

        public float side() {
            // The radii scale with this, e.g. a 1000 by 600 rect gives 600, so an inner radius of
            // 0.1 is 60 pixels.
            return Math.min(rect.width(), rect.height());
        }

        public float getFocusX() {
            // E.g. focusX 0.5, width 1000, left 20 gives 520.
            return focusX * rect.width() + rect.left;
        }

        public float getFocusY() {
            return focusY * rect.height() + rect.top;
        }

        public float getFocusAngle() {
            return focusAngle;
        }

        public float getFocusInnerRadius() {
            return focusInnerRadius * side();
        }

        /** The outer radius as drawn, never inside the inner one. */
        public float getFocusOuterRadius() {
            return Math.max(focusOuterRadius, focusInnerRadius) * side();
        }

        /** The outer radius as stored. */
        public float getRealFocusOuterRadius() {
            return focusOuterRadius * side();
        }

        public void setFocusPosition(float x, float y, float angle, float innerRadius) {
            // A rect without width or height would divide by zero below, so the stored values stay
            // as they are.
            if (side() <= 0) {
                return;
            }
            // Inverse of getFocusX and getFocusY; points outside the rect give fractions outside 0
            // to 1.
            focusX = (x - rect.left) / rect.width();
            focusY = (y - rect.top) / rect.height();
            focusAngle = angle;
            // A negative radius becomes 0; there is no upper bound.
            focusInnerRadius = Math.max(0, innerRadius / side());
            notifyPropertyChanged(Event.POSITION);
        }

        public void setFocusInnerRadius(float innerRadius) {
            if (side() <= 0) {
                return;
            }
            focusInnerRadius = Math.max(0, innerRadius / side());
            notifyPropertyChanged(Event.GRADIENT_RADIUS);
        }

        public void setAngleAndRadius(float angle, float outerRadius) {
            if (side() <= 0) {
                return;
            }
            focusAngle = angle;
            focusOuterRadius = Math.max(0, outerRadius / side());
            notifyPropertyChanged(Event.GRADIENT_RADIUS);
        }

        public void setAngleAndRadius(float angle, float innerRadius, float outerRadius) {
            if (side() <= 0) {
                return;
            }
            // Set without its own event; the call below fires GRADIENT_RADIUS once for both radii.
            focusInnerRadius = Math.max(0, innerRadius / side());
            setAngleAndRadius(angle, outerRadius);
        }
    }
}
