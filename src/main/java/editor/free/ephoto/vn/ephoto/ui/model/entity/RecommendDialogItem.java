/*
 * Holds one recommendation entry for a dialog: an image URL, text content, a numeric type and an
 * optional EffectItem. It is Parcelable so it can pass between Android components, and
 * writeToParcel and the Parcel constructor must agree on field order: type, imageUrl, content,
 * effectItem.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendDialogItem implements Parcelable {
  public String imageUrl;
  public String content;
  /**
   * Defaults to 1 for items built with the no-argument constructor; the Parcel constructor
   * overwrites it with the stored value.
   */
  public int type = 1;
  public EffectItem effectItem;

  public RecommendDialogItem() {
  }

  public String getContent() {
    return content;
  }

  public EffectItem getEffectItem() {
    return effectItem;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public int getType() {
    return type;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setEffectItem(EffectItem effectItem) {
    this.effectItem = effectItem;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must match the Parcel constructor exactly; swapping any two writes makes the
    // reader take one field's data for another.
    dest.writeInt(this.type);
    dest.writeString(this.imageUrl);
    dest.writeString(this.content);
    dest.writeParcelable(this.effectItem, flags);
  }

  public RecommendDialogItem(Parcel in) {
    this.type = in.readInt();
    this.imageUrl = in.readString();
    this.content = in.readString();
    // EffectItem's class loader lets the nested Parcelable be rebuilt; a null effectItem written
    // by writeParcelable reads back as null.
    this.effectItem = in.readParcelable(EffectItem.class.getClassLoader());
  }

  public static final Creator<RecommendDialogItem> CREATOR =
      new Creator<RecommendDialogItem>() {
        @Override
        public RecommendDialogItem createFromParcel(Parcel source) {
          return new RecommendDialogItem(source);
        }

        @Override
        public RecommendDialogItem[] newArray(int size) {
          return new RecommendDialogItem[size];
        }
      };
}
