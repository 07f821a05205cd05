/*
 * Reuses ColorItem's color data, both id forms and its parceling unchanged. It only swaps in the
 * text design color layout and SmallColorViewHolder as the way the entry is drawn.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.config.ColorAsset;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.text_design.R;
import ly.img.android.pesdk.ui.viewholder.SmallColorViewHolder;

public class TextDesignColorItem extends ColorItem {

  public TextDesignColorItem(int id, ColorAsset colorAsset) {
    super(id, colorAsset);
  }

  public TextDesignColorItem(String identifier, ColorAsset colorAsset) {
    super(identifier, colorAsset);
  }

  @Override
  public int getLayout() {
    return R.layout.imgly_design_color_item;
  }

  @Override
  public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
    return SmallColorViewHolder.class;
  }

  //<editor-fold desc="parcelable" defaultstate="collapsed">
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Adds no fields, so the parcel holds exactly what ColorItem writes and what the parcel
    // constructor reads back.
    super.writeToParcel(dest, flags);
  }

  public TextDesignColorItem(Parcel in) {
    super(in);
  }

  /**
   * This creator rebuilds the subclass rather than a plain ColorItem, so the overridden layout and
   * view holder survive unparceling.
   */
  public static final Parcelable.Creator<TextDesignColorItem> CREATOR = new Parcelable.Creator<TextDesignColorItem>() {
    @Override
    public TextDesignColorItem createFromParcel(Parcel source) {
      return new TextDesignColorItem(source);
    }

    @Override
    public TextDesignColorItem[] newArray(int size) {
      return new TextDesignColorItem[size];
    }
  };
  //</editor-fold>

}
