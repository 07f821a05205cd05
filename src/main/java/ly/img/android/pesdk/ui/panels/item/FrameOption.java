package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * An option of the frame tool.
 */
public class FrameOption extends OptionItem {

    public FrameOption(int id, int nameResId, ImageSource thumbnailSource) {
        super(id, nameResId, thumbnailSource);
    }

    public FrameOption(Parcel in) {
        // Only OptionItem's fields are read; this class adds none.
        super(in);
    }

    /**
     * Without its own CREATOR, a frame option would be rebuilt as a plain OptionItem.
     */
    public static final Parcelable.Creator<FrameOption> CREATOR = new Parcelable.Creator<FrameOption>() {
        @Override
        public FrameOption createFromParcel(Parcel source) {
            return new FrameOption(source);
        }

        @Override
        public FrameOption[] newArray(int size) {
            return new FrameOption[size];
        }
    };
}
