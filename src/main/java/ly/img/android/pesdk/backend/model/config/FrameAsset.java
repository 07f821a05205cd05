package ly.img.android.pesdk.backend.model.config;

import android.os.Parcel;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * A frame around the image: its picture and an optional mask (alpha) picture. The asset without a
 * picture (e.g. "imgly_frame_none") is the non-frame, which draws nothing.
 */
public class FrameAsset extends AbstractAsset {

    public final ImageSource frameSource;
    public final ImageSource frameMaskSource;
    /**
     * The frame width relative to the image that this frame is fixed to, or -1 where the user chooses it.
     */
    public float fixedRelativeScale = -1f;

    public FrameAsset(String id, ImageSource frameSource, ImageSource frameMaskSource) {
        super(id);
        this.frameSource = frameSource;
        this.frameMaskSource = frameMaskSource;
    }

    public FrameAsset(Parcel in) {
        super(in);
        // Read in the order writeToParcel writes: base fields, frame, mask, then scale.
        frameSource = in.readParcelable(ImageSource.class.getClassLoader());
        frameMaskSource = in.readParcelable(ImageSource.class.getClassLoader());
        // A value of -1 survives the round trip, so the user still chooses the width.
        fixedRelativeScale = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(frameSource, flags);
        dest.writeParcelable(frameMaskSource, flags);
        dest.writeFloat(fixedRelativeScale);
    }

    @Override
    public Class<? extends AbstractAsset> getConfigType() {
        return FrameAsset.class;
    }

    /**
     * Only the picture decides, so a mask without a picture still counts as the non-frame.
     */
    public boolean isNonFrame() {
        return frameSource == null;
    }

    public ImageSource getFrameSource() {
        return frameSource;
    }

    public boolean hasMask() {
        return frameMaskSource != null;
    }

    public ImageSource getFrameMaskSource() {
        return frameMaskSource;
    }

    public boolean hasFixedRelativeScale() {
        // Any value of 0 or below, not only -1, means no fixed scale.
        return fixedRelativeScale > 0;
    }

    public float getFixedRelativeScale() {
        return fixedRelativeScale;
    }

    public static final Creator<FrameAsset> CREATOR = new Creator<FrameAsset>() {
        @Override
        public FrameAsset createFromParcel(Parcel source) {
            return new FrameAsset(source);
        }

        @Override
        public FrameAsset[] newArray(int size) {
            return new FrameAsset[size];
        }
    };
}
