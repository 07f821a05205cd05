/*
 * Carries one category's display and link data and can travel in an Intent or Bundle as a
 * Parcelable. writeToParcel and the Parcel constructor move the nine fields in the same order, and
 * CREATOR rebuilds instances through that constructor.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

public class CategoryItem implements Parcelable {

    /**
     * Only a setter is generated; getId below replaces null with an empty string.
     */
    @Setter
    public String id;

    @Getter
    @Setter
    public String name;

    @Getter
    @Setter
    public String image;

    @Getter
    @Setter
    public String small_icon;

    @Getter
    @Setter
    public String play_link;

    /**
     * Filled from the JSON key package_name, not from the field name.
     */
    @SerializedName("package_name")
    @Getter
    @Setter
    public String play_package_name;

    @Getter
    @Setter
    public String download_link;

    @Getter
    @Setter
    public String splash_screen;

    @Getter
    @Setter
    public int type = 0;

    public static final Creator<CategoryItem> CREATOR = new Creator<CategoryItem>() {
        @Override
        public CategoryItem createFromParcel(Parcel in) {
            return new CategoryItem(in);
        }

        @Override
        public CategoryItem[] newArray(int size) {
            return new CategoryItem[size];
        }
    };

    public CategoryItem() {

    }


    public String getId() {
        return id == null ? "" : id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in CategoryItem(Parcel); a new field has to be
        // added at the same position in both.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(small_icon);
        dest.writeString(play_link);
        dest.writeString(play_package_name);
        dest.writeString(download_link);
        dest.writeString(splash_screen);
        dest.writeInt(type);
    }

    /**
     * Reads id as stored, so a null id stays null here and only getId masks it.
     */
    public CategoryItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
        small_icon = in.readString();
        play_link = in.readString();
        play_package_name = in.readString();
        download_link = in.readString();
        splash_screen = in.readString();
        type = in.readInt();
    }

}
