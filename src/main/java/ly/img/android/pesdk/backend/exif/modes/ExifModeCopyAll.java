/*
 * Copies all tags the Exify reader extracts from the source into the output and adds no state of
 * its own. A written file therefore carries the source tags with the base class's overrides
 * applied over them.
 */
package ly.img.android.pesdk.backend.exif.modes;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;

import ly.img.android.pesdk.backend.exif.Exify;

public class ExifModeCopyAll extends ExifMode {
  public ExifModeCopyAll() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  @Override
  public void handleOldExifInfo(Exify exify, InputStream inputStream) throws IOException {
    // Uses the same read mask as the list-based modes, with nothing removed afterward.
    exify.readExif(inputStream, 0b111111);
  }

  public ExifModeCopyAll(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<ExifModeCopyAll> CREATOR = new Parcelable.Creator<ExifModeCopyAll>() {
    public ExifModeCopyAll createFromParcel(Parcel source) {
      return new ExifModeCopyAll(source);
    }

    public ExifModeCopyAll[] newArray(int size) {
      return new ExifModeCopyAll[size];
    }
  };
}
