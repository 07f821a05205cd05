package ly.img.android.pesdk.backend.model.config;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents a color.
 * <p/>
 */
@SuppressWarnings("WeakerAccess")
public class ColorAsset extends AbstractAsset {
    /**
     * The color represented by the asset as Android color integer.
     */
    public final int color;

    /**
     * Creates a ColorAsset instance and generates an id name for the asset, that uses the rgba-value.
     *
     * @param color the color value represented by the asset as Android color integer.
     */
    public ColorAsset(int color) {
        // Channels are written in the order red, green, blue, alpha. For example, opaque red
        // 0xFFFF0000 gives "color_rgba_255_0_0_255".
        super(
                "color_rgba_" +
                        Color.red(color) + "_" +
                        Color.green(color) + "_" +
                        Color.blue(color) + "_" +
                        Color.alpha(color)
        );
        this.color = color;
    }

    /**
     * Creates a ColorAsset instance with the specified color values and the alpha value (range: 0-255).<br/>
     *
     * Alpha value references the opaqueness of the color. High value means more opaque and a low value more
     * transparent.
     * <p>
     * <b>Please note that in all cases the asset-id name will have a format with 8bit range!</b>
     * <p/>
     *
     * @param red   the red color value (range: 0-255)
     * @param green the green color value (range: 0-255)
     * @param blue  the blue color value (range: 0-255)
     * @param alpha the alpha value (range: 0-255)
     */
    public ColorAsset(int red, int green, int blue, int alpha) {
        // Color.argb takes alpha first, which is why the arguments are reordered here.
        this(Color.argb(alpha, red, green, blue));
    }

    /**
     * Creates a ColorAsset instance with the specified color values, and the alpha value (range: 0-1).<br/>
     *
     * Alpha value references the opaqueness of the color. High value means more opaque and a low value more
     * transparent.
     * <p>
     * <b>Please note that in all cases the asset-id name will have a format with 8bit range!</b>
     * <p/>
     *
     * @param red   the red color value (range: 0-255)
     * @param green the green color value (range: 0-255)
     * @param blue  the blue color value (range: 0-255)
     * @param alpha the alpha value (range: 0-1)
     */
    public ColorAsset(int red, int green, int blue, float alpha) {
        // Alpha is scaled from the range 0-1 to 0-255 and rounded: 0.5f gives round(127.5) = 128.
        this(Color.argb(Math.round(alpha * 255f), red, green, blue));
    }

    /**
     * Creates a ColorAsset instance with the specified color values in the range 0f-1f.<br/>
     *
     * Alpha value references the opaqueness of the color. High value means more opaque and a low value more
     * transparent.
     * <p>
     * <b>Please note that in all cases the asset-id name will have a format with 8bit range!</b>
     * <p/>
     *
     * @param red   the red color value (range: 0f-1f)
     * @param green the green color value (range: 0f-1f)
     * @param blue  the blue color value (range: 0f-1f)
     * @param alpha the alpha value (range: 0f-1f)
     */
    public ColorAsset(float red, float green, float blue, float alpha) {
        // Each channel is scaled by 255 and rounded, so the id always uses 8-bit values. For
        // example, 0.2f becomes round(51.0) = 51 and 1f becomes 255.
        this(Color.argb(
                Math.round(alpha * 255f),
                Math.round(red * 255f),
                Math.round(green * 255f),
                Math.round(blue * 255f)
        ));
    }

    /**
     * Returns the color of the corresponding the ColorAsset that was defined upon creation.
     *
     * @return the represented color by the asset
     */
    public int getColor() {
        return color;
    }

    /**
     * Gets the Class of the according config type. @see {@link AbstractAsset#getConfigType()}.<br/>
     *
     * @return the {@link ColorAsset} as config type
     */
    @Override
    public final Class<? extends AbstractAsset> getConfigType() {
        return ColorAsset.class;
    }

    /**
     * Checks if 2 objects represent the same ColorAsset and that have also the same color integer (represented
     * color).
     *
     * @param o the object to check the equality with this {@link AbstractAsset} instance
     * @return true if the objects represent the same color asset with the same color, otherwise false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The stringId is derived from the channels, so it already matches whenever the colors
        // match. Checking both still guards against ids set by other means.
        if (!super.equals(o)) return false;

        ColorAsset that = (ColorAsset) o;
        return color == that.color;
    }

    /**
     * Generates the hash code of this ColorAsset instance.
     */
    @Override
    public int hashCode() {
        // The hash combines the stringId hash with the color, so it stays consistent with equals,
        // which checks both.
        return 31 * super.hashCode() + color;
    }

    /**
     * Writes this {@link ColorAsset} to the specified {@link Parcel}.
     *
     * @param dest  the destination Parcel
     * @param flags the flags used for writing
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.color);
    }

    /**
     * Creates a new ColorAsset instance from the specified {@link Parcel}.
     *
     * @param in the Parcel where the asset is saved in
     */
    public ColorAsset(Parcel in) {
        super(in);
        this.color = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creates a new ColorAsset instance from a {@link Parcel}.<br>
     * <br>
     * This is used to restore a {@link ColorAsset} instance from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ColorAsset> CREATOR =
            new Parcelable.Creator<ColorAsset>() {
                @Override
                public ColorAsset createFromParcel(Parcel source) {
                    return new ColorAsset(source);
                }

                @Override
                public ColorAsset[] newArray(int size) {
                    return new ColorAsset[size];
                }
            };
}
