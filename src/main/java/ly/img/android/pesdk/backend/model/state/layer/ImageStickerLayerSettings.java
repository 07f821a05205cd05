package ly.img.android.pesdk.backend.model.state.layer;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.layer.StickerGlLayer;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.utils.MathUtils;

/**
 * An image sticker on the image: its asset, place (relative to the image), size (relative to the
 * shorter side), turn, flip, ink or tint colour and colour adjustments.
 */
public class ImageStickerLayerSettings extends SpriteLayerSettings<ImageStickerLayerSettings.Event> {

    /**
     * Bounds of stickerSize. setPosition clamps on write and getStickerSize clamps on read, so
     * even a value put straight into the field stays within them.
     */
    public static final double MIN_STICKER_SCALING = 0.01d;
    public static final double MAX_STICKER_SCALING = 2.5d;

    /**
     * stickerX and stickerY are fractions of the image's width and height (see ScaleContext), so
     * 0.5 is the centre.
     */
    @Settings.RevertibleField
    public double stickerX = 0.5d;
    @Settings.RevertibleField
    public double stickerY = 0.5d;
    /**
     * The radius is this times the image's shorter side. For example, 0.75 on an 800 by 600 image
     * gives a radius of 450 px.
     */
    @Settings.RevertibleField
    public double stickerSize = 0.75d;
    @Settings.RevertibleField
    public float stickerRotation = 0;
    @Settings.RevertibleField
    public boolean horizontalFlipped = false;
    /**
     * 0 means no tint and no ink. The setters keep at most one of the two non-zero.
     */
    @Settings.RevertibleField
    public int tintColor = 0;
    @Settings.RevertibleField
    public int inkColor = 0;
    @Settings.RevertibleField
    public float brightness = 0;
    @Settings.RevertibleField
    public float contrast = 0;
    @Settings.RevertibleField
    public float saturation = 0;
    @Settings.RevertibleField
    public float opacity = 1;
    @Settings.RevertibleField
    public ImageStickerAsset stickerConfig;

    /** Width to height of the sticker image, set by its layer once the image is read; -1 while unknown. */
    public double serializeAspect = -1d;
    /**
     * Stays false until setPosition places the sticker for the first time.
     */
    public boolean hasInitialPosition = false;
    /**
     * A cache that getColorMatrix fills on first use. Setters that change colours and revertState
     * rebuild it.
     */
    public ColorMatrix colorMatrix = null;

