/*
 * Keeps only the listed tags of the source. It reads everything into a separate Exify and moves
 * just the whitelisted tags into the one the base class writes, and the overrides follow. The
 * whitelist is parcelled after the base class's map and read back in the same order.
 */
package ly.img.android.pesdk.backend.exif.modes;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;

import ly.img.android.pesdk.backend.exif.Exify;

public class ExifModeWhiteListCopy extends ExifMode {
  public HashSet<Exify.TAG> whiteList = new HashSet<Exify.TAG>();

  public ExifModeWhiteListCopy(HashSet<Exify.TAG> whiteList) {
    this.whiteList = whiteList;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeSerializable(this.whiteList);
  }

  @Override
  public void handleOldExifInfo(Exify exify, InputStream source) throws IOException {
    // A second Exify is needed because the one passed in must start without the source's other
    // tags.
    Exify copiedExify = new Exify();
    copiedExify.readExif(source, 0b111111);
    for (Exify.TAG t : whiteList) {
      // Copies tag objects one by one, so tags missing from the whitelist never reach the output.
      exify.setTag(copiedExify.getTag(t));
    }
  }

  public ExifModeWhiteListCopy(Parcel in) {
    super(in);
    this.whiteList = (HashSet<Exify.TAG>) in.readSerializable();
  }

  public static final Parcelable.Creator<ExifModeWhiteListCopy> CREATOR = new Parcelable.Creator<ExifModeWhiteListCopy>() {
    public ExifModeWhiteListCopy createFromParcel(Parcel source) {
      return new ExifModeWhiteListCopy(source);
    }

    public ExifModeWhiteListCopy[] newArray(int size) {
      return new ExifModeWhiteListCopy[size];
    }
  };
}
