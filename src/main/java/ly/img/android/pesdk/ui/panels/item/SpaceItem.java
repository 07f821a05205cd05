/*
 * Describes a spacer entry for a list adapter that can't be selected and renders through
 * SpaceFillViewHolder with the space layout. It turns a width given in dp into pixels using the
 * screen density captured when the item is built, and parceling passes straight through to
 * OptionItem.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.PESDK;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.viewholder.SpaceFillViewHolder;

public class SpaceItem extends OptionItem {
  public int sizeInDp = 1;
  /**
   * Read once at construction from the app's display metrics, so getSize uses the density that was
   * current at that moment.
   */
  public float uiDensity = PESDK.getAppResource().getDisplayMetrics().density;

  public SpaceItem(int sizeInDp) {
    super(-1);
    this.sizeInDp = sizeInDp;
  }

  public int getSize(){
    // Rounds dp times density to whole pixels; for example 8 dp at density 2.625 gives 21.
    return Math.round(sizeInDp * uiDensity);
  }

  public int getSizeInDp() {
    return sizeInDp;
  }

  @Override
  public boolean isSelectable() {
    return false;
  }

  @Override
  public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
    return SpaceFillViewHolder.class;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity comparison: two spacers of the same size are still distinct items.
    return this == obj;
  }

  @Override
  public int getLayout() {
    return R.layout.imgly_list_item_space;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
  }


  public SpaceItem(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<SpaceItem> CREATOR = new Parcelable.Creator<SpaceItem>() {
    @Override
    public SpaceItem createFromParcel(Parcel source) {
      return new SpaceItem(source);
    }

    @Override
    public SpaceItem[] newArray(int size) {
      return new SpaceItem[size];
    }
  };
}
