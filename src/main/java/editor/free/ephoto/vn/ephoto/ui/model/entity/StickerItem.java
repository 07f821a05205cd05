/*
 * One sticker: image and icon URLs, an id and a name mapped from JSON by Gson, plus a stickerFile
 * path with no JSON key. It is Parcelable, and StickerCatItem uses CREATOR to rebuild whole
 * sticker arrays. The five strings are written and read in the same order: url, thumb, file, id,
 * name.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StickerItem implements Parcelable {
  /**
   * Used by StickerCatItem.createTypedArray, so any change to this class's parcel layout also
   * changes how category arrays unparcel.
   */
  public static final Creator<StickerItem> CREATOR =
      new Creator<StickerItem>() {
        @Override
        public StickerItem createFromParcel(Parcel source) {
          return new StickerItem(source);
        }

        @Override
        public StickerItem[] newArray(int size) {
          return new StickerItem[size];
        }
      };
  @SerializedName("image")
  public String stickerUrl;
  @SerializedName("icon")
  public String stickerThumb;
  /**
   * The only field without a SerializedName mapping, so it is filled locally rather than from the payload.
   */
  public String stickerFile;
  @SerializedName("id")
  public String stickerId;
  @SerializedName("name")
  public String stickerName;

  public StickerItem() {
  }

  /**
   * These reads mirror writeToParcel one for one; a null written for any string reads back as
   * null.
   */
  public StickerItem(Parcel in) {
    this.stickerUrl = in.readString();
    this.stickerThumb = in.readString();
    this.stickerFile = in.readString();
    this.stickerId = in.readString();
    this.stickerName = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getStickerFile() {
    return stickerFile;
  }

  public String getStickerId() {
    return stickerId;
  }

  public String getStickerName() {
    return stickerName;
  }

  public String getStickerThumb() {
    return stickerThumb;
  }

  public String getStickerUrl() {
    return stickerUrl;
  }

  public void setStickerFile(String stickerFile) {
    this.stickerFile = stickerFile;
  }

  public void setStickerId(String stickerId) {
    this.stickerId = stickerId;
  }

  public void setStickerName(String stickerName) {
    this.stickerName = stickerName;
  }

  public void setStickerThumb(String stickerThumb) {
    this.stickerThumb = stickerThumb;
  }

  public void setStickerUrl(String stickerUrl) {
    this.stickerUrl = stickerUrl;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Keep this order in step with the Parcel constructor, or fields shift into each other.
    dest.writeString(this.stickerUrl);
    dest.writeString(this.stickerThumb);
    dest.writeString(this.stickerFile);
    dest.writeString(this.stickerId);
    dest.writeString(this.stickerName);
  }
}
