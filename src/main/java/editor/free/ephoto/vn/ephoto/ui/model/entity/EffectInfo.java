/*
 * Describes one effect: its name, image, description, the text, picture and ratio inputs it takes,
 * its category, a classification value and gif and video flags. The no-arg constructor and the
 * Parcel constructor both start every input array empty and set effect_classify to 2, so an array
 * that is never filled stays empty rather than null. writeToParcel and the Parcel constructor
 * handle their fields in one fixed order, with the input arrays and the category written as nested
 * Parcelables.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import lombok.Getter;
import lombok.Setter;

public class EffectInfo implements Parcelable {

    @Getter
    @Setter
    public String name;

    @Getter
    @Setter
    public String image;

    @Getter
    @Setter
    public String description;

    @Getter
    @Setter
    public TextInputItem[] text_input;

    @Getter
    @Setter
    public PictureItem[] picture_input;

    /**
     * Bound to the JSON key radio_input, not the field name.
     */
    @Getter
    @Setter
    @SerializedName("radio_input")
    public RatioInputItem[] ratio_input;

    @Getter
    @Setter
    public CategoryItem categoryItem;

    @Getter
    @Setter
    public int effect_classify = 2;
    /**
     * Lombok generates only setters for the two flags; the getters below are hand-written as
     * isIs_gif and isIs_video.
     */
    @Setter
    public boolean is_gif;
    @Setter
    public boolean is_video;

    @Getter
    @Setter
    public String comming_time;

    @Getter
    @Setter
    public String demo_video;

    public static final Creator<EffectInfo> CREATOR = new Creator<EffectInfo>() {
        @Override
        public EffectInfo createFromParcel(Parcel in) {
            return new EffectInfo(in);
        }

        @Override
        public EffectInfo[] newArray(int size) {
            return new EffectInfo[size];
        }
    };

    public EffectInfo() {
        text_input = new TextInputItem[0];
        picture_input = new PictureItem[0];
        ratio_input = new RatioInputItem[0];
        effect_classify = 2;
    }


    public boolean isIs_gif() {
        return is_gif;
    }

    public boolean isIs_video() {
        return is_video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(description);
        // Each element is written through its own writeToParcel; a null array is allowed and reads
        // back as null.
        dest.writeParcelableArray(text_input, flags);
        dest.writeParcelableArray(picture_input, flags);
        dest.writeParcelableArray(ratio_input, flags);
        dest.writeParcelable(categoryItem, flags);
        dest.writeInt(effect_classify);
        // Booleans go out as ints, 1 or 0; reading treats only 1 as true.
        dest.writeInt(is_gif ? 1 : 0);
        dest.writeInt(is_video ? 1 : 0);
    }

    public EffectInfo(Parcel in) {
        text_input = new TextInputItem[0];
        picture_input = new PictureItem[0];
        ratio_input = new RatioInputItem[0];
        effect_classify = 2;

        name = in.readString();
        image = in.readString();
        description = in.readString();
        Parcelable[] parcelables = in.readParcelableArray(TextInputItem.class.getClassLoader());
        if (parcelables != null) {
            // readParcelableArray returns Parcelable[]; copyOf re-types it as TextInputItem[] and
            // throws ArrayStoreException if an element is another type.
            this.text_input = Arrays.copyOf(parcelables, parcelables.length, TextInputItem[].class);
        }

        parcelables = in.readParcelableArray(PictureItem.class.getClassLoader());
        if (parcelables != null) {
            this.picture_input = Arrays.copyOf(parcelables, parcelables.length, PictureItem[].class);
        }

        parcelables = in.readParcelableArray(RatioInputItem.class.getClassLoader());
        if (parcelables != null) {
            this.ratio_input = Arrays.copyOf(parcelables, parcelables.length, RatioInputItem[].class);
        }

        // Null if no category was written.
        categoryItem = in.readParcelable(CategoryItem.class.getClassLoader());
        effect_classify = in.readInt();
        is_gif = in.readInt() == 1;
        is_video = in.readInt() == 1;
    }
}
