package ly.img.android.pesdk.backend.model.config;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.File;

import ly.img.android.pesdk.utils.TypefaceLoader;

/**
 * This class represents a font asset.<br/>
 * <p/>
 */
@SuppressWarnings("WeakerAccess")
public class FontAsset extends AbstractAsset {
    /**
     * Used when text preview is wanted
     */
    public static String currentPreviewText;

    /**
     * Internal reference to the also used system font.
     */
    public static FontAsset SYSTEM_FONT = new FontAsset("DEFAULT", "") {
        // The system font ignores both path fields and always returns the platform default
        // typeface.
        @Override
        public Typeface getTypeface() {
            return Typeface.DEFAULT;
        }
    };
    /**
     * Internally used relative resource location value which points to the raw font ressource.
     */
    public final String fontAssetsPath;
    /**
     * Only one of fontFile and fontAssetsPath is set by the plain constructors; the other stays
     * null.
     */
    public final File fontFile;

    /**
     * Contains information if this font is not save to use current.
     */
    public boolean isDirty;

    /**
     * Contains the x offset for font previews.
     *
     * @see #setMatrics(float, float)
     */
    public float xOffset = 0;
    /**
     * Contain the view scale for font previews.
     *
     * @see #setMatrics(float, float)
     */
    public float fontScale = 1;

    /**
     * Default constructor to initialize the FontAsset.
     *
     * @param stringId       the unique identifier of the FontAsset instance
     * @param fontAssetsPath the path where your font is located
     */
    public FontAsset(String stringId, String fontAssetsPath) {
        super(stringId);
        this.fontFile = null;
        // An asset path takes priority in getTypeface, so an empty-string path, as SYSTEM_FONT
        // uses, still goes through the path branch.
        this.fontAssetsPath = fontAssetsPath;
    }

    /**
     * Constructor to initialize the FontAsset from a font file.
     *
     * @param stringId the unique identifier of the FontAsset instance
     * @param fontFile the file where your font is located
     */
    public FontAsset(String stringId, File fontFile) {
        super(stringId);
        this.fontFile = fontFile;
        this.fontAssetsPath = null;
    }

    /**
     * Gets the Class of the according config type. @see {@link AbstractAsset#getConfigType()}.<br/>
     *
     * @return the {@link FontAsset} as config type
     */
    @Override
    public final Class<? extends AbstractAsset> getConfigType() {
        return FontAsset.class;
    }

    /**
     * @return the x offset of the font preview, see {@link #setMatrics(float, float)}
     */
    public float getXOffset() {
        return xOffset;
    }

    /**
     * Sets the x offset and the scale used for font previews.
     *
     * @param xOffset   the horizontal offset of the font preview
     * @param fontScale the scale of the font preview
     * @return the FontAsset object itself
     */
    public FontAsset setMatrics(float xOffset, float fontScale) {
        // Both values are only used for previews and are parceled along with the asset.
        this.xOffset = xOffset;
        this.fontScale = fontScale;
        return this;
    }

    public float getFontScale() {
        return fontScale;
    }

    /**
     * Returns the typeface for a font asset, or the default typeface if it can't be loaded.
     *
     * @return the typeface of the asset
     */
    public Typeface getTypeface() {
        Typeface typeface = null;
        // The asset path is checked before the file; if both are null, loading is skipped and the
        // default typeface is used.
        if (fontAssetsPath != null) {
            typeface = TypefaceLoader.getTypeface(fontAssetsPath);
        } else if (fontFile != null) {
            typeface = TypefaceLoader.getTypeface(fontFile);
        }
        // A failed load falls back to Typeface.DEFAULT rather than returning null, and the error
        // is logged.
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
            Log.e("PESDK", "Font loading error");
        }

        return typeface;
    }

    /**
     * Writes this {@link FontAsset} to the specified {@link Parcel}.
     *
     * @param dest  the destination Parcel
     * @param flags the flags used for writing
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.fontAssetsPath);
        // The File is written with Java serialization, so a null file round-trips as null.
        dest.writeSerializable(this.fontFile);
        // The fields after the two inherited strings must be read in the same order in
        // FontAsset(Parcel).
        dest.writeByte(this.isDirty ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.xOffset);
        dest.writeFloat(this.fontScale);
    }

    /**
     * Creates a new FontAsset instance from the specified {@link Parcel}.
     *
     * @param in the Parcel where the asset is saved in
     */
    public FontAsset(Parcel in) {
        // The CREATOR always builds a plain FontAsset, so an anonymous subclass such as
        // SYSTEM_FONT loses its getTypeface override when restored from a parcel.
        super(in);
        this.fontAssetsPath = in.readString();
        this.fontFile = (File) in.readSerializable();
        this.isDirty = in.readByte() != 0;
        this.xOffset = in.readFloat();
        this.fontScale = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creates a new FontAsset instance from a {@link Parcel}.<br>
     * <br>
     * This is used to restore a {@link FontAsset} instance from a Parcel.
     */
    public static final Parcelable.Creator<FontAsset> CREATOR =
            new Parcelable.Creator<FontAsset>() {
                @Override
                public FontAsset createFromParcel(Parcel source) {
                    return new FontAsset(source);
                }

                @Override
                public FontAsset[] newArray(int size) {
                    return new FontAsset[size];
                }
            };
}
