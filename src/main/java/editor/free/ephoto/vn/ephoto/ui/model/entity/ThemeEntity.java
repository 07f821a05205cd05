package editor.free.ephoto.vn.ephoto.ui.model.entity;

/**
 * The app's background theme; two themes with the same image are the same theme.
 */
public class ThemeEntity extends BaseResponse {
    public String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        // Only image decides equality; success, info and code are ignored. Two themes without an
        // image are equal.
        return o instanceof ThemeEntity && java.util.Objects.equals(image, ((ThemeEntity) o).image);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(image);
    }
}
