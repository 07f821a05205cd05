/*
 * Defines a tool entry with a string id, a title and a thumbnail. It reports itself as not
 * selectable and is drawn with the tool list layout through DefaultViewHolder. All data is held
 * and parceled by AbstractIdItem; this class only fixes presentation and selection behavior.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.viewholder.DefaultViewHolder;

public class ToolItem extends AbstractIdItem {

  public ToolItem(String id, int titleRes, ImageSource thumbnailSource) {
    super(id, titleRes, thumbnailSource);
  }

  public ToolItem(String id, String title, ImageSource thumbnailSource) {
    super(id, title, thumbnailSource);
  }

  @Override
  public boolean isSelectable() {
    // Not selectable, unlike the sticker category and text design items built on the same
    // AbstractIdItem base.
    return false;
  }

  @Override
  public int getLayout() {
    return R.layout.imgly_list_item_tool;
  }

  @Override
  public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
    return DefaultViewHolder.class;
  }

  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  public ToolItem(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<ToolItem> CREATOR = new Parcelable.Creator<ToolItem>() {
    @Override
    public ToolItem createFromParcel(Parcel source) {
      return new ToolItem(source);
    }

    @Override
    public ToolItem[] newArray(int size) {
      return new ToolItem[size];
    }
  };

}
