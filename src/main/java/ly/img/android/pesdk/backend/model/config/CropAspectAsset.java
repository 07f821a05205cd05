package ly.img.android.pesdk.backend.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.MathContext;

import ly.img.android.pesdk.utils.Is;

/**
 * Crop aspect ratios define the ratios for the UI crop configurations. The aspect asset provides an aspect
 * ratio of two values (e.g. 4/3).
 * <p/>
 */
@SuppressWarnings({"unused", "WeakerAccess", "UnusedReturnValue", "NonFinalFieldReferenceInEquals", "NonFinalFieldReferencedInHashCode"})
public class CropAspectAsset extends AbstractAsset {
    /**
     * Predefined {@link AbstractAsset#stringId} that indicates a simple "free cropping ratio" entry. No
     * specific aspect ratio will be applied.
     */
    public static final String FREE_CROP_ID = "imgly_crop_free";
    /**
     * Predefined {@link AbstractAsset#stringId} that indicates a "reset" entry.
     */
    public static final String RESET_CROP_ID = "imgly_crop_reset";

    /**
     * Predefined {@link CropAspectAsset} object that indicates a simple "free cropping ratio" entry. No
     * specific aspect ratio will be applied.
     */
    public static final CropAspectAsset FREE_CROP = new CropAspectAsset();

    /**
     * The aspect ratio (width / height), {@code null} for free crop.
     */
    public final BigDecimal aspect;

    /**
     * The explicit crop width for focused exports.
     */
    public final int cropWidth;
    /**
     * The explicit crop height for focused exports.
     */
    public final int cropHeight;
    /**
     * Whether the crop has a fixed size.
     * The Default is false.
     */
    public final boolean hasFixedSize;

    /**
     * Generates a free crop {@link CropAspectAsset} entry.
     */
    public CropAspectAsset() {
        super(FREE_CROP_ID);
        aspect = null;
        cropWidth = -1;
        cropHeight = -1;
        this.hasFixedSize = false;
    }

    /**
     * Generate a crop aspect asset with the provided string id  regarding the provided width and height.
     *
     * @param stringId     the string Id, e.g. crop_1_1 for an aspect ration from 1 to 1, crop_16_9 for 16 / 9
     * @param width        the width of the aspect ratio that this element represents (e.g. 16 in 16 / 9)
     * @param height       the height of the aspect ratio that this element represents (e.g. 9 in 16 / 9)
     * @param hasFixedSize true if the crop has a fixed size
     */
    @SuppressWarnings("SameParameterValue")
    public CropAspectAsset(String stringId, int width, int height, boolean hasFixedSize) {
        super(stringId);
        // DECIMAL32 keeps 7 significant digits. For example, 16/9 becomes 1.777778 and 4/3 becomes
        // 1.333333. A height of 0 throws ArithmeticException.
        this.aspect = new BigDecimal(width).divide(new BigDecimal(height), MathContext.DECIMAL32);
        // Here the ratio terms themselves are stored as the crop size, so hasSpecificSize is true
        // for every asset built this way. Only the free-crop constructor uses -1.
        this.cropWidth = width;
        this.cropHeight = height;
        this.hasFixedSize = hasFixedSize;
    }

    /**
     * Returns the specified width of the crop to apply.
     *
     * @return width of the aspect ratio that this element represents; is set to {@code -1} for invalid;
     */
    public int getCropWidth() {
        return cropWidth;
    }

    /**
     * Returns the specified height of the crop to apply.
     *
     * @return height of the aspect ratio that this element represents; is set to {@code -1} for invalid;
     */
    public int getCropHeight() {
        return cropHeight;
    }

    /**
     * Returns the desired crop aspect (width / height).
     *
     * @return aspect of the crop to apply, zero for free crop
     */
    public BigDecimal getAspect() {
        // Free crop is reported as zero rather than null, so callers comparing aspects never see
        // null.
        return aspect == null ? BigDecimal.ZERO : aspect;
    }

    /**
     * Checks if the aspect crop of the provided asset is equal to the one of this instance.
     *
     * @param that the asset to check against
     * @return true if the aspect ratios are equal, false if not
     */
    public boolean hasEqualAspect(CropAspectAsset that) {
        // Both assets go through getAspect and so become ZERO when free.
        return this == that || that != null && Is.value(that.getAspect()).equal(getAspect());
    }

    /**
     * @return True if this element should be used to crop with a fixed width and height.
     */
    public boolean hasSpecificSize() {
        // -1 is the sentinel for "no size"; 0 would count as a specific size.
        return cropWidth > -1 && cropHeight > -1;
    }

    /**
     * Checks if the crop mode represent the free aspect.
     *
     * @return true if the aspect is the free mode
     */
    public boolean isFreeCrop() {
        return aspect == null;
    }

    /**
     * Gets the Class of the according config type. @see {@link AbstractAsset#getConfigType()}.<br/>
     *
     * @return the {@link CropAspectAsset} as config type
     */
    @Override
    public final Class<? extends AbstractAsset> getConfigType() {
        return CropAspectAsset.class;
    }

    /**
     * Generates the hash code of this CropAspectAsset instance from the aspect, crop width and crop height.
     */
    @Override
    public int hashCode() {
        // stringId and hasFixedSize are not part of this hash, while the inherited equals compares
        // only stringId.
        int result = aspect != null ? aspect.hashCode() : 0;
        result = 31 * result + cropWidth;
        result = 31 * result + cropHeight;
        return result;
    }

    /**
     * Writes this {@link CropAspectAsset} to the specified {@link Parcel}.
     *
     * @param dest the destination Parcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A BigDecimal is written through Java serialization, and a null aspect round-trips as
        // null, so a free crop stays free after unparceling.
        dest.writeSerializable(aspect);
        dest.writeInt(cropWidth);
        dest.writeInt(cropHeight);
        // A boolean is stored as one byte: 1 for true, 0 for false. Reading treats any non-zero
        // value as true.
        dest.writeByte(hasFixedSize ? (byte) 1 : (byte) 0);
    }

    /**
     * Creates a new CropAspectAsset instance from the specified {@link Parcel}.
     *
     * @param in the Parcel where the asset is saved in
     */
    public CropAspectAsset(Parcel in) {
        super(in);
        this.aspect = (BigDecimal) in.readSerializable();
        this.cropWidth = in.readInt();
        this.cropHeight = in.readInt();
        this.hasFixedSize = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creates a new CropAspectAsset instance from a {@link Parcel}.<br>
     * <br>
     * This is used to restore a {@link CropAspectAsset} instance from a Parcel.
     */
    public static final Parcelable.Creator<CropAspectAsset> CREATOR =
            new Parcelable.Creator<CropAspectAsset>() {
                @Override
                public CropAspectAsset createFromParcel(Parcel source) {
                    return new CropAspectAsset(source);
                }

                @Override
                public CropAspectAsset[] newArray(int size) {
                    return new CropAspectAsset[size];
                }
            };
}
