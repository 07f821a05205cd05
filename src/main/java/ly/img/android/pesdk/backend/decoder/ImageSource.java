package ly.img.android.pesdk.backend.decoder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.backend.model.constant.DrawableState;

/**
 * An image from a resource or a Uri. The format is read from the file's first bytes (or the
 * resource type) and the matching {@link Decoder} of {@link ImageFileFormat} does the work.
 */
public class ImageSource implements Parcelable {
    /**
     * The themed context vector drawables are inflated with.
     */
    public static Context defaultThemeContext = PESDK.getAppContext();

    private final int resourceId;
    private final Uri uri;
    private Decoder decoder;

    public static class UnsupportedSourceException extends RuntimeException {
        public UnsupportedSourceException() {
            super("The image source is not supported");
        }
    }

    protected ImageSource(int resourceId, Uri uri) {
        this.resourceId = resourceId;
        this.uri = uri;
    }

    public static ImageSource create(int resourceId) {
        return new ImageSource(resourceId, null);
    }

    public static ImageSource create(Uri uri) {
        return new ImageSource(0, uri);
    }

    /**
     * Reads the format from the first bytes of the stream; the stream is reset afterwards.
     */
    public static ImageFileFormat readFormat(BufferedInputStream stream) throws IOException {
        byte[] head = new byte[12];
        stream.mark(head.length);
        int length = 0;
        for (int read = 0; read != -1 && length < head.length; length += read) {
            read = stream.read(head, length, head.length - length);
            if (read == -1) {
                break;
            }
        }
        stream.reset();
        String text = new String(head, 0, length, "ISO-8859-1");
        if (length >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return ImageFileFormat.JPEG;
        } else if (text.startsWith("\u0089PNG")) {
            return ImageFileFormat.PNG;
        } else if (text.startsWith("GIF8")) {
            return ImageFileFormat.GIF;
        } else if (text.startsWith("BM")) {
            return ImageFileFormat.BMP;
        } else if (text.startsWith("RIFF") && text.startsWith("WEBP", 8)) {
            return ImageFileFormat.WEBP;
        } else if (text.startsWith("ftyp", 4) && (text.startsWith("hei", 8) || text.startsWith("mif1", 8) || text.startsWith("msf1", 8))) {
            return ImageFileFormat.HEIC;
        } else if (text.startsWith("II*\u0000") || text.startsWith("MM\u0000*")) {
            return ImageFileFormat.TIFF;
        } else if (text.trim().startsWith("<")) {
            return ImageFileFormat.XML_DRAWABLE;
        }
        return ImageFileFormat.UNSUPPORTED;
    }

    private static Resources getResources() {
        return PESDK.getAppResource();
    }

    /**
     * @return the decoder of this source's format, created once.
     */
    public synchronized Decoder getDecoder() {
        if (decoder == null) {
            Resources resources = getResources();
            if (uri != null) {
                ImageFileFormat format;
                try (InputStream stream = Decoder.getInputStream(uri)) {
                    format = readFormat(new BufferedInputStream(stream));
                } catch (IOException e) {
                    format = ImageFileFormat.UNSUPPORTED;
                }
                decoder = format.getDecoder(resources, uri);
            } else {
                TypedValue value = new TypedValue();
                resources.getValue(resourceId, value, true);
                boolean isXml = value.string != null && value.string.toString().endsWith(".xml");
                ImageFileFormat format = isXml ? ImageFileFormat.XML_DRAWABLE : ImageFileFormat.PNG;
                decoder = format.getDecoder(resources, resourceId);
            }
        }
        return decoder;
    }

    public boolean hasResourceId() {
        return resourceId != 0;
    }

    public int getResourceId() {
        return resourceId;
    }

    public ImageSize getSize() {
        return getDecoder().getSize();
    }

    public boolean isVector() {
        return getDecoder().isVector();
    }

    public boolean isStateful() {
        return getDecoder().isStateful();
    }

    /**
     * @return true if the image has no states and is not vector art, so a view may show it as is.
     */
    public boolean isStaticImage() {
        return !isStateful() && !isVector();
    }

    /**
     * @return the whole image at its own size.
     */
    public Bitmap getBitmap() {
        ImageSize size = getSize();
        return getBitmap(size.width, size.height, false);
    }

    public Bitmap getBitmap(DrawableState drawableState) {
        ImageSize size = getSize();
        return getDecoder().getBitmap(size.width, size.height, false, drawableState);
    }

    public Bitmap getBitmap(int width, int height, boolean minSize) {
        return getDecoder().getBitmap(width, height, minSize, null);
    }

    public Bitmap getBitmap(int width, int height, boolean minSize, int[] drawableState) {
        return getDecoder().getBitmap(width, height, minSize, drawableState == null ? null : new DrawableState(drawableState));
    }

    /**
     * @return the part within source of the whole image laid over destination, at source's size.
     */
    public Bitmap getBitmap(RectF destination, RectF source) {
        return getDecoder().getBitmap(destination, source);
    }

    public Bitmap getBitmap(Rect destination, RectF source) {
        return getBitmap(new RectF(destination), source);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageSource that = (ImageSource) o;
        return resourceId == that.resourceId && (uri == null ? that.uri == null : uri.equals(that.uri));
    }

    @Override
    public int hashCode() {
        return 31 * resourceId + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resourceId);
        dest.writeParcelable(uri, flags);
    }

    protected ImageSource(Parcel in) {
        this(in.readInt(), (Uri) in.readParcelable(Uri.class.getClassLoader()));
    }

    public static final Creator<ImageSource> CREATOR = new Creator<ImageSource>() {
        @Override
        public ImageSource createFromParcel(Parcel in) {
            return new ImageSource(in);
        }

        @Override
        public ImageSource[] newArray(int size) {
            return new ImageSource[size];
        }
    };
}
