package ly.img.android.pesdk.backend.model.state.layer;

import android.graphics.ColorMatrix;
import android.os.Parcel;

import ly.img.android.pesdk.backend.model.state.LayerListSettings;

/**
 * A layer that is placed, turned, flipped and coloured on the image, such as a sticker or a text.
 */
public abstract class SpriteLayerSettings<E extends Enum> extends LayerListSettings.LayerSettings<E> {

    public SpriteLayerSettings(Class<E> enumClass) {
        super(enumClass);
    }

    public SpriteLayerSettings(Parcel in) {
        super(in);
    }

    /**
     * In the sticker model, both flips toggle isHorizontalFlipped, and flipVertical also turns by
     * 180 degrees.
     */
    public abstract SpriteLayerSettings<E> flipHorizontal();

    public abstract SpriteLayerSettings<E> flipVertical();

    public abstract boolean isHorizontalFlipped();

    public abstract ColorMatrix getColorMatrix();

    public abstract SpriteLayerSettings<E> setColorMatrix(ColorMatrix colorMatrix);

    public abstract int getTintColor();

    public abstract int getInkColor();

    /**
     * 0 removes the colour. In the sticker model, setting tint clears ink and the reverse.
     */
    public abstract void setStickerTint(int tintColor);

    public abstract void setStickerInk(int inkColor);

    public abstract double getStickerX();

    public abstract double getStickerY();

    public abstract float getStickerRotation();

    public abstract SpriteLayerSettings<E> setStickerRotation(float stickerRotation);

    /**
     * In the sticker model, x and y are fractions of the image, and size is relative to its
     * shorter side and clamped.
     */
    public abstract SpriteLayerSettings<E> setPosition(double x, double y, float rotation, double size);
}
