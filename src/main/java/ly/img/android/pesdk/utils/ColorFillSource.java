package ly.img.android.pesdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * A colour button's thumbnail: the background image with the fill image painted over it in the
 * given colour.
 */
public class ColorFillSource {
    private final ImageSource backgroundSource;
    private final ImageSource fillSource;

    public ColorFillSource(ImageSource backgroundSource, ImageSource fillSource) {
        this.backgroundSource = backgroundSource;
        this.fillSource = fillSource;
    }

    public Bitmap getColoredBitmap(int color) {
        Bitmap background = backgroundSource.getBitmap();
        Bitmap fill = fillSource.getBitmap();
        // A mutable ARGB_8888 copy leaves the background bitmap unchanged and can be drawn into.
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // SRC_IN keeps the fill's alpha and replaces its colour, so its shape is painted in the
        // given colour.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        // The fill is stretched to the background's size.
        canvas.drawBitmap(fill, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        return result;
    }
}
