package ly.img.android.pesdk.backend.model.config;

import android.os.Parcel;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * An overlay picture that is blended over the image. {@link #NONE_BACKDROP} is the overlay
 * "imgly_overlay_none", without a picture.
 */
public class OverlayAsset extends AbstractAsset {

    /**
     * A null source: code that reads overlaySource must allow null. The parcel keeps null as null.
     */
    public static final OverlayAsset NONE_BACKDROP = new OverlayAsset("imgly_overlay_none", null);

    public final ImageSource overlaySource;

    public OverlayAsset(String id, ImageSource overlaySource) {
        super(id);
        this.overlaySource = overlaySource;
    }

    public OverlayAsset(Parcel in) {
        super(in);
        overlaySource = in.readParcelable(ImageSource.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: superclass fields first, then the source.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(overlaySource, flags);
    }

    @Override
    public Class<? extends AbstractAsset> getConfigType() {
        return OverlayAsset.class;
    }

    public ImageSource getOverlaySource() {
        return overlaySource;
    }

    public static final Creator<OverlayAsset> CREATOR = new Creator<OverlayAsset>() {
        @Override
        public OverlayAsset createFromParcel(Parcel source) {
            return new OverlayAsset(source);
        }

        @Override
        public OverlayAsset[] newArray(int size) {
            return new OverlayAsset[size];
        }
    };
}
