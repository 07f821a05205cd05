/*
 * Filter asset identified by a fixed id that adds no state or rendering of its own and inherits
 * the pass-through renders of FilterAsset.
 */
package ly.img.android.pesdk.backend.filter;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterAssetHatch extends FilterAsset {
  public static final String ID = "imgly_filter_hatch";

  public FilterAssetHatch() {
    super(ID);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  public FilterAssetHatch(Parcel in) {
    // Restores only the base asset state, matching writeToParcel, which writes nothing after the
    // parent's data.
    super(in);
  }

  public static final Parcelable.Creator<FilterAssetHatch> CREATOR = new Parcelable.Creator<FilterAssetHatch>() {
    @Override
    public FilterAssetHatch createFromParcel(Parcel source) {
      return new FilterAssetHatch(source);
    }

    @Override
    public FilterAssetHatch[] newArray(int size) {
      return new FilterAssetHatch[size];
    }
  };
}
