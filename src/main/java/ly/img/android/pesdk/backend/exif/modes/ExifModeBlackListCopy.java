/*
 * Copies every tag the Exify reader extracts from the source, then removes each tag named in the
 * blacklist. The written output therefore holds the remaining source tags plus any overrides from
 * the base class. The blacklist is parcelled after the base class's override map and read back in
 * that same order.
 */
package ly.img.android.pesdk.backend.exif.modes;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;

import ly.img.android.pesdk.backend.exif.Exify;

public class ExifModeBlackListCopy extends ExifMode {
  public HashSet<Exify.TAG> blackList = new HashSet<Exify.TAG>();

  public ExifModeBlackListCopy(HashSet<Exify.TAG> blackList) {
    super();
    this.blackList = blackList;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeSerializable(this.blackList);
  }


  @Override
  public void handleOldExifInfo(Exify exify, InputStream source) throws IOException {
    // Reads straight into the Exify passed in, which the base class later writes, so the deletions
    // below shape the output directly.
    exify.readExif(source, 0b111111);
    for (Exify.TAG t : blackList) {
      exify.deleteTag(t);
    }
  }

  public ExifModeBlackListCopy(Parcel in) {
    super(in);
    this.blackList = (HashSet<Exify.TAG>) in.readSerializable();
  }

  public static final Parcelable.Creator<ExifModeBlackListCopy> CREATOR = new Parcelable.Creator<ExifModeBlackListCopy>() {
    public ExifModeBlackListCopy createFromParcel(Parcel source) {
      return new ExifModeBlackListCopy(source);
    }

    public ExifModeBlackListCopy[] newArray(int size) {
      return new ExifModeBlackListCopy[size];
    }
  };
}
