package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rect relative to a reference rect (0 is its left or top, 1 its right or bottom), in doubles.
 * The fast twin of {@link RelativeRectAccurate}.
 */
public class RelativeRectFast implements Parcelable {
    /**
     * Used by similarValues: 1/10000 of the reference size.
     */
    private static final double SIMILAR_TOLERANCE = 0.0001;

    public double left;
    public double top;
    public double right;
    public double bottom;
    /**
     * width / height of the reference rect the values belong to.
     */
    public double sourceAspect;

    public RelativeRectFast(double left, double top, double right, double bottom, double sourceAspect) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.sourceAspect = sourceAspect;
    }

    protected RelativeRectFast(Parcel in) {
        // The arguments are read left to right, in the order writeToParcel writes them.
        this(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
    }

    /**
     * Like {@link RelativeRectAccurate#getRelativeRectCenterInside}: where a source box, scaled
     * to fit and centered, sits inside an insideWidth x insideHeight box.
     */
    public static RelativeRectFast getRelativeRectCenterInside(float sourceWidth, float sourceHeight, float insideWidth, float insideHeight) {
        // Any zero size returns the whole box (0, 0, 1, 1) with aspect 1, instead of dividing by
        // zero.
        if (sourceWidth == 0 || sourceHeight == 0 || insideWidth == 0 || insideHeight == 0) {
            return new RelativeRectFast(0, 0, 1, 1, 1);
        }
        // Example: a 200 x 100 source in a 100 x 100 box gives scale 0.5 and size 100 x 50 with
        // top 25, so 0, 0.25, 1, 0.75 with aspect 1.
        double scale = Math.min(insideWidth / (double) sourceWidth, insideHeight / (double) sourceHeight);
        double width = sourceWidth * scale;
        double height = sourceHeight * scale;
        double left = (insideWidth - width) / 2.0;
        double top = (insideHeight - height) / 2.0;
        // The aspect stored is that of the inside box, which the values are relative to.
        return new RelativeRectFast(left / insideWidth, top / insideHeight, (left + width) / insideWidth, (top + height) / insideHeight, insideWidth / (double) insideHeight);
    }

    public double width() {
        return right - left;
    }

    public double height() {
        return bottom - top;
    }

    public double centerX() {
        return (left + right) / 2.0;
    }

    public double centerY() {
        return (top + bottom) / 2.0;
    }

    public void set(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Sets the values of rect relative to ref.
     */
    public void set(Rect ref, RectF rect) {
        set(new RectF(ref), rect);
    }

    public void set(RectF ref, RectF rect) {
        // An empty reference counts as size 1. This avoids dividing by zero, and the values then
        // become plain offsets from the reference corner.
        double width = ref.width() == 0 ? 1 : ref.width();
        double height = ref.height() == 0 ? 1 : ref.height();
        set((rect.left - ref.left) / width, (rect.top - ref.top) / height, (rect.right - ref.left) / width, (rect.bottom - ref.top) / height);
        // Uses the substituted sizes, so a zero height gives width / 1.
        sourceAspect = width / height;
    }

    /**
     * @return true if the values differ from the given ones by less than 1/10000.
     */
    public boolean similarValues(double left, double top, double right, double bottom) {
        return Math.abs(this.left - left) < SIMILAR_TOLERANCE && Math.abs(this.top - top) < SIMILAR_TOLERANCE
                && Math.abs(this.right - right) < SIMILAR_TOLERANCE && Math.abs(this.bottom - bottom) < SIMILAR_TOLERANCE;
    }

    /**
     * @return a pooled MultiRect with the absolute values in ref.
     */
    public MultiRect getMultiRect(Rect ref) {
        return getMultiRect(MultiRect.obtain(), ref);
    }

    public MultiRect getMultiRect(MultiRect output, Rect ref) {
        // sourceAspect is not read here; only ref's own size scales the values.
        output.set((float) (ref.left + left * ref.width()), (float) (ref.top + top * ref.height()),
                (float) (ref.left + right * ref.width()), (float) (ref.top + bottom * ref.height()));
        return output;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor.
        dest.writeDouble(left);
        dest.writeDouble(top);
        dest.writeDouble(right);
        dest.writeDouble(bottom);
        dest.writeDouble(sourceAspect);
    }

    public static final Creator<RelativeRectFast> CREATOR = new Creator<RelativeRectFast>() {
        @Override
        public RelativeRectFast createFromParcel(Parcel in) {
            return new RelativeRectFast(in);
        }

        @Override
        public RelativeRectFast[] newArray(int size) {
            return new RelativeRectFast[size];
        }
    };
}