    public ImageStickerLayerSettings(ImageStickerAsset stickerConfig) {
        super(Event.class);
        this.stickerConfig = stickerConfig;
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order. Both sides depend on the
     * STICKER feature, so it must be the same when the parcel is written and when it is read.
     */
    public ImageStickerLayerSettings(Parcel in) {
        super(in);
        if (PESDK.hasFeature(Feature.STICKER)) {
            stickerX = in.readDouble();
            stickerY = in.readDouble();
            stickerSize = in.readDouble();
            stickerRotation = in.readFloat();
            horizontalFlipped = in.readByte() != 0;
            tintColor = in.readInt();
            inkColor = in.readInt();
            brightness = in.readFloat();
            contrast = in.readFloat();
            saturation = in.readFloat();
            opacity = in.readFloat();
            serializeAspect = in.readDouble();
            hasInitialPosition = in.readByte() != 0;
            stickerConfig = in.readParcelable(ImageStickerAsset.class.getClassLoader());
        }
    }

    /**
     * The order must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        if (PESDK.hasFeature(Feature.STICKER)) {
            dest.writeDouble(stickerX);
            dest.writeDouble(stickerY);
            dest.writeDouble(stickerSize);
            dest.writeFloat(stickerRotation);
            dest.writeByte((byte) (horizontalFlipped ? 1 : 0));
            dest.writeInt(tintColor);
            dest.writeInt(inkColor);
            dest.writeFloat(brightness);
            dest.writeFloat(contrast);
            dest.writeFloat(saturation);
            dest.writeFloat(opacity);
            dest.writeDouble(serializeAspect);
            dest.writeByte((byte) (hasInitialPosition ? 1 : 0));
            dest.writeParcelable(stickerConfig, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LayerI createLayer() {
        return new StickerGlLayer(getSettingsHandler(), this);
    }

    @Override
    public String getLayerToolId() {
        return "imgly_tool_sticker_options";
    }

    @Override
    public Integer layerCanvasMode() {
        return 12;
    }

    @Override
    public boolean isSingleton() {
        return false;
    }

    @Override
    public boolean hasNonDefaults() {
        // A sticker always counts as differing from the defaults.
        return true;
    }

    public ImageStickerAsset getStickerConfig() {
        return stickerConfig;
    }

    public ImageStickerLayerSettings setStickerConfig(ImageStickerAsset stickerConfig) {
        this.stickerConfig = stickerConfig;
        notifyPropertyChanged(Event.CONFIG);
        return this;
    }

    public boolean hasInitialPosition() {
        return hasInitialPosition;
    }

    public double getSerializeAspect() {
        return serializeAspect;
    }

    public ImageStickerLayerSettings setSerializeAspect(double serializeAspect) {
        this.serializeAspect = serializeAspect;
        return this;
    }

    @Override
    public double getStickerX() {
        return stickerX;
    }

    @Override
    public double getStickerY() {
        return stickerY;
    }

    /**
     * Clamped on read too, since the public field can be set directly.
     */
    public double getStickerSize() {
        return MathUtils.clamp(stickerSize, MIN_STICKER_SCALING, MAX_STICKER_SCALING);
    }

    @Override
    public float getStickerRotation() {
        return stickerRotation;
    }

    /**
     * A turn also changes the placement, so PLACEMENT_INVALID follows POSITION.
     */
    @Override
    public ImageStickerLayerSettings setStickerRotation(float stickerRotation) {
        this.stickerRotation = stickerRotation;
        notifyPropertyChanged(Event.POSITION);
        notifyPropertyChanged(Event.PLACEMENT_INVALID);
        return this;
    }

    @Override
    public ImageStickerLayerSettings setPosition(double x, double y, float rotation, double size) {
        hasInitialPosition = true;
        stickerX = x;
        stickerY = y;
        stickerRotation = rotation;
        stickerSize = MathUtils.clamp(size, MIN_STICKER_SCALING, MAX_STICKER_SCALING);
        notifyPropertyChanged(Event.POSITION);
        notifyPropertyChanged(Event.PLACEMENT_INVALID);
        return this;
    }

    @Override
    public boolean isHorizontalFlipped() {
        return horizontalFlipped;
    }

    @Override
    public ImageStickerLayerSettings flipHorizontal() {
        horizontalFlipped = !horizontalFlipped;
        notifyPropertyChanged(Event.FLIP_HORIZONTAL);
        notifyPropertyChanged(Event.PLACEMENT_INVALID);
        return this;
    }

    /** A turn by 180 degrees and a horizontal flip together flip the sticker vertically. */
    @Override
    public ImageStickerLayerSettings flipVertical() {
        // Java's % keeps the sign of the left side, so a rotation in (-360, 360) stays in it. For
        // example, 270 gives 90 and -270 gives -90.
        stickerRotation = (stickerRotation + 180) % 360;
        horizontalFlipped = !horizontalFlipped;
        notifyPropertyChanged(Event.FLIP_VERTICAL);
        notifyPropertyChanged(Event.PLACEMENT_INVALID);
        return this;
    }

    @Override
    public int getTintColor() {
        return tintColor;
    }

    @Override
    public int getInkColor() {
        return inkColor;
    }

    /** Replaces the sticker's colours with this colour; 0 removes it. Ink and tint exclude each other. */
    @Override
    public void setStickerTint(int tintColor) {
        // Clearing ink keeps only one colouring. The matrix is rebuilt at once, so COLOR_FILTER
        // follows TINT_COLOR.
        this.tintColor = tintColor;
        this.inkColor = 0;
        notifyPropertyChanged(Event.TINT_COLOR);
        updateColorMatrix();
    }

    /** Colours the sticker's grey values with this colour; 0 removes it. */
    @Override
    public void setStickerInk(int inkColor) {
        this.inkColor = inkColor;
        this.tintColor = 0;
        notifyPropertyChanged(Event.INK_COLOR);
        updateColorMatrix();
    }

    public float getBrightness() {
        return brightness;
    }

    /**
     * These setters send no event of their own; observers learn of the change only through
     * COLOR_FILTER from updateColorMatrix.
     */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
        updateColorMatrix();
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
        updateColorMatrix();
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
        updateColorMatrix();
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
        updateColorMatrix();
    }

    @Override
    public ColorMatrix getColorMatrix() {
        if (colorMatrix == null) {
            colorMatrix = buildColorMatrix();
        }
        return colorMatrix;
    }

    @Override
    public ImageStickerLayerSettings setColorMatrix(ColorMatrix colorMatrix) {
        this.colorMatrix = colorMatrix;
        notifyPropertyChanged(Event.COLOR_FILTER);
        return this;
    }

    /**
     * Rebuilds the cache and sends COLOR_FILTER.
     */
    public void updateColorMatrix() {
        setColorMatrix(buildColorMatrix());
    }

