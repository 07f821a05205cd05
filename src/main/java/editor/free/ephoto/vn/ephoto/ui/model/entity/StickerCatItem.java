/*
 * Describes a sticker category and its stickers, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. Two categories are
 * equal when their getCatId values match. The parcel carries id, name, thumb, thumb file, the
 * sticker array and the toast flag, in that order. type and catRandomId are not written, so an
 * unparceled copy, including one made from a StickerAdItem, comes back as a plain StickerCatItem
 * with type 0 and catRandomId 0.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StickerCatItem implements Parcelable {
  public static final Creator<StickerCatItem> CREATOR =
      new Creator<StickerCatItem>() {
        @Override
        public StickerCatItem createFromParcel(Parcel source) {
          return new StickerCatItem(source);
        }

        @Override
        public StickerCatItem[] newArray(int size) {
          return new StickerCatItem[size];
        }
      };
  @SerializedName("id")
  public String catId;
  @SerializedName("name")
  public String catName;
  @SerializedName("image")
  public String catThumb;
  public String catThumbFile;
  public int catRandomId;
  public int type = 0;
  /**
   * Defaults to 1 and is the only int field that survives parceling.
   */
  public int shouldShowToastWhenFinish = 1;
  @SerializedName("sticker_list")
  public StickerItem[] stickers;

  public StickerCatItem() {
  }

  public StickerCatItem(Parcel in) {
    this.catId = in.readString();
    this.catName = in.readString();
    this.catThumb = in.readString();
    this.catThumbFile = in.readString();
    // Each sticker is rebuilt through StickerItem.CREATOR; a null array written by writeTypedArray
    // reads back as null.
    this.stickers = in.createTypedArray(StickerItem.CREATOR);
    this.shouldShowToastWhenFinish = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof StickerCatItem) {
      // getCatId never returns null here; an item without an id yields the current time, so two
      // id-less items match only if both calls fall in the same millisecond.
      if (((StickerCatItem) obj).getCatId().equals(getCatId())) {
        return true;
      }
    }
    // Reached when obj is not a StickerCatItem or the ids differ; it then compares references.
    return super.equals(obj);
  }

  // Falls back to the current time when no id is set
  public String getCatId() {
    // The time is taken again on every call, so an id-less item reports a different id from one
    // moment to the next.
    return catId == null ? String.valueOf(System.currentTimeMillis()) : catId;
  }

  public String getCatName() {
    // A null name becomes "" so callers can display it without a null check.
    return catName == null ? "" : catName;
  }

  public int getCatRandomId() {
    return catRandomId;
  }

  public String getCatThumb() {
    return catThumb;
  }

  public String getCatThumbFile() {
    return catThumbFile;
  }

  public int getShouldShowToastWhenFinish() {
    return shouldShowToastWhenFinish;
  }

  public StickerItem[] getStickers() {
    return stickers;
  }

  public int getType() {
    return type;
  }

  public void setCatId(String catId) {
    this.catId = catId;
  }

  public void setCatName(String catName) {
    this.catName = catName;
  }

  public void setCatRandomId(int catRandomId) {
    this.catRandomId = catRandomId;
  }

  public void setCatThumb(String catThumb) {
    this.catThumb = catThumb;
  }

  public void setCatThumbFile(String catThumbFile) {
    this.catThumbFile = catThumbFile;
  }

  public void setShouldShowToastWhenFinish(int shouldShowToastWhenFinish) {
    this.shouldShowToastWhenFinish = shouldShowToastWhenFinish;
  }

  public void setStickers(StickerItem[] stickers) {
    this.stickers = stickers;
  }


  public void setType(int type) {
    this.type = type;
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.catId);
    dest.writeString(this.catName);
    dest.writeString(this.catThumb);
    dest.writeString(this.catThumbFile);
    dest.writeTypedArray(this.stickers, flags);
    dest.writeInt(this.shouldShowToastWhenFinish);
  }
}
