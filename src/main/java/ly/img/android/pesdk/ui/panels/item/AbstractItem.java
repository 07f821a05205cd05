package ly.img.android.pesdk.ui.panels.item;

import android.graphics.Bitmap;
import android.os.Parcel;

import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.adapter.DataSourceInterface;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.viewholder.DefaultViewHolder;

/**
 * Basic {@link android.os.Parcelable} List Item that can be used in the {@link ly.img.android.pesdk.ui.adapter.DataSourceListAdapter}.
 * It supports a {@link String} name and a {@link ImageSource} as thumbnail.
 */
public abstract class AbstractItem implements DataSourceInterface {
    public static final int ORIGINAL_THUMBNAIL_SIZE = -1;
    public static final String FLAVOR_QUICK_OPTION_LIST_FOLDER_SUBITEM = "FLAVOR_QUICK_OPTION_LIST_FOLDER_SUBITEM";
    public static final String FLAVOR_OPTION_LIST_FOLDER_SUBITEM = "FLAVOR_OPTION_LIST_FOLDER_SUBITEM";
    public static final String FLAVOR_QUICK_OPTION_LIST = "FLAVOR_QUICK_OPTION_LIST";
    public static final String FLAVOR_OPTION_LIST = "FLAVOR_OPTION_LIST";

    public String name;
    public ImageSource thumbnailSource;

    public boolean isDirty = true;

    public AbstractItem() {
    }

    public AbstractItem(String name) {
        this(name, null);
    }

    public AbstractItem(String name, ImageSource thumbnailSource) {
        this.name = name;
        this.thumbnailSource = thumbnailSource;
    }

    public AbstractItem(int nameResoureId) {
        this(PESDK.getAppResource().getString(nameResoureId), null);
    }

    public AbstractItem(int nameResoureId, ImageSource thumbnailSource) {
        this(PESDK.getAppResource().getString(nameResoureId), thumbnailSource);
    }

    public AbstractItem(Parcel in) {
        // Field order must mirror writeToParcel: name first, then the thumbnail source.
        name = in.readString();
        thumbnailSource = in.readParcelable(ImageSource.class.getClassLoader());
    }

    @Override
    public int getLayout(String flavor) {
        return getLayout();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses append their own fields after these two, so this order is part of every
        // subclass's parcel layout.
        dest.writeString(name);
        dest.writeParcelable(thumbnailSource, flags);
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Create and return a  {@link Bitmap} object which is the thumbnail of the Item.
     * It has the original thumbnail size of the Item.
     *
     * @return A Bitmap of image ({@link ImageSource}) or null
     */
    public Bitmap getThumbnailBitmap() {
        // ORIGINAL_THUMBNAIL_SIZE (-1) is passed as both width and height to
        // ImageSource.getBitmap.
        return getThumbnailBitmap(ORIGINAL_THUMBNAIL_SIZE);
    }

    /**
     * Returns true if a thumbnail exists and has a resource id, otherwise false.
     *
     * @return true if the ImageSource is a static image source otherwise false.
     */
    public boolean hasStaticThumbnail() {
        return thumbnailSource != null && thumbnailSource.hasResourceId();
    }

    private Bitmap createThumbnailBitmap(int size) {
        // The same size is used for width and height, so thumbnails are requested square.
        return thumbnailSource != null ? thumbnailSource.getBitmap(size, size, false) : null;
    }

    /**
     * Create and return a  {@link Bitmap} object which is the thumbnail of the Item
     * in the requested size.
     * Return is null if the ImageSource is unavailable.
     *
     * @return A Bitmap of image ({@link ImageSource}) or null
     */
    public Bitmap getThumbnailBitmap(int size) {
        return createThumbnailBitmap(size);
    }

    /**
     * Returns the resource id if available.
     *
     * @return The resource id if available otherwise -1
     */
    public int getThumbnailResId() {
        // Returns -1 when no thumbnail source is set.
        return thumbnailSource != null ? thumbnailSource.getResourceId() : -1;
    }

    /**
     * Returns the {@link ImageSource} Or if not set the ImageSource from the raw resource if available.
     * <p/>
     *
     * @return A ImageSource or null
     */
    public ImageSource getThumbnailSource() {
        // Lazily creates and caches a source from getThumbnailResId. When thumbnailSource is null
        // that id is always -1, so the cached source is built from -1.
        return thumbnailSource == null ? thumbnailSource = ImageSource.create(getThumbnailResId()) : thumbnailSource;
    }

    @Override
    public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
        return DefaultViewHolder.class;
    }

    /**
     * Declared abstract so every concrete item has to define its own equality for list matching.
     */
    @Override
    public abstract boolean equals(Object o);

    @Override
    public boolean isDirty() {
        return isDirty;
    }

    @Override
    public void setDirtyFlag(boolean dirty) {
        isDirty = dirty;
    }

    public boolean isClickable() {
        return true;
    }

    /**
     * The layout used when the flavor-specific getLayout(String) is not overridden.
     */
    public abstract int getLayout();
}