    /** Ink or tint first, then saturation, contrast, brightness (-1 to 1, 0 keeps) and opacity (0 to 1). */
    public ColorMatrix buildColorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        // Ink turns the sticker grey, then scales each channel by the ink colour over 255. For
        // example, grey 200 under ink (255, 128, 0) gives about (200, 100, 0). Alpha is scaled by
        // the ink's alpha.
        if (inkColor != 0) {
            matrix.setSaturation(0);
            matrix.postConcat(new ColorMatrix(new float[]{
                    Color.red(inkColor) / 255f, 0, 0, 0, 0,
                    0, Color.green(inkColor) / 255f, 0, 0, 0,
                    0, 0, Color.blue(inkColor) / 255f, 0, 0,
                    0, 0, 0, Color.alpha(inkColor) / 255f, 0}));
        } else if (tintColor != 0) {
            // Tint sets red, green and blue to the tint colour whatever the pixel's colour, and
            // scales alpha by the tint's alpha, so the sticker's shape stays and only its colour
            // changes.
            matrix.postConcat(new ColorMatrix(new float[]{
                    0, 0, 0, 0, Color.red(tintColor),
                    0, 0, 0, 0, Color.green(tintColor),
                    0, 0, 0, 0, Color.blue(tintColor),
                    0, 0, 0, Color.alpha(tintColor) / 255f, 0}));
        }
        // postConcat applies each matrix after the ones before, so this order matters. Saturation
        // 0 keeps colours, and -1 gives grey.
        ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setSaturation(1 + saturation);
        matrix.postConcat(saturationMatrix);
        // Contrast scales around mid-grey 127.5, and brightness adds 255 times itself. For
        // example, contrast 0.5 gives scale 1.5 and shift -63.75, so 127.5 stays 127.5; brightness
        // 0.1 adds 25.5 more.
        float scale = 1 + contrast;
        float shift = 127.5f * (1 - scale) + 255 * brightness;
        // Opacity only multiplies alpha.
        matrix.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, opacity, 0}));
        return matrix;
    }

    @Override
    public void revertState(Settings.SaveState state) {
        super.revertState(state);
        // Reverting writes the fields by reflection without the setters, so the cached matrix must
        // be rebuilt here. This assignment sends no COLOR_FILTER.
        colorMatrix = buildColorMatrix();
    }

    public ScaleContext generateScaledContext(Rect rect) {
        return new ScaleContext(rect);
    }

    @StateEvents
    public enum Event {
        /**
         * Settings.revertState finds STATE_REVERTED by its name, so renaming it stops the revert
         * event.
         */
        STATE_REVERTED, CONFIG, POSITION, EDIT_MODE, INK_COLOR, TINT_COLOR, COLOR_FILTER, FLIP_VERTICAL, FLIP_HORIZONTAL, PLACEMENT_INVALID
    }

    public static final Parcelable.Creator<ImageStickerLayerSettings> CREATOR = new Parcelable.Creator<ImageStickerLayerSettings>() {
        @Override
        public ImageStickerLayerSettings createFromParcel(Parcel in) {
            return new ImageStickerLayerSettings(in);
        }

        @Override
        public ImageStickerLayerSettings[] newArray(int size) {
            return new ImageStickerLayerSettings[size];
        }
    };

    /**
     * The sticker's place in pixels of rect: x and y are fractions of its width and height, the
     * radius is the size times its shorter side.
     */
    public class ScaleContext {

        /**
         * In pixels; an empty rect makes setStickerPosition do nothing.
         */
        public final Rect rect;

        public ScaleContext(Rect rect) {
            this.rect = rect;
        }

        public float getStickerX() {
            // For example, stickerX 0.5 in a rect with left 100 and width 800 gives 500.
            return (float) stickerX * rect.width() + rect.left;
        }

        public float getStickerY() {
            return (float) stickerY * rect.height() + rect.top;
        }

        public float getStickerRotation() {
            return stickerRotation;
        }

        public float getStickerRadius() {
            // For example, size 0.75 in an 800 by 600 rect gives 450.
            return (float) getStickerSize() * Math.min(rect.width(), rect.height());
        }

        public boolean isHorizontalFlipped() {
            return horizontalFlipped;
        }

        /** A rect without area gives no place, so the call is dropped. */
        public void setStickerPosition(float x, float y, float rotation, float radius) {
            if (rect.width() == 0 || rect.height() == 0) {
                return;
            }
            // The inverse of the getters above: x 500 in that rect gives 0.5, and radius 450 gives
            // 0.75.
            setPosition((x - rect.left) / (double) rect.width(), (y - rect.top) / (double) rect.height(),
                    rotation, radius / (double) Math.min(rect.width(), rect.height()));
        }
    }
}
