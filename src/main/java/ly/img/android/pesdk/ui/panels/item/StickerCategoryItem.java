/*
 * Models a selectable sticker category entry. It keeps an id, a title and a thumbnail through
 * AbstractIdItem, plus its own list of ImageStickerItem objects held in a DataSourceArrayList.
 * Every constructor fills that list with set, and the varargs variants first wrap the array with
 * Arrays.asList. Equality and hashing depend on the list alone. Parceling writes the base fields
 * first and the list after, and the parcel constructor reads them back in that same order.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;
import ly.img.android.pesdk.linker.ConfigMap;
import ly.img.android.pesdk.ui.sticker.R;
import ly.img.android.pesdk.utils.DataSourceArrayList;

public class StickerCategoryItem extends AbstractIdItem {

  public final DataSourceArrayList<ImageStickerItem> data;

  public StickerCategoryItem(String id, int titleRes, ImageSource thumbnailSource, ArrayList<ImageStickerItem> newData) {
    super(id, titleRes, thumbnailSource);
    this.data = new DataSourceArrayList<>();
    this.data.set(newData);
  }

  public StickerCategoryItem(String id, String title, ImageSource thumbnailSource, ArrayList<ImageStickerItem> newData) {
    super(id, title, thumbnailSource);
    this.data = new DataSourceArrayList<>();
    this.data.set(newData);

  }

  public StickerCategoryItem(String id, int titleRes, ImageSource thumbnailSource, ImageStickerItem... newData) {
    super(id, titleRes, thumbnailSource);
    this.data = new DataSourceArrayList<>();
    this.data.set(Arrays.asList(newData));
  }

  public StickerCategoryItem(String id, String title, ImageSource thumbnailSource, ImageStickerItem... newData) {
    super(id, title, thumbnailSource);
    this.data = new DataSourceArrayList<>();
    this.data.set(Arrays.asList(newData));
  }

  public ArrayList<ImageStickerItem> getStickerList() {
    // Returns the data field itself, so changes made through the returned list show in this item.
    return data;
  }

  @Override
  @Deprecated
  public <T extends AbstractAsset> T getData(ConfigMap<T> map) {
    return super.getData(map);
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  @Override
  public int getLayout() {
    return R.layout.imgly_list_item_sticker_category;
  }

  @Override
  public boolean equals(Object obj) {
    // Compares only the sticker lists and ignores id, title and thumbnail, so two categories with
    // equal lists are equal.
    return obj instanceof StickerCategoryItem && data.equals(((StickerCategoryItem) obj).data);
  }

  @Override
  public int hashCode() {
    // Matches equals by hashing the same list.
    return data.hashCode();
  }


  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Must stay after the base fields, because the parcel constructor reads the list only after
    // super(in) has consumed them.
    dest.writeList(data);
  }


  public StickerCategoryItem(Parcel in) {
    super(in);
    DataSourceArrayList<ImageStickerItem> data = DataSourceArrayList.createTypedDataSourceArrayList(in, ImageStickerItem.class.getClassLoader());
    // A null list read from the parcel is replaced by an empty one, so data is never null.
    this.data = data == null ? new DataSourceArrayList<ImageStickerItem>() : data;
  }

  public static final Parcelable.Creator<StickerCategoryItem> CREATOR = new Parcelable.Creator<StickerCategoryItem>() {
    @Override
    public StickerCategoryItem createFromParcel(Parcel source) {
      return new StickerCategoryItem(source);
    }

    @Override
    public StickerCategoryItem[] newArray(int size) {
      return new StickerCategoryItem[size];
    }
  };

}
