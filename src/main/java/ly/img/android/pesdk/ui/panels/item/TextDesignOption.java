/*
 * Defines a selectable option entry with an int id, a title as a string or resource, and a
 * thumbnail. It overrides neither layout nor view holder, so both come from OptionItem, and
 * parceling writes and reads only OptionItem's fields.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class TextDesignOption extends OptionItem {

  public TextDesignOption(int id, String title, ImageSource thumb) {
    super(id, title, thumb);
  }

  public TextDesignOption(int id, int titleRes, ImageSource thumb) {
    super(id, titleRes, thumb);
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  public TextDesignOption(Parcel in) {
    super(in);
  }

  /**
   * Rebuilds this subclass so the selectable override survives unparceling.
   */
  public static final Parcelable.Creator<TextDesignOption> CREATOR = new Parcelable.Creator<TextDesignOption>() {
    @Override
    public TextDesignOption createFromParcel(Parcel source) {
      return new TextDesignOption(source);
    }

    @Override
    public TextDesignOption[] newArray(int size) {
      return new TextDesignOption[size];
    }
  };
}
