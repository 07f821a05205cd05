package ly.img.android.pesdk.backend.frame;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * Helper class of a grouped image frame sets
 */
public class FrameImageGroup implements Parcelable {

    /**
     * Start and end tiles are used by the layouts only when both are non-null.
     */
    @Nullable
    public ImageTile startImageTile;

    @Nullable
    public ImageTile midImageTile;

    @Nullable
    public ImageTile endImageTile;

    @NonNull
    public FrameTileMode midImageMode = FrameTileMode.Repeat;

    /**
     * Default relative scale, used when a constructor takes none.
     */
    public float relativeScale = .2f;

    /**
     * General constructor for this class
     *
     * @param startTile     the first {@link ImageSource} of the tile group.
     *                      If there is no start image wants to set use {@code null}
     * @param midTile       the center tile {@link ImageSource}
     * @param midImageMode  the tile mode of this {@link ImageSource} to use.
     * @param endTile       the end {@link ImageSource}. If your group contains only two images, use the center tile instead.
     * @param relativeScale Helper value to calculate the scale of this frame image sets.
     *                      Usually, view this image with the desired size.
     *                      Than use as relative scale {@code 1 / width in pixel of the tile * sample size of this tile}
     * @see FrameTileMode
     */
    public FrameImageGroup(@Nullable ImageSource startTile,
                           @Nullable ImageSource midTile,
                           @NonNull FrameTileMode midImageMode,
                           @Nullable ImageSource endTile,
                           float relativeScale) {
        this.midImageMode = midImageMode;
        // A tile is wrapped even when its source is null, so these fields are never null after
        // this constructor. The layouts then treat the corners as present.
        this.startImageTile = new ImageTile(startTile);
        this.midImageTile = new ImageTile(midTile);
        this.endImageTile = new ImageTile(endTile);
        this.relativeScale = relativeScale;
    }

    /**
     * Constructor for this class without relative scale calculation
     *
     * @param startTile    the first {@link ImageSource} of the tile group.
     *                     If there is no start image wants to set use {@code null}
     * @param midTile      the center tile {@link ImageSource}
     * @param midImageMode the tile mode of this {@link ImageSource} to use.
     * @param endTile      the end {@link ImageSource}. If your group contains only two images, use the center tile instead.
     * @see FrameTileMode
     */
    public FrameImageGroup(@Nullable ImageSource startTile,
                           @Nullable ImageSource midTile,
                           @NonNull FrameTileMode midImageMode,
                           @Nullable ImageSource endTile) {
        this.midImageMode = midImageMode;
        this.startImageTile = new ImageTile(startTile);
        this.midImageTile = new ImageTile(midTile);
        this.endImageTile = new ImageTile(endTile);
    }

    /**
     * Constructor for this class with relative scale calculation, but without start and end tiles.
     *
     * @param midTile       the center tile {@link ImageSource}
     * @param midImageMode  the tile mode of this {@link ImageSource} to use.
     * @param relativeScale Helper value to calculate the scale of this frame image sets.
     *                      Use as relative scale {@code 1 / width in pixel of the tile}
     * @see FrameTileMode
     */
    public FrameImageGroup(@NonNull ImageSource midTile,
                           @NonNull FrameTileMode midImageMode,
                           float relativeScale) {
        this.midImageMode = midImageMode;
        // This constructor and the one below leave the corners null, so the layouts give the mid
        // tile the whole side.
        this.startImageTile = null;
        this.midImageTile = new ImageTile(midTile);
        this.endImageTile = null;
        this.relativeScale = relativeScale;
    }

    /**
     * Constructor for this class without relative scale calculation, and without start and end tiles.
     *
     * @param midTile      the center tile {@link ImageSource}
     * @param midImageMode the tile mode of this {@link ImageSource} to use.
     * @see FrameTileMode
     */
    public FrameImageGroup(@NonNull ImageSource midTile,
                           @NonNull FrameTileMode midImageMode) {
        this.midImageMode = midImageMode;
        this.startImageTile = null;
        this.midImageTile = new ImageTile(midTile);
        this.endImageTile = null;
    }

    public FrameImageGroup setStartImageTile(@NonNull ImageSource startTile) {
        this.startImageTile = new ImageTile(startTile);
        return this;
    }

    public FrameImageGroup setMidImageTile(@NonNull ImageSource midTile) {
        this.midImageTile = new ImageTile(midTile);
        return this;
    }

    public FrameImageGroup setEndImageTile(@NonNull ImageSource endTile) {
        this.endImageTile = new ImageTile(endTile);
        return this;
    }

    public FrameImageGroup setMidImageMode(@NonNull FrameTileMode mode) {
        this.midImageMode = mode;
        return this;
    }

    public FrameImageGroup setRelativeScale(float scale) {
        this.relativeScale = scale;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout is mode ordinal, then start, mid and end tiles, then relative scale. The
        // Parcel constructor must read them in the same order. A -1 ordinal restores a null mode.
        dest.writeInt(this.midImageMode == null ? -1 : this.midImageMode.ordinal());
        dest.writeParcelable(this.startImageTile, flags);
        dest.writeParcelable(this.midImageTile, flags);
        dest.writeParcelable(this.endImageTile, flags);
        dest.writeFloat(this.relativeScale);
    }

    /**
     * Leaves all tiles null; the mid tile must be set before drawing, since the drawer draws it
     * without a null check.
     */
    public FrameImageGroup() {
        this.startImageTile = null;
        this.midImageTile = null;
        this.endImageTile = null;
    }

    public FrameImageGroup(Parcel in) {
        int tmpMidImageMode = in.readInt();
        this.midImageMode = tmpMidImageMode == -1 ? null : FrameTileMode.values()[tmpMidImageMode];
        this.startImageTile = in.readParcelable(ImageTile.class.getClassLoader());
        this.midImageTile = in.readParcelable(ImageTile.class.getClassLoader());
        this.endImageTile = in.readParcelable(ImageTile.class.getClassLoader());
        this.relativeScale = in.readFloat();
    }

    public static final Creator<FrameImageGroup> CREATOR = new Creator<FrameImageGroup>() {
        @Override
        public FrameImageGroup createFromParcel(Parcel source) {
            return new FrameImageGroup(source);
        }

        @Override
        public FrameImageGroup[] newArray(int size) {
            return new FrameImageGroup[size];
        }
    };
}
