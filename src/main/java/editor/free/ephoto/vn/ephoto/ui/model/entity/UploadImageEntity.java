package editor.free.ephoto.vn.ephoto.ui.model.entity;

/**
 * Answer of upload-image and create-image: the address of the stored or rendered image.
 */
public class UploadImageEntity extends BaseResponse {
    /**
     * No constructor sets it, so it stays null until a parser or setImage fills it.
     */
    public String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
