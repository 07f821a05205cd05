package ly.img.android.pesdk.backend.frame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.ImageSize;

/**
 * One image of a frame side. A tile without a source has size zero and draws nothing.
 */
public class ImageTile implements Parcelable {

    public final ImageSource source;

    public ImageTile(ImageSource source) {
        this.source = source;
    }

    public ImageSize size() {
        // A missing source reports size zero, which makes the tiling draw skip the tile.
        return source == null ? ImageSize.ZERO : source.getSize();
    }

    /** Draws the image stretched into the rect, if the rect is within the visible crop. */
    public void draw(Canvas canvas, RectF rect, RectF crop, Paint paint) {
        // Rects under one pixel and rects outside the crop are skipped before any bitmap is
        // decoded for them.
        if (source == null || rect.width() < 1 || rect.height() < 1 || !RectF.intersects(rect, crop)) {
            return;
        }
        // Asked for at the rect's rounded size; drawBitmap then stretches whatever size comes back
        // to fill the rect exactly.
        Bitmap bitmap = source.getBitmap(Math.round(rect.width()), Math.round(rect.height()), false);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, rect, paint);
        }
    }

    /**
     * Fills the rect with copies of the image side by side along the side's direction, each
     * scaled to the rect's thickness; the last copy is cut at the rect's end.
     */
    public void draw(Canvas canvas, RectF rect, FrameTileMode mode, boolean horizontal, RectF crop, Paint paint) {
        ImageSize size = size();
        if (size.width == 0 || size.height == 0 || rect.width() < 1 || rect.height() < 1) {
            return;
        }
        // Length along the side that keeps the image's aspect. Example: a 40x10 image along a
        // horizontal rect 20 high gives tiles 80 long.
        float tileLength = horizontal
                ? rect.height() * size.width / size.height
                : rect.width() * size.height / size.width;
        canvas.save();
        // The clip cuts the last tile at the rect's end; the save before it lets restore remove
        // the clip afterwards.
        canvas.clipRect(rect);
        RectF tile = new RectF();
        // The step is at least 1, so a tiny tile length cannot stall the loop.
        for (float start = 0; start < (horizontal ? rect.width() : rect.height()); start += Math.max(1, tileLength)) {
            if (horizontal) {
                tile.set(rect.left + start, rect.top, rect.left + start + tileLength, rect.bottom);
            } else {
                tile.set(rect.left, rect.top + start, rect.right, rect.top + start + tileLength);
            }
            draw(canvas, tile, crop, paint);
        }
        canvas.restore();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the source is stored; the Parcel constructor reads it back in the same order.
        dest.writeParcelable(source, flags);
    }

    public ImageTile(Parcel in) {
        source = in.readParcelable(ImageSource.class.getClassLoader());
    }

    public static final Creator<ImageTile> CREATOR = new Creator<ImageTile>() {
        @Override
        public ImageTile createFromParcel(Parcel in) {
            return new ImageTile(in);
        }

        @Override
        public ImageTile[] newArray(int size) {
            return new ImageTile[size];
        }
    };
}
