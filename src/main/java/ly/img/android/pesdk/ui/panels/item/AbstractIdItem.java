package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;

import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;
import ly.img.android.pesdk.linker.ConfigMap;

/**
 * Extends {@link AbstractItem} by an String id.
 */
public abstract class AbstractIdItem extends AbstractItem {

    public static final int ORIGINAL_THUMBNAIL_SIZE = -1;
    public final String id;

    public AbstractIdItem(String id) {
        this(id, null);
    }

    public AbstractIdItem(String id, String name) {
        this(id, name, null);
    }

    public AbstractIdItem(String id, String name, ImageSource thumbnailSource) {
        super(name, thumbnailSource);
        this.id = id;
    }

    public AbstractIdItem(String id, int nameResoureId) {
        this(id, PESDK.getAppResource().getString(nameResoureId), null);
    }

    public AbstractIdItem(String id, int nameResoureId, ImageSource thumbnailSource) {
        this(id, PESDK.getAppResource().getString(nameResoureId), thumbnailSource);
    }

    /**
     * Reads the id after the superclass has consumed name and thumbnail, matching the write order
     * in writeToParcel.
     */
    public AbstractIdItem(Parcel in) {
        super(in);
        id = in.readString();
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first so the parcel constructor can read them back in the same
        // order.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AbstractIdItem that = (AbstractIdItem) o;

        // Items are equal only when they are of the same concrete class and share an id; name and
        // thumbnail are ignored. A null id throws here.
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing only the id.
        return getId().hashCode();
    }

    /**
     * Use the current ID to get the matching asset from a {@link ConfigMap}.
     * This may be null if there is no asset for this ID.
     *
     * @param data the map to look the asset up in
     * @return An asset or null if not available
     */
    public <T extends AbstractAsset> T getData(ConfigMap<T> data) {
        // The id is the lookup key, so two items with the same id resolve to the same asset.
        return data.get(getId());
    }
}
