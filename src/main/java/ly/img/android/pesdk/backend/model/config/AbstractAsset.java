package ly.img.android.pesdk.backend.model.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AbstractAsset definition contains common functionality of all config descriptions.<br/>
 * The class defines the common methods to access, identify and compare configuration objects. It conforms to
 * {@link android.os.Parcelable} to allow it to be sent across the program boundary.<br/>
 * <p/>
 */
@SuppressWarnings("WeakerAccess")
public abstract class AbstractAsset implements Parcelable {
    /**
     * Non unique string Id e.g. 'font_arial'.
     * Together with the stringIdWithVersion it identifies an asset.
     */
    public String stringId;
    /**
     * String id with the legacy version appended as suffix, e.g. 'font_arial-v1_0_0'.
     * Without a legacy version it is equal to the stringId.
     */
    public String stringIdWithVersion;

    /**
     * Default constructor to initialize the AbstractAsset.
     *
     * @param stringId the unique identifier of the AbstractAsset instance
     */
    public AbstractAsset(String stringId) {
        this.stringId = stringId;
        this.stringIdWithVersion = stringId;
        // getLegacyVersion is virtual and runs before any subclass field initializer, so an
        // override must not read fields of its own class; they are still unset here.
        SemVersion legacyVersion = getLegacyVersion();
        if (legacyVersion != null) {
            // Example: stringId "font_arial" with legacy version 1.0.0 gives "font_arial-v1_0_0".
            this.stringIdWithVersion += "-v" + legacyVersion.getMajor() +
                    "_" + legacyVersion.getMinor() +
                    "_" + legacyVersion.getPatch();
        }
    }

    /**
     * Returns the specified (legacy) version of the asset.<br/>
     * <p>
     * <b>Important:</b> This should only be used to differentiate versions of a certain asset, and ensure that
     * models made with old assets work as expected.
     * <p/>
     *
     * @return a legacy {@link SemVersion} of the asset ({@code null} for no version)
     */
    public SemVersion getLegacyVersion() {
        return null;
    }

    /**
     * Gets the unique string identifier of this instance.
     *
     * @return a unique ID string for the asset
     */
    public String getId() {
        // Two assets with the same stringId but different legacy versions return different ids
        // here, yet equals and hashCode compare only stringId and treat them as equal.
        return stringIdWithVersion;
    }

    /**
     * Gets the not unique string Id without version information.
     *
     * @return the string Id
     */
    public String getIdWithoutVersion() {
        return stringId;
    }

    /**
     * The Method should return the Class of the Corresponding Configuration to this Asset.<br/>
     * The return type must be a Sub class of {@link AbstractAsset}.
     *
     * @return The class of the configuration object
     */
    public abstract Class<? extends AbstractAsset> getConfigType();

    /**
     * Checks if 2 objects represent the same AbstractAsset.
     *
     * @param o the object to check the equality with this {@link AbstractAsset} instance
     * @return true if the objects represent the same asset, otherwise false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractAsset that = (AbstractAsset) o;

        // Only stringId is compared, so the version suffix plays no part in equality; a null
        // stringId equals only another null stringId.
        return stringId != null ? stringId.equals(that.stringId) : that.stringId == null;

    }

    @Override
    public int hashCode() {
        return stringId != null ? stringId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes this {@link AbstractAsset} to the specified {@link Parcel}.
     *
     * @param dest  the destination Parcel
     * @param flags the flags used for writing
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses append their own fields after these two strings, and their Parcel
        // constructors call super(in) first, so both sides must keep this order.
        dest.writeString(stringId);
        dest.writeString(stringIdWithVersion);
    }

    /**
     * Creates a new AbstractAsset instance from the specified {@link Parcel}.
     *
     * @param in the Parcel where the asset is saved in
     */
    public AbstractAsset(Parcel in) {
        // The legacy-version constructor is not run here; stringIdWithVersion is restored exactly
        // as written, suffix included.
        stringId = in.readString();
        stringIdWithVersion = in.readString();
    }
}
