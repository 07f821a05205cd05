/*
 * Base for strategies that decide which EXIF tags of a source image reach a written output file.
 * writeExif opens the source and lets the subclass's handleOldExifInfo fill a fresh Exify from it.
 * It then applies the exifOverrideTags map on top and writes the file, so values set with
 * setExifTagValue replace copied ones for the same tag. The map is the only state parcelled here,
 * and subclasses append their own fields after it.
 */
package ly.img.android.pesdk.backend.exif.modes;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import ly.img.android.pesdk.backend.decoder.Decoder;
import ly.img.android.pesdk.backend.exif.Exify;

public abstract class ExifMode implements Parcelable {
  public HashMap<Exify.TAG, Object> exifOverrideTags = new HashMap<Exify.TAG, Object>();


  @Override
  public int describeContents() {
    return 0;
  }

  public void setExifTagValue(Exify.TAG tag, Object value) {
    exifOverrideTags.put(tag, value);
  }


  public void writeExif(Uri inputFile, String outputFile) {
    Exify exify = new Exify();
    try {

      InputStream source = new BufferedInputStream(Decoder.getInputStream(inputFile));
      // Marks the start with an unbounded read limit so the stream can be rewound after the
      // subclass has read from it.
      source.mark(Integer.MAX_VALUE);
      handleOldExifInfo(exify, source);

      source.reset();
      for (Map.Entry<Exify.TAG, Object> entry : exifOverrideTags.entrySet()) {
        exify.setTagValue(entry.getKey(), entry.getValue());
      }
      exify.writeExif(outputFile);
    } catch (IOException e) {
      // The exception is printed and swallowed, so the caller cannot tell whether the output file
      // was written.
      e.printStackTrace();
    }
  }


  public abstract void handleOldExifInfo(Exify exify, InputStream inputStream)
      throws IOException;


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(exifOverrideTags);
  }

  public ExifMode() {
  }

  public ExifMode(Parcel in) {
    // Must mirror writeToParcel, where the map is written first, before any subclass fields.
    exifOverrideTags = (HashMap<Exify.TAG, Object>) in.readSerializable();
  }
}
