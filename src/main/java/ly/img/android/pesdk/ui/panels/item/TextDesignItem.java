/*
 * Defines a selectable text design entry with a string id, a title given as a resource or string,
 * and a thumbnail. It is drawn through TextDesignViewHolder and the text design list layout. All
 * state lives in AbstractIdItem: parceling only delegates to it, and the CREATOR rebuilds this
 * subclass.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.text_design.R;
import ly.img.android.pesdk.ui.viewholder.TextDesignViewHolder;

public class TextDesignItem extends AbstractIdItem {

  public TextDesignItem(String id, int titleRes, ImageSource thumbnailSource) {
    super(id, titleRes, thumbnailSource);
  }

  public TextDesignItem(String id, String title, ImageSource thumbnailSource) {
    super(id, title, thumbnailSource);
  }

  @Override
  public int getLayout() {
    return R.layout.imgly_list_item_text_design;
  }

  @Override
  public boolean isSelectable() {
    // Unlike ToolItem, which shares the same base class, this entry reports itself as selectable.
    return true;
  }

  @Override
  public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
    return TextDesignViewHolder.class;
  }

  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // There are no extra fields, so the parcel layout is exactly AbstractIdItem's.
    super.writeToParcel(dest, flags);
  }

  public TextDesignItem(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<TextDesignItem> CREATOR = new Parcelable.Creator<TextDesignItem>() {
    @Override
    public TextDesignItem createFromParcel(Parcel source) {
      return new TextDesignItem(source);
    }

    @Override
    public TextDesignItem[] newArray(int size) {
      return new TextDesignItem[size];
    }
  };

}
