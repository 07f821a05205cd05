package ly.img.android.pesdk.backend.model.config;

import android.os.Parcel;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * An image sticker: its picture and the options its tool offers (ink or tint colour, the colour
 * adjustments, or none).
 */
public class ImageStickerAsset extends AbstractAsset {

    public enum OPTION_MODE {
        INK_STICKER, TINT_STICKER, ADJUSTMENT_OPTIONS, NO_OPTIONS
    }

    public final ImageSource stickerSource;
    public final OPTION_MODE optionMode;

    public ImageStickerAsset(String id, ImageSource stickerSource, OPTION_MODE optionMode) {
        super(id);
        this.stickerSource = stickerSource;
        this.optionMode = optionMode;
    }

    public ImageStickerAsset(Parcel in) {
        super(in);
        stickerSource = in.readParcelable(ImageSource.class.getClassLoader());
        // The ordinal is parcelled, so reordering or inserting OPTION_MODE constants changes what
        // a written parcel reads back. A value outside the range throws.
        optionMode = OPTION_MODE.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields come first, and the Parcel constructor reads in this same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(stickerSource, flags);
        dest.writeInt(optionMode.ordinal());
    }

    @Override
    public Class<? extends AbstractAsset> getConfigType() {
        return ImageStickerAsset.class;
    }

    public ImageSource getStickerSource() {
        return stickerSource;
    }

    public OPTION_MODE getOptionMode() {
        return optionMode;
    }

    public static final Creator<ImageStickerAsset> CREATOR = new Creator<ImageStickerAsset>() {
        @Override
        public ImageStickerAsset createFromParcel(Parcel source) {
            return new ImageStickerAsset(source);
        }

        @Override
        public ImageStickerAsset[] newArray(int size) {
            return new ImageStickerAsset[size];
        }
    };
}
