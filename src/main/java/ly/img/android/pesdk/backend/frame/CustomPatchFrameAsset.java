/*
 * Holds the settings for a frame assembled from tiles: a layout mode plus one image group for each
 * of the four sides. The drawer and layouts in this package read these settings. The class
 * implements Parcelable, so writeToParcel and the Parcel constructor must write and read fields in
 * the same sequence: the mode first, then top, left, bottom and right. That sequence differs from
 * the public constructor's argument order of top, left, right, bottom.
 */
package ly.img.android.pesdk.backend.frame;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Assistant class to build frame by a configuration file
 */
public class CustomPatchFrameAsset implements Parcelable {
    @NonNull
    public FrameLayoutMode layoutMode;

    @NonNull
    public FrameImageGroup topImageGroup;
    @NonNull
    public FrameImageGroup leftImageGroup;
    @NonNull
    public FrameImageGroup bottomImageGroup;
    @NonNull
    public FrameImageGroup rightImageGroup;

    public CustomPatchFrameAsset(@NonNull FrameLayoutMode layoutMode,
                                 @NonNull FrameImageGroup topImageGroup,
                                 @NonNull FrameImageGroup leftImageGroup,
                                 @NonNull FrameImageGroup rightImageGroup,
                                 @NonNull FrameImageGroup bottomImageGroup) {
        this.layoutMode = layoutMode;
        this.topImageGroup = topImageGroup;
        this.leftImageGroup = leftImageGroup;
        this.bottomImageGroup = bottomImageGroup;
        this.rightImageGroup = rightImageGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The mode is stored by its ordinal, with -1 for null, so reordering the FrameLayoutMode
        // constants changes what an already written parcel decodes to.
        dest.writeInt(this.layoutMode == null ? -1 : this.layoutMode.ordinal());
        dest.writeParcelable(topImageGroup, flags);
        dest.writeParcelable(leftImageGroup, flags);
        dest.writeParcelable(bottomImageGroup, flags);
        dest.writeParcelable(rightImageGroup, flags);
    }

    public CustomPatchFrameAsset(Parcel in) {
        int tmpLayoutMode = in.readInt();
        // Reverses the ordinal encoding; an ordinal outside the range of FrameLayoutMode.values()
        // throws ArrayIndexOutOfBoundsException.
        this.layoutMode = tmpLayoutMode == -1 ? null : FrameLayoutMode.values()[tmpLayoutMode];
        this.topImageGroup = in.readParcelable(FrameImageGroup.class.getClassLoader());
        this.leftImageGroup = in.readParcelable(FrameImageGroup.class.getClassLoader());
        this.bottomImageGroup = in.readParcelable(FrameImageGroup.class.getClassLoader());
        this.rightImageGroup = in.readParcelable(FrameImageGroup.class.getClassLoader());
    }

    public static final Creator<CustomPatchFrameAsset> CREATOR = new Creator<CustomPatchFrameAsset>() {
        @Override
        public CustomPatchFrameAsset createFromParcel(Parcel source) {
            return new CustomPatchFrameAsset(source);
        }

        @Override
        public CustomPatchFrameAsset[] newArray(int size) {
            return new CustomPatchFrameAsset[size];
        }
    };
}
