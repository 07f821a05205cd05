package ly.img.android.pesdk.backend.exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * The EXIF tags of an image, read from a stream and written into a JPEG file, on top of the
 * platform's {@link ExifInterface}.
 */
public class Exify {
    /**
     * Bit flags: combined with | into the mask for readExif and matched with & against each tag's
     * ifd.
     */
    public static final int IFD_0 = 1;
    public static final int IFD_1 = 1 << 1;
    public static final int IFD_EXIF = 1 << 2;
    public static final int IFD_GPS = 1 << 3;
    public static final int IFD_INTEROPERABILITY = 1 << 4;

    /**
     * The tags this class knows, each with the EXIF attribute name and the directory (IFD) that
     * holds it.
     */
    public enum TAG {
        IMAGE_DESCRIPTION(ExifInterface.TAG_IMAGE_DESCRIPTION, IFD_0),
        MAKE(ExifInterface.TAG_MAKE, IFD_0),
        MODEL(ExifInterface.TAG_MODEL, IFD_0),
        ORIENTATION(ExifInterface.TAG_ORIENTATION, IFD_0),
        X_RESOLUTION(ExifInterface.TAG_X_RESOLUTION, IFD_0),
        Y_RESOLUTION(ExifInterface.TAG_Y_RESOLUTION, IFD_0),
        RESOLUTION_UNIT(ExifInterface.TAG_RESOLUTION_UNIT, IFD_0),
        SOFTWARE(ExifInterface.TAG_SOFTWARE, IFD_0),
        DATE_TIME(ExifInterface.TAG_DATETIME, IFD_0),
        ARTIST(ExifInterface.TAG_ARTIST, IFD_0),
        COPYRIGHT(ExifInterface.TAG_COPYRIGHT, IFD_0),
        EXPOSURE_TIME(ExifInterface.TAG_EXPOSURE_TIME, IFD_EXIF),
        F_NUMBER(ExifInterface.TAG_F_NUMBER, IFD_EXIF),
        ISO_SPEED_RATINGS(ExifInterface.TAG_ISO_SPEED_RATINGS, IFD_EXIF),
        DATE_TIME_ORIGINAL(ExifInterface.TAG_DATETIME_ORIGINAL, IFD_EXIF),
        DATE_TIME_DIGITIZED(ExifInterface.TAG_DATETIME_DIGITIZED, IFD_EXIF),
        FLASH(ExifInterface.TAG_FLASH, IFD_EXIF),
        FOCAL_LENGTH(ExifInterface.TAG_FOCAL_LENGTH, IFD_EXIF),
        WHITE_BALANCE(ExifInterface.TAG_WHITE_BALANCE, IFD_EXIF),
        USER_COMMENT(ExifInterface.TAG_USER_COMMENT, IFD_EXIF),
        GPS_LATITUDE(ExifInterface.TAG_GPS_LATITUDE, IFD_GPS),
        GPS_LATITUDE_REF(ExifInterface.TAG_GPS_LATITUDE_REF, IFD_GPS),
        GPS_LONGITUDE(ExifInterface.TAG_GPS_LONGITUDE, IFD_GPS),
        GPS_LONGITUDE_REF(ExifInterface.TAG_GPS_LONGITUDE_REF, IFD_GPS),
        GPS_ALTITUDE(ExifInterface.TAG_GPS_ALTITUDE, IFD_GPS),
        GPS_ALTITUDE_REF(ExifInterface.TAG_GPS_ALTITUDE_REF, IFD_GPS),
        GPS_TIMESTAMP(ExifInterface.TAG_GPS_TIMESTAMP, IFD_GPS),
        GPS_DATESTAMP(ExifInterface.TAG_GPS_DATESTAMP, IFD_GPS),
        INTEROPERABILITY_INDEX("InteroperabilityIndex", IFD_INTEROPERABILITY);

        public final String attribute;
        public final int ifd;

        TAG(String attribute, int ifd) {
            this.attribute = attribute;
            this.ifd = ifd;
        }
    }

    /**
     * One tag with its value as EXIF text (numbers in decimal, rationals as "n/d").
     */
    public static class ExifTag {
        public final TAG tag;
        public final String value;

        public ExifTag(TAG tag, String value) {
            this.tag = tag;
            this.value = value;
        }

        public int getValueAsInt(int defaultValue) {
            try {
                // Trimmed first, so spaces around the digits are accepted; rationals such as
                // "1/100" and other non-integer text give the default.
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }

    /**
     * A tag is never in both maps: setTag takes it out of deleted and deleteTag takes it out of
     * tags. Only the keys of deleted are used.
     */
    private final EnumMap<TAG, ExifTag> tags = new EnumMap<>(TAG.class);
    private final EnumMap<TAG, Boolean> deleted = new EnumMap<>(TAG.class);

    /**
     * Reads the tags of the directories in ifdMask (IFD_0 | IFD_EXIF | …) from an image stream.
     */
    public void readExif(InputStream inputStream, int ifdMask) throws IOException {
        // The stream is read here and is not closed by this method.
        ExifInterface exifInterface = new ExifInterface(inputStream);
        for (TAG tag : TAG.values()) {
            // Tags outside the mask are skipped, and tags the image lacks give null and are not
            // set, so values set earlier for them stay.
            if ((tag.ifd & ifdMask) != 0) {
                String value = exifInterface.getAttribute(tag.attribute);
                if (value != null) {
                    setTag(new ExifTag(tag, value));
                }
            }
        }
    }

    /**
     * @return the tag, or null if it is not set.
     */
    public ExifTag getTag(TAG tag) {
        return tags.get(tag);
    }

    /**
     * Sets a tag read elsewhere; null is ignored.
     */
    public void setTag(ExifTag exifTag) {
        if (exifTag != null) {
            tags.put(exifTag.tag, exifTag);
            deleted.remove(exifTag.tag);
        }
    }

    /**
     * The value becomes its String.valueOf text, so a null value is stored as the text "null".
     */
    public void setTagValue(TAG tag, Object value) {
        // Rational prints as "n/d", the EXIF text form.
        setTag(new ExifTag(tag, String.valueOf(value)));
    }

    public void deleteTag(TAG tag) {
        tags.remove(tag);
        // Remembered so writeExif clears the tag in the file; only leaving it out of tags would
        // keep the file's old value.
        deleted.put(tag, true);
    }

    /**
     * Writes the set tags into the JPEG file at path and removes the deleted ones from it.
     */
    public void writeExif(String path) throws IOException {
        ExifInterface exifInterface = new ExifInterface(path);
        // Set tags are written first, then deleted ones cleared; since no tag is in both maps, the
        // two loops never act on the same tag.
        for (Map.Entry<TAG, ExifTag> entry : tags.entrySet()) {
            exifInterface.setAttribute(entry.getKey().attribute, entry.getValue().value);
        }
        for (TAG tag : deleted.keySet()) {
            // ExifInterface removes an attribute that is set to null.
            exifInterface.setAttribute(tag.attribute, null);
        }
        // Nothing reaches the file before this call, which rewrites the file at path.
        exifInterface.saveAttributes();
    }
}
