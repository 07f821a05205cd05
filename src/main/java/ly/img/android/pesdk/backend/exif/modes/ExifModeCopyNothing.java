/*
 * Skips the source's tags entirely, so the base class writes only the tags set through its
 * override map. Its only parcelled state is that map.
 */
package ly.img.android.pesdk.backend.exif.modes;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;

import ly.img.android.pesdk.backend.exif.Exify;

public class ExifModeCopyNothing extends ExifMode {

  public ExifModeCopyNothing() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  /**
   * Left empty, so the Exify holds nothing until the overrides are applied, and the source stream
   * is not read here.
   */
  @Override
  public void handleOldExifInfo(Exify exify, InputStream inputStream) throws IOException {

  }

  public ExifModeCopyNothing(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<ExifModeCopyNothing> CREATOR = new Parcelable.Creator<ExifModeCopyNothing>() {
    public ExifModeCopyNothing createFromParcel(Parcel source) {
      return new ExifModeCopyNothing(source);
    }

    public ExifModeCopyNothing[] newArray(int size) {
      return new ExifModeCopyNothing[size];
    }
  };
}
