package ly.img.android.pesdk.backend.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.constant.BlendMode;

/**
 * This class represents a blending with a {@link BlendMode Blend Mode}.
 * <p/>
 */
@SuppressWarnings("WeakerAccess")
public class BlendModeAsset extends AbstractAsset {
    /**
     * Mode, describing how the source, to which the BlendModeAsset is attached to, should be blended.
     */
    public final BlendMode blendMode;

    /**
     * Default constructor. Initializes a new BlendModeAsset instance.
     *
     * @param stringId  the unique identifier of the BlendModeAsset instance
     * @param blendMode the blend mode, which should be used
     */
    public BlendModeAsset(String stringId, BlendMode blendMode) {
        super(stringId);
        this.blendMode = blendMode;
    }

    /**
     * Returns current blend mode of the BlendModeAsset.
     *
     * @return current blend mode
     */
    public BlendMode getBlendMode() {
        return blendMode;
    }

    /**
     * Gets the Class of the according config type. @see {@link AbstractAsset#getConfigType()}.<br/>
     *
     * @return the {@link BlendModeAsset} as config type
     */
    @Override
    public final Class<? extends AbstractAsset> getConfigType() {
        return BlendModeAsset.class;
    }

    /**
     * Checks if 2 objects are both exactly BlendModeAssets and have the same blendMode.
     *
     * @param o the object to check the equality with this {@link AbstractAsset} instance
     * @return true if the objects are blend assets with the same blend mode, otherwise false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class check is fixed to BlendModeAsset, so a subclass instance never equals a
        // BlendModeAsset, even with the same blend mode.
        if (o == null || BlendModeAsset.class != o.getClass()) return false;

        BlendModeAsset that = (BlendModeAsset) o;
        // The stringId is ignored: two BlendModeAssets with different ids but the same mode are
        // equal and share a hash code.
        return blendMode == that.blendMode;
    }

    /**
     * Generates the hash code of this BlendModeAsset instance from its blend mode.
     */
    @Override
    public int hashCode() {
        return blendMode != null ? blendMode.hashCode() : 0;
    }

    /**
     * Writes this {@link BlendModeAsset} to the specified {@link Parcel}.
     *
     * @param dest  the destination Parcel
     * @param flags the flags used for writing
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // -1 marks a null mode. The ordinal ties the stored value to the declaration order of
        // BlendMode, so reordering its constants changes what a parcel decodes to.
        dest.writeInt(blendMode == null ? -1 : blendMode.ordinal());
    }

    /**
     * Creates a new BlendModeAsset instance from the specified {@link Parcel}.
     *
     * @param in the Parcel where the asset is saved in
     */
    public BlendModeAsset(Parcel in) {
        super(in);
        int tmpBlendMode = in.readInt();
        // The value is used directly as an index into values(), so any number other than -1 or a
        // valid ordinal throws ArrayIndexOutOfBoundsException.
        this.blendMode = tmpBlendMode == -1 ? null : BlendMode.values()[tmpBlendMode];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creates a new BlendModeAsset instance from a {@link Parcel}.<br>
     * <br>
     * This is used to restore a {@link BlendModeAsset} instance from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<BlendModeAsset> CREATOR =
            new Parcelable.Creator<BlendModeAsset>() {
                @Override
                public BlendModeAsset createFromParcel(Parcel source) {
                    return new BlendModeAsset(source);
                }

                @Override
                public BlendModeAsset[] newArray(int size) {
                    return new BlendModeAsset[size];
                }
            };
}
