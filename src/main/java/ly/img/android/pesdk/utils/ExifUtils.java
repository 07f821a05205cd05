/*
 * Writes capture metadata (time, device make and model, orientation, flash and GPS) into an image
 * file's EXIF block, and reads orientation back as a rotation angle. save opens the file through
 * ExifInterface, sets the attributes, then writes them all with one saveAttributes call at the
 * end. formatExifGpsDMS turns a decimal coordinate into the rational degrees/minutes/seconds
 * string that the GPS tags hold, while the hemisphere goes into the separate ref tags. The
 * getAngle overloads read the orientation tag from a path or a stream and reduce it to 0, 90, 180
 * or 270 degrees.
 */
package ly.img.android.pesdk.utils;

import android.location.Location;
import android.media.ExifInterface;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ly.img.android.pesdk.backend.exif.Exify;

public class ExifUtils {

    public static final String TAG = "ExifUtils";

    public static final String DATETIME_FORMAT = "yyyy:MM:dd HH:mm:ss";
    /**
     * Given as a literal tag name and written only when both a location and a date are passed.
     */
    public static final String TAG_GPS_DATE_STAMP = "GPSDateStamp";
    public static final String DATE_FORMAT = "yyyy:MM:dd";
    public static final String TIME_FORMAT = "HH:mm:ss";

    public static void save(
            final String path,
            final Date dateTime,
            final int orientation,
            final Boolean flash,
            final Location location
    ) throws IOException {

        final ExifInterface exifInterface = new ExifInterface(path);
        if (dateTime != null) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            exifInterface.setAttribute(ExifInterface.TAG_DATETIME, new SimpleDateFormat(DATETIME_FORMAT, Locale.ENGLISH).format(dateTime));
        }

        exifInterface.setAttribute(ExifInterface.TAG_MAKE, Build.MANUFACTURER);
        exifInterface.setAttribute(ExifInterface.TAG_MODEL, Build.MODEL);

        // Always written, as a plain decimal string.
        exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, "" + orientation);
        if (flash != null) {
            // true writes 1 and false writes 0, while null leaves the tag as it is.
            exifInterface.setAttribute(ExifInterface.TAG_FLASH, String.valueOf(flash ? 1 : 0));
        }

        if (location != null) {

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE, formatExifGpsDMS(latitude));
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, formatExifGpsDMS(longitude));

            // The DMS strings hold only magnitudes, so the sign picks the hemisphere here. A value
            // of exactly 0 is written as S or W.
            if (latitude > 0) {
                exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
            } else {
                exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
            }

            if (longitude > 0) {
                exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
            } else {
                exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
            }

            if (dateTime != null) {
                exifInterface.setAttribute(TAG_GPS_DATE_STAMP, new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(dateTime));
            }
        }

        // The attributes set above reach the file only through this call.
        exifInterface.saveAttributes();
    }

    public static String formatExifGpsDMS(double value) {
        StringBuilder exifGpsDMS = new StringBuilder();
        // Takes the absolute value, so zero and negative inputs both end up non-negative.
        if (!(value > 0)) {
            value *= -1;
        }
        // Example: -12.25 gives "12/1,", then 0.25*60 = 15 gives "15/1,", then 0 gives "0/1000".
        exifGpsDMS.append(Integer.toString((int) value)).append("/1,");

        value %= 1;
        value *= 60;
        exifGpsDMS.append(Integer.toString((int) value)).append("/1,");

        value %= 1;
        // Seconds keep three decimals through the 1000 denominator. The int cast truncates rather
        // than rounds.
        value *= 60 * 1000;
        exifGpsDMS.append(Integer.toString((int) value)).append("/1000");

        return exifGpsDMS.toString();
    }

    public static int getAngle(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // An absent tag defaults to undefined, which getAngle(int) maps to 0.
            return getAngle(exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED));
        } catch (Exception ignore) {
            // Any failure, such as an unreadable file, falls back to no rotation.
            return 0;
        }
    }

    public static int getAngle(InputStream is) {
        try {
            Exify exify = new Exify();
            exify.readExif(is, 1);
            return getAngle(exify.getTag(Exify.TAG.ORIENTATION).getValueAsInt(ExifInterface.ORIENTATION_UNDEFINED));
        } catch (Exception ignore) {
            // Any parsing exception gives 0, the same as the path overload.
            return 0;
        }
    }

    public static int getAngle(int type) {
        // Only the three pure rotation codes map to angles. Mirrored, transposed or unknown values
        // give 0.
        switch (type) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
