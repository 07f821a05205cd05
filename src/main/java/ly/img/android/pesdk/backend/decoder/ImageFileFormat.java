/*
 * Lists the image formats and ties each one to the Decoder class that handles it, with unreadable
 * formats mapped to NullDecoder. The two getDecoder methods build a decoder reflectively through
 * the public constructor that matches either a resource id or a Uri, and any reflection failure
 * becomes a RuntimeException. getMimeType maps each constant to a MIME string.
 */
package ly.img.android.pesdk.backend.decoder;

import android.content.res.Resources;
import android.net.Uri;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import ly.img.android.pesdk.backend.decoder.system.NativeSupportedDecoder;
import ly.img.android.pesdk.backend.decoder.vector.XmlDrawableDecoder;

public enum ImageFileFormat {
    /**
     * Formats without a decoder, like UNSUPPORTED and TIFF, get NullDecoder so that callers still
     * receive a Decoder object.
     */
    UNSUPPORTED(NullDecoder.class),
    GIF(NativeSupportedDecoder.class),
    BMP(NativeSupportedDecoder.class),
    @Deprecated
    TIFF(NullDecoder.class), // not supported
    PNG(NativeSupportedDecoder.class),
    JPEG(NativeSupportedDecoder.class),
    HEIC(NativeSupportedDecoder.class),
    WEBP(NativeSupportedDecoder.class),
    XML_DRAWABLE(XmlDrawableDecoder.class),;

    public Class<? extends Decoder> decoderClass;

    ImageFileFormat(final Class<? extends Decoder> decoderClass) {
        this.decoderClass = decoderClass;
    }

    /**
     * getConstructor only finds public constructors. Integer.TYPE matches a primitive int
     * parameter, so a decoder that takes Integer is not found. Each failure is printed before the
     * RuntimeException is thrown.
     */
    public Decoder getDecoder(Resources resources, int resourceId) {
        try {
            Constructor<? extends Decoder> constructor = decoderClass.getConstructor(Resources.class, Integer.TYPE);
            return constructor.newInstance(resources, resourceId);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        throw new RuntimeException("Decoder: " + decoderClass.getName() + " is broken");
    }

    public Decoder getDecoder(Resources resources, Uri uri) {
        try {
            // Needs a public (Resources, Uri) constructor. The RuntimeException does not carry the
            // reflection exception as its cause.
            Constructor<? extends Decoder> constructor = decoderClass.getConstructor(Resources.class, Uri.class);
            return constructor.newInstance(resources, uri);
        } catch (    NoSuchMethodException |
                InstantiationException |
                IllegalAccessException |
                InvocationTargetException e) {
            throw new RuntimeException("Decoder: " + decoderClass.getName() + " is broken");
        }
    }

    /**
     * TIFF still reports image/tiff even though it decodes through NullDecoder; only UNSUPPORTED
     * reaches the default branch.
     */
    public String getMimeType() {
        switch (this) {
            case JPEG:
                return "image/jpeg";
            case PNG:
                return "image/png";
            case WEBP:
                return "image/webp";
            case XML_DRAWABLE:
                return "text/xml";
            case BMP:
                return "image/bmp";
            case GIF:
                return "image/gif";
            case TIFF:
                return "image/tiff";
            case HEIC:
                return "image/heic";
            default:
                return "unsupported";
        }
    }
}
