package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.brush.models.Brush;
import ly.img.android.pesdk.backend.brush.models.Painting;
import ly.img.android.pesdk.backend.layer.PaintGlLayer;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

/**
 * The brush drawing on the image: the painting made so far and the brush for the next stroke
 * (size relative to the image, hardness from 0 to 1, colour; no colour until one is set).
 */
public class BrushSettings extends LayerListSettings.LayerSettings<BrushSettings.Event> {

    @Settings.RevertibleField
    public float brushSize = 0.05f;
    @Settings.RevertibleField
    public float brushHardness = 0.5f;
    /**
     * null means no colour was chosen: hasBrushColor is false and getBrushColor gives opaque
     * white, 0xFFFFFFFF.
     */
    @Settings.RevertibleField
    public Integer brushColor = null;

    /**
     * The painting is not parcelled, so a restored instance starts with an empty Painting.
     */
    public Painting painting = new Painting();

    public BrushSettings() {
        super(Event.class);
    }

    public BrushSettings(Parcel in) {
        super(in);
        // The feature decides whether the brush fields are in the parcel at all. Writer and reader
        // must see the same feature state, or the fields after these are read from the wrong
        // place. Without the feature, the defaults stay.
        if (PESDK.hasFeature(Feature.BRUSH)) {
            brushSize = in.readFloat();
            brushHardness = in.readFloat();
            // readValue gives back null for an unset colour, so it stays unset.
            brushColor = (Integer) in.readValue(Integer.class.getClassLoader());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        if (PESDK.hasFeature(Feature.BRUSH)) {
            dest.writeFloat(brushSize);
            dest.writeFloat(brushHardness);
            dest.writeValue(brushColor);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LayerI createLayer() {
        return new PaintGlLayer(getSettingsHandler(), this);
    }

    @Override
    public String getLayerToolId() {
        return null;
    }

    /** While drawing, one finger paints and two zoom. */
    @Override
    public Integer layerCanvasMode() {
        // Only bit 2, two-finger zoom, so one-finger pan and the other default modes are off.
        return 2;
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    public Painting getPainting() {
        return painting;
    }

    public Brush getBrush() {
        // A new Brush from the current values on each call; with no colour set it is white.
        return new Brush(brushSize, brushHardness, getBrushColor());
    }

    public float getBrushSize() {
        return brushSize;
    }

    public BrushSettings setBrushSize(float brushSize) {
        this.brushSize = brushSize;
        notifyPropertyChanged(Event.SIZE);
        return this;
    }

    public float getBrushHardness() {
        return brushHardness;
    }

    public BrushSettings setBrushHardness(float brushHardness) {
        this.brushHardness = brushHardness;
        notifyPropertyChanged(Event.HARDNESS);
        return this;
    }

    public boolean hasBrushColor() {
        return brushColor != null;
    }

    public int getBrushColor() {
        return brushColor == null ? 0xFFFFFFFF : brushColor;
    }

    public BrushSettings setBrushColor(int brushColor) {
        this.brushColor = brushColor;
        notifyPropertyChanged(Event.COLOR);
        return this;
    }

    @StateEvents
    public enum Event {
        STATE_REVERTED, SIZE, COLOR, HARDNESS, EDIT_MODE
    }

    public static final Creator<BrushSettings> CREATOR = new Creator<BrushSettings>() {
        @Override
        public BrushSettings createFromParcel(Parcel in) {
            return new BrushSettings(in);
        }

        @Override
        public BrushSettings[] newArray(int size) {
            return new BrushSettings[size];
        }
    };
}
