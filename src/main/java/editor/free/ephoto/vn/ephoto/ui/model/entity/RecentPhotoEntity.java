package editor.free.ephoto.vn.ephoto.ui.model.entity;

/**
 * A recently used photo; two entries with the same image URL are the same photo.
 */
public class RecentPhotoEntity {
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use only imageUrl, so sets and lists dedupe by URL. Two entries with a
        // null URL are equal.
        return o instanceof RecentPhotoEntity && java.util.Objects.equals(imageUrl, ((RecentPhotoEntity) o).imageUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(imageUrl);
    }
}
