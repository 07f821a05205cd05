package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import ly.img.android.pesdk.utils.Is;

/**
 * This class based on the RectF and RelativeRectFast.
 * It does all with Bigdecimal, is slower and is using the RectF only as Ref
 */
public class RelativeRectAccurate implements Parcelable {

    /**
     * See {@link MathContext#DECIMAL32}
     */
    public static final MathContext MATH_CONTEXT = MathContext.DECIMAL32;
    /**
     * Precision 0 means unlimited precision in MathContext, so these contexts carry a rounding
     * mode but no digit limit.
     */
    public static final MathContext ROUND_FLOOR = new MathContext(0, RoundingMode.FLOOR);
    public static final MathContext ROUND_CEIL = new MathContext(0, RoundingMode.CEILING);

    /**
     * String constructors give exact values with scale 0 (or 1 for HALF). BigDecimal.equals also
     * compares scale, so "0" and "0.0" are not equal under equals.
     */
    public static final BigDecimal ZERO = new BigDecimal("0");
    public static final BigDecimal HALF = new BigDecimal("0.5");
    public static final BigDecimal ONE = new BigDecimal("1");
    public static final BigDecimal TWO = new BigDecimal("2");

    /**
     * Edges are relative to the reference rectangle: 0 maps to its left or top edge and 1 to its
     * right or bottom edge.
     */
    public BigDecimal bottom = ZERO;
    public BigDecimal top = ZERO;
    public BigDecimal right = ZERO;
    public BigDecimal left = ZERO;
    /**
     * The offset and scale map relative values to absolute ones: absolute = relative * scale +
     * offset. setRef replaces them.
     */
    public BigDecimal rangeOffsetX = ZERO;
    public BigDecimal rangeOffsetY = ZERO;
    public BigDecimal rangeScaleX = ONE;
    public BigDecimal rangeScaleY = ONE;
    /**
     * Width divided by height of the last reference that setRef accepted. For example, a 200x100
     * reference gives 2.
     */
    public BigDecimal sourceAspect = ONE;

    public RelativeRectAccurate() {
    }

    /**
     * instantiate
     *
     * @param left   the left
     * @param top    the top
     * @param right  the right
     * @param bottom the bottom
     */
    public RelativeRectAccurate(BigDecimal left, BigDecimal top, BigDecimal right, BigDecimal bottom, BigDecimal aspect) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.sourceAspect = aspect;
    }

    /**
     * A copy shares the BigDecimal instances, which are immutable. It copies only the edges and
     * aspect. The range fields stay at offset 0 and scale 1.
     */
    public RelativeRectAccurate(RelativeRectAccurate rect) {
        if (rect == null) {
            bottom = right = top = left = ZERO;
        } else {
            this.top = rect.top;
            this.left = rect.left;
            this.right = rect.right;
            this.bottom = rect.bottom;
            this.sourceAspect = rect.sourceAspect;
        }
    }

    /**
     * new BigDecimal(float) keeps the exact binary value of the float. For example, 0.1f becomes
     * 0.100000001490116119384765625, not 0.1.
     */
    public RelativeRectAccurate(RelativeRectFast fast) {
        if (fast == null) {
            bottom = right = top = left = ZERO;
        } else {
            this.top = new BigDecimal(fast.top);
            this.left = new BigDecimal(fast.left);
            this.right = new BigDecimal(fast.right);
            this.bottom = new BigDecimal(fast.bottom);
            this.sourceAspect = new BigDecimal(fast.sourceAspect);
        }
    }

    /**
     * setRef must run before the cX and cY calls, because they read the range it sets. A null ref
     * keeps the defaults, offset 0 and scale 1, so the input is taken as already relative.
     */
    public RelativeRectAccurate(RectF ref, RectF rect) {
        setRef(ref);
        if (rect == null) {
            bottom = right = top = left = ZERO;
        } else {
            left = cX(rect.left);
            top = cY(rect.top);
            right = cX(rect.right);
            bottom = cY(rect.bottom);
        }
    }

    public RelativeRectAccurate(Rect ref, RectF rect) {
        setRef(ref);
        if (rect == null) {
            bottom = right = top = left = ZERO;
        } else {
            left = cX(rect.left);
            top = cY(rect.top);
            right = cX(rect.right);
            bottom = cY(rect.bottom);
        }
    }

    public RelativeRectAccurate(RectF ref, Rect rect) {
        setRef(ref);
        if (rect == null) {
            bottom = right = top = left = ZERO;
        } else {
            left = cX(rect.left);
            top = cY(rect.top);
            right = cX(rect.right);
            bottom = cY(rect.bottom);
        }
    }

    public RelativeRectAccurate(Rect ref, Rect rect) {
        setRef(ref);
        if (rect == null) {
            bottom = right = top = left = ZERO;
        } else {
            left = cX(rect.left);
            top = cY(rect.top);
            right = cX(rect.right);
            bottom = cY(rect.bottom);
        }
    }

    /**
     * Converts absolute coordinates inside ref to relative ones. For example, ref left 100 and
     * width 200 turn x = 150 into 0.25.
     */
    public RelativeRectAccurate(RectF ref, float left, float top, float right, float bottom) {
        setRef(ref);
        this.left = cX(left);
        this.top = cY(top);
        this.right = cX(right);
        this.bottom = cY(bottom);
    }

    public RelativeRectAccurate(Rect ref, float left, float top, float right, float bottom) {
        setRef(ref);
        this.left = cX(left);
        this.top = cY(top);
        this.right = cX(right);
        this.bottom = cY(bottom);
    }

    /**
     * The read order must exactly match writeToParcel, since Parcel values carry no field names.
     */
    public RelativeRectAccurate(Parcel in) {
        left = (BigDecimal) in.readSerializable();
        top = (BigDecimal) in.readSerializable();
        right = (BigDecimal) in.readSerializable();
        bottom = (BigDecimal) in.readSerializable();
        rangeOffsetX = (BigDecimal) in.readSerializable();
        rangeOffsetY = (BigDecimal) in.readSerializable();
        rangeScaleX = (BigDecimal) in.readSerializable();
        rangeScaleY = (BigDecimal) in.readSerializable();
        sourceAspect = (BigDecimal) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the four edges are compared. Range and aspect are ignored, and BigDecimal.equals makes
     * 0.5 and 0.50 unequal. hashCode uses the same fields, so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || RelativeRectAccurate.class != o.getClass())
            return false;

        RelativeRectAccurate that = (RelativeRectAccurate) o;

        if (!left.equals(that.left))
            return false;
        if (!top.equals(that.top))
            return false;
        if (!right.equals(that.right))
            return false;
        return bottom.equals(that.bottom);
    }

    public BigDecimal bottom() {
        return bottom;
    }

    public final BigDecimal centerX() {
        // With DECIMAL32 the centre is rounded to 7 significant digits.
        return left.add(right).multiply(HALF, MATH_CONTEXT);
    }

    public final BigDecimal centerY() {
        return top.add(bottom).multiply(HALF, MATH_CONTEXT);
    }

    /**
     * Returns true if the rectangle contains the specified coordinates.
     *
     * @param x The X coordinate of the point being tested for containment
     * @param y The Y coordinate of the point being tested for containment
     * @return true if the rectangle contains the specified coordinates, false otherwise
     */
    public boolean contains(BigDecimal x, BigDecimal y) {
        // The point test is half-open: left and top edges count as inside, right and bottom edges
        // do not. An empty rectangle contains nothing.
        return !isEmpty() && Is.value(x).graterOrEqual(left) && Is.value(x).lessThan(right)
                && Is.value(y).graterOrEqual(top) && Is.value(y).lessThan(bottom);
    }

    /**
     * convert a aspect to this Coordinate System
     *
     * @param referenceAspect the aspect to convert
     * @return a aspect that is in this coordinates space
     */
    public BigDecimal convertAspect(BigDecimal referenceAspect) {
        // For example, a source aspect of 2 against a reference aspect of 4 gives 0.5. A zero
        // referenceAspect makes divide throw ArithmeticException.
        return sourceAspect.divide(referenceAspect, MATH_CONTEXT);
    }

    /**
     * Absolute to relative: (y - offsetY) / scaleY. Scale is never zero after setRef, because zero
     * sizes fall back to ONE or are rejected.
     */
    private BigDecimal cY(float y) {
        return new BigDecimal(y).subtract(rangeOffsetY).divide(rangeScaleY, MATH_CONTEXT);
    }

    /**
     * Relative to absolute, the inverse of cY(float). The result is narrowed to float, so
     * precision beyond float is lost.
     */
    private float cY(BigDecimal y) {
        return y.multiply(rangeScaleY, MATH_CONTEXT).add(rangeOffsetY).floatValue();
    }

    private BigDecimal cX(float x) {
        return new BigDecimal(x).subtract(rangeOffsetX).divide(rangeScaleX, MATH_CONTEXT);
    }

    private float cX(BigDecimal x) {
        return x.multiply(rangeScaleX, MATH_CONTEXT).add(rangeOffsetX).floatValue();
    }

    /**
     * Every getter that takes a ref also changes this object's stored range and aspect as a side
     * effect.
     */
    public MultiRect getMultiRect(Rect ref) {
        setRef(ref);
        return MultiRect.obtain(cX(left), cY(top), cX(right), cY(bottom));
    }

    public RectF getRectF(Rect ref) {
        setRef(ref);
        return new RectF(cX(left), cY(top), cX(right), cY(bottom));
    }

    public RectF getRectF(RectF ref) {
        setRef(ref);
        return new RectF(cX(left), cY(top), cX(right), cY(bottom));
    }

    /**
     * Relative values are rounded to 7 significant digits first. After mapping, the (int) cast
     * truncates toward zero. For example, 12.9 becomes 12 and -0.5 becomes 0.
     */
    public Rect round(RectF ref) {
        setRef(ref);
        return new Rect((int) cX(left.round(MATH_CONTEXT)), (int) cY(top.round(MATH_CONTEXT)), (int) cX(right.round(MATH_CONTEXT)), (int) cY(bottom.round(MATH_CONTEXT)));
    }

    /**
     * Left and top are rounded down and right and bottom are rounded up to whole values. The int
     * cast then converts each mapped value.
     */
    public Rect roundOut(RectF ref) {
        setRef(ref);
        float leftF = left.multiply(rangeScaleX, MATH_CONTEXT).add(rangeOffsetX).setScale(0, RoundingMode.FLOOR).floatValue();
        float topF = top.multiply(rangeScaleY, MATH_CONTEXT).add(rangeOffsetY).setScale(0, RoundingMode.FLOOR).floatValue();
        float rightF = right.multiply(rangeScaleX, MATH_CONTEXT).add(rangeOffsetX).setScale(0, RoundingMode.CEILING).floatValue();
        float bottomF = bottom.multiply(rangeScaleY, MATH_CONTEXT).add(rangeOffsetY).setScale(0, RoundingMode.CEILING).floatValue();
        return new Rect((int) leftF, (int) topF, (int) rightF, (int) bottomF);
    }

    /**
     * A zero width or height keeps the scale at ONE so later divisions by the scale cannot throw.
     * Aspect falls back to 1 when height is zero. A null ref leaves the range unchanged.
     */
    public void setRef(RectF ref) {
        if (ref != null) {
            rangeOffsetX = new BigDecimal(ref.left);
            rangeOffsetY = new BigDecimal(ref.top);
            rangeScaleX = ref.width() == 0 ? ONE : new BigDecimal(ref.width());
            rangeScaleY = ref.height() == 0 ? ONE : new BigDecimal(ref.height());
            sourceAspect = ref.height() == 0 ? ONE : new BigDecimal(ref.width()).divide(new BigDecimal(ref.height()), MATH_CONTEXT);
        }
    }


    public Rect round(Rect ref) {
        setRef(ref);
        return new Rect((int) cX(left.round(MATH_CONTEXT)), (int) cY(top.round(MATH_CONTEXT)), (int) cX(right.round(MATH_CONTEXT)), (int) cY(bottom.round(MATH_CONTEXT)));
    }

    public Rect roundOut(Rect ref) {
        setRef(ref);
        float leftF = left.multiply(rangeScaleX, MATH_CONTEXT).add(rangeOffsetX).setScale(0, RoundingMode.FLOOR).floatValue();
        float topF = top.multiply(rangeScaleY, MATH_CONTEXT).add(rangeOffsetY).setScale(0, RoundingMode.FLOOR).floatValue();
        float rightF = right.multiply(rangeScaleX, MATH_CONTEXT).add(rangeOffsetX).setScale(0, RoundingMode.CEILING).floatValue();
        float bottomF = bottom.multiply(rangeScaleY, MATH_CONTEXT).add(rangeOffsetY).setScale(0, RoundingMode.CEILING).floatValue();
        return new Rect((int) leftF, (int) topF, (int) rightF, (int) bottomF);
    }

    /**
     * Unlike the RectF version, a null or empty Rect leaves range and aspect completely untouched.
     * The previous mapping stays in effect, so the zero checks inside cannot trigger.
     */
    public void setRef(Rect ref) {
        if (ref != null && ref.width() > 0 && ref.height() > 0) {
            rangeOffsetX = new BigDecimal(ref.left);
            rangeOffsetY = new BigDecimal(ref.top);
            rangeScaleX = ref.width() == 0 ? ONE : new BigDecimal(ref.width());
            rangeScaleY = ref.height() == 0 ? ONE : new BigDecimal(ref.height());
            sourceAspect = new BigDecimal(ref.width()).divide(new BigDecimal(ref.height()), MATH_CONTEXT);
        }
    }


    /**
     * Edges are inclusive. A rectangle equal to this one is contained, but nothing is contained in
     * an empty one.
     */
    public boolean contains(RelativeRectAccurate fast) {
        return contains(fast.left, fast.top, fast.right, fast.bottom);
    }

    /**
     * Check if the rectangle contains the specified rectangle. rect must have non-empty
     * width and height
     *
     * @param lLeft   the left side of the rectangle being tested for containment
     * @param lTop    the top of the rectangle being tested for containment
     * @param lRight  the right side of the rectangle being tested for containment
     * @param lBottom the bottom of the rectangle being tested for containment
     */
    public boolean contains(BigDecimal lLeft, BigDecimal lTop, BigDecimal lRight, BigDecimal lBottom) {
        // check for empty first
        return !isEmpty() &&
                // now check for containment
                Is.value(left).lessOrEqual(lLeft) && Is.value(top).lessOrEqual(lTop) &&
                Is.value(right).graterOrEqual(lRight) && Is.value(bottom).graterOrEqual(lBottom);
    }

    /**
     * Returns where an insideWidth x insideHeight box, scaled to fit and centred, sits relative to
     * the source box. For example, source 400x200 and inside 100x100 give scales 0.25 and 0.5. The
     * smaller one wins, so the fitted box is 100x50, top = 25, and the result is (0, 0.25, 1,
     * 0.75) with aspect 1.
     */
    public static RelativeRectAccurate getRelativeRectCenterInside(float sourceWidth, float sourceHeight, float insideWidth, float insideHeight) {

        // Any zero size returns the full unit rectangle early. This also keeps the divisions below
        // from dividing by zero.
        if (sourceWidth == 0 || sourceHeight == 0 || insideWidth == 0 || insideHeight == 0) {
            return new RelativeRectAccurate(ZERO, ZERO, ONE, ONE, ONE);
        }

        BigDecimal boundingWidth = new BigDecimal(sourceWidth);
        BigDecimal boundingHeight = new BigDecimal(sourceHeight);

        BigDecimal destinationWidth = new BigDecimal(insideWidth);
        BigDecimal destinationHeight = new BigDecimal(insideHeight);

        BigDecimal scaleDuringResizingInWidth = destinationWidth.divide(boundingWidth, MATH_CONTEXT);
        BigDecimal scaleDuringResizingInHeight = destinationHeight.divide(boundingHeight, MATH_CONTEXT);

        if (Is.value(boundingWidth).nonEqual(ZERO) && Is.value(boundingHeight).nonEqual(ZERO)) {

            // scale by the smaller factor so the source fits inside while keeping its aspect ratio
            if (Is.value(scaleDuringResizingInWidth).lessOrEqual(scaleDuringResizingInHeight)) {
                boundingHeight = boundingHeight.multiply(destinationWidth, MATH_CONTEXT).divide(boundingWidth, MATH_CONTEXT);
                boundingWidth = destinationWidth;
            } else {
                boundingWidth = boundingWidth.multiply(destinationHeight, MATH_CONTEXT).divide(boundingHeight, MATH_CONTEXT);
                boundingHeight = destinationHeight;
            }
        }

        BigDecimal left = ZERO;
        BigDecimal top = ZERO;

        // Exact BigDecimal comparison picks the axis that already fills. Only the other axis gets
        // a centring margin.
        if (Is.value(boundingWidth).equal(destinationWidth)) {
            top = destinationHeight.subtract(boundingHeight).multiply(HALF, MATH_CONTEXT);
        } else if (Is.value(boundingHeight).equal(destinationHeight)) {
            left = destinationWidth.subtract(boundingWidth).multiply(HALF, MATH_CONTEXT);
        } else {
            left = destinationWidth.subtract(boundingWidth).multiply(HALF, MATH_CONTEXT);
            top = destinationHeight.subtract(boundingHeight).multiply(HALF, MATH_CONTEXT);
        }

        // Dividing by the destination size turns pixel offsets into the 0..1 relative range.
        BigDecimal left_r = left.divide(destinationWidth, MATH_CONTEXT);
        BigDecimal top_r = top.divide(destinationHeight, MATH_CONTEXT);
        BigDecimal right_r = left.add(boundingWidth).divide(destinationWidth, MATH_CONTEXT);
        BigDecimal bottom_r = top.add(boundingHeight).divide(destinationHeight, MATH_CONTEXT);

        return new RelativeRectAccurate(left_r, top_r, right_r, bottom_r, destinationWidth.divide(destinationHeight, MATH_CONTEXT));
    }


    /**
     * Returns true if the two rectangles intersect. Intersecting is not
     * the same as containing. Returns false if either rectangle is empty.
     */
    public static boolean intersects(RelativeRectAccurate a, RelativeRectAccurate b) {
        // Comparisons are strict, so rectangles that only share an edge do not intersect.
        return Is.value(a.left).lessThan(b.right) && Is.value(b.left).lessThan(a.right)
                && Is.value(a.top).lessThan(b.bottom) && Is.value(b.top).lessThan(a.bottom);
    }

    private BigDecimal sX(BigDecimal x) {
        return x.multiply(rangeScaleX, MATH_CONTEXT).add(rangeOffsetX);
    }

    private BigDecimal sY(BigDecimal y) {
        return y.multiply(rangeScaleY, MATH_CONTEXT).add(rangeOffsetY);
    }

    public BigDecimal getSourceAspect() {
        return sourceAspect;
    }

    public void setSourceAspect(BigDecimal sourceAspect) {
        this.sourceAspect = sourceAspect;
    }

    @Override
    public int hashCode() {
        int result = left.hashCode();
        result = 31 * result + top.hashCode();
        result = 31 * result + right.hashCode();
        result = 31 * result + bottom.hashCode();
        return result;
    }

    /**
     * @return Return the relative height of the rectangle
     */
    public final BigDecimal height() {
        return bottom.subtract(top);
    }

    /**
     * Inset the rectangle by (dx,dy). If dx is positive, then the sides are moved inwards, making
     * the rectangle narrower. If dx is negative, then the sides are moved outwards, making the
     * rectangle wider. The same holds true for dy and the top and bottom.
     *
     * @param dx The amount to add(subtract) to the rectangle's sides
     * @param dy The amount to add(subtract) to the rectangle's top and bottom
     */
    public void inset(BigDecimal dx, BigDecimal dy) {
        left = left.add(dx);
        top = top.add(dy);
        right = right.subtract(dx);
        bottom = bottom.subtract(dy);
    }

    /**
     * If the rectangle specified by left,top,right,bottom intersects this rectangle,
     * return true and set this rectangle to that intersection,
     * otherwise return false and do not change this rectangle.
     * No check is performed to see if either rectangle is empty.
     * Note: To just test for intersection, use intersects()
     *
     * @param left   The left side of the rectangle being intersected with this rectangle
     * @param top    The top of the rectangle being intersected with this rectangle
     * @param right  The right side of the rectangle being intersected with this
     *               rectangle.
     * @param bottom The bottom of the rectangle being intersected with this rectangle.
     * @return true if the specified rectangle and this rectangle intersect
     * (and this rectangle is then set to that intersection) else
     * return false and do not change this rectangle.
     */
    public boolean intersect(BigDecimal left, BigDecimal top, BigDecimal right, BigDecimal bottom) {
        // This uses the same strict test as intersects. Each edge only moves inward, so the result
        // is the overlap.
        if (Is.value(this.left).lessThan(right) && Is.value(left).lessThan(this.right)
                && Is.value(this.top).lessThan(bottom) && Is.value(top).lessThan(this.bottom)) {
            if (Is.value(this.left).lessThan(left)) {
                this.left = left;
            }
            if (Is.value(this.top).lessThan(top)) {
                this.top = top;
            }
            if (Is.value(this.right).graterThan(right)) {
                this.right = right;
            }
            if (Is.value(this.bottom).graterThan(bottom)) {
                this.bottom = bottom;
            }
            return true;
        }
        return false;
    }

    /**
     * If the rectangle specified by fast intersects this rectangle,
     * return true and set this rectangle to that intersection,
     * otherwise return false and do not change this rectangle.
     * No check is performed to see if either rectangle is empty.
     * To just test for intersection, use {@link #intersects(RelativeRectAccurate, RelativeRectAccurate)}
     *
     * @param fast The RelativeRect being intersected with this RelativeRect.
     * @return true if the specified RelativeRect and this RelativeRect intersect
     * (and this RelativeRect is then set to that intersection) else
     * return false and do not change this RelativeRect.
     */
    public boolean intersect(RelativeRectAccurate fast) {
        return intersect(fast.left, fast.top, fast.right, fast.bottom);
    }

    /**
     * @return true if the rectangle specified by left,top,right,bottom
     * intersects the rectangle represented by this.
     */
    public boolean intersects(BigDecimal left, BigDecimal top, BigDecimal right, BigDecimal bottom) {
        return Is.value(this.left).lessThan(right) && Is.value(left).lessThan(this.right)
                && Is.value(this.top).lessThan(bottom) && Is.value(top).lessThan(this.bottom);
    }


    /**
     * @return true if left &gt;= right or top &gt;= bottom.
     */
    public final boolean isEmpty() {
        return Is.value(left).graterOrEqual(right) || Is.value(top).graterOrEqual(bottom);
    }

    public BigDecimal left() {
        return left;
    }

    /**
     * Set the RelativeRect to the intersection of the fast and rect RelativeRects and
     * return true if the resulting RelativeRect is not empty.
     * No check is performed to see if either source rectangle is empty.
     *
     * @param fast The first source RelativeRect which also is used as the receiver with the second source
     * @param rect The second source RelativeRect which also is used as the receiver with the first source
     * @return true if fast and rect intersect, otherwise false and this RelativeRect is not changed
     */
    public boolean setIntersect(RelativeRectAccurate fast, RelativeRectAccurate rect) {
        // Reads both sources fully before assigning. This matters when fast or rect is this
        // object.
        if (Is.value(fast.left).lessThan(rect.right) && Is.value(rect.left).lessThan(fast.right)
                && Is.value(fast.top).lessThan(rect.bottom) && Is.value(rect.top).lessThan(fast.bottom)) {
            left = fast.left.max(rect.left);
            top = fast.top.max(rect.top);
            right = fast.right.min(rect.right);
            bottom = fast.bottom.min(rect.bottom);
            return true;
        }
        return false;
    }

    /**
     * Clamps each side of the rectangle to the given limits.
     *
     * @param limitLeft   the new left
     * @param limitTop    the new top
     * @param limitRight  the new right
     * @param limitBottom the new bottom
     */
    public void limitTo(BigDecimal limitLeft, BigDecimal limitTop, BigDecimal limitRight, BigDecimal limitBottom) {
        limitTo(limitLeft, limitTop, limitRight, limitBottom, true);
    }


    /**
     * Clamps each edge into the limits. If the limits do not overlap the rectangle, it can come
     * out empty, with left >= right.
     */
    public void limitTo(BigDecimal limitLeft, BigDecimal limitTop, BigDecimal limitRight, BigDecimal limitBottom, boolean correctDegrees) {
        if (correctDegrees) {
            Is.value(new RelativeRectAccurate(limitLeft, limitTop, limitRight, limitBottom, sourceAspect).width()).graterOrEqual(width());
        }

        top = limitTop.max(top);
        left = limitLeft.max(left);
        right = limitRight.min(right);
        bottom = limitBottom.min(bottom);
    }

    public void offset(BigDecimal dx, BigDecimal dy) {
        left = left.add(dx);
        top = top.add(dy);
        right = right.add(dx);
        bottom = bottom.add(dy);
    }

    public void offsetTo(BigDecimal newLeft, BigDecimal newTop) {
        // Right and bottom are shifted by the old left and top before those are overwritten.
        // Reordering these lines would lose the offset.
        right = right.add(newLeft.subtract(left));
        bottom = bottom.add(newTop.subtract(top));
        left = newLeft;
        top = newTop;
    }

    public void printShortString(PrintWriter pw) {
        pw.print('[');
        pw.print(left);
        pw.print(',');
        pw.print(top);
        pw.print("][");
        pw.print(right);
        pw.print(',');
        pw.print(bottom);
        pw.print(']');
    }

    public BigDecimal right() {
        return right;
    }

    /**
     * Scales about the origin (0,0), not about the centre.
     */
    public void scale(BigDecimal scale) {
        top = top.multiply(scale, MATH_CONTEXT);
        left = left.multiply(scale, MATH_CONTEXT);
        right = right.multiply(scale, MATH_CONTEXT);
        bottom = bottom.multiply(scale, MATH_CONTEXT);
    }

    public void scaleInCenter(BigDecimal scale) {
        // The centre and half sizes are captured before any edge changes, because later
        // assignments would shift them.
        BigDecimal centerX = centerX();
        BigDecimal centerY = centerY();

        BigDecimal halfWidth = width().multiply(HALF, MATH_CONTEXT);
        BigDecimal halfHeight = height().multiply(HALF, MATH_CONTEXT);

        left = centerX.subtract(halfWidth.multiply(scale, MATH_CONTEXT));
        top = centerY.subtract(halfHeight.multiply(scale, MATH_CONTEXT));
        right = centerX.add(halfWidth.multiply(scale, MATH_CONTEXT));
        bottom = centerY.add(halfHeight.multiply(scale, MATH_CONTEXT));
    }

    /**
     * ref is applied first, so the floats are taken as absolute coordinates in ref.
     */
    public void set(RectF ref, float left, float top, float right, float bottom) {
        setRef(ref);
        this.left = cX(left);
        this.top = cY(top);
        this.right = cX(right);
        this.bottom = cY(bottom);
    }

    public void set(RectF ref, Rect r) {
        set(ref, r.left, r.top, r.right, r.bottom);
    }

    public void set(RectF ref, RectF r) {
        set(ref, r.left, r.top, r.right, r.bottom);
    }

    /**
     * Copies only the edges. Range and aspect of this object are kept.
     */
    public void set(RelativeRectAccurate relativeRect) {
        left = relativeRect.left;
        top = relativeRect.top;
        right = relativeRect.right;
        bottom = relativeRect.bottom;
    }

    public void set(BigDecimal left, BigDecimal top, BigDecimal right, BigDecimal bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void setEmpty() {
        bottom = right = top = left = new BigDecimal("0");
    }

    /**
     * Swaps reversed edges so that left <= right and top <= bottom afterwards.
     */
    public void sort() {
        if (Is.value(left).graterThan(right)) {
            BigDecimal temp = left;
            left = right;
            right = temp;
        }

        if (Is.value(top).graterThan(bottom)) {
            BigDecimal temp = top;
            top = bottom;
            bottom = temp;
        }
    }


    public String toShortString() {
        StringBuilder sb = new StringBuilder(32);
        return toShortString(sb);
    }

    /**
     * Clears the builder first, so a reused builder never carries old content.
     */
    public String toShortString(StringBuilder sb) {
        sb.setLength(0);
        sb.append('[');
        sb.append(left);
        sb.append(',');
        sb.append(top);
        sb.append("][");
        sb.append(right);
        sb.append(',');
        sb.append(bottom);
        sb.append(']');
        return sb.toString();
    }

    @Override
    public String toString() {
        return "RelativeRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }

    public BigDecimal top() {
        return top;
    }

    /**
     * @return A translated instance of the reference coordinate system
     */
    public RelativeRectAccurate translateCoordinateSystem(RelativeRectAccurate ref) {
        // Maps this rectangle into the coordinate system of ref, where ref's edges become 0 and 1.
        // For example, ref (0.2,0,0.6,1) turns left 0.4 into 0.5.
        BigDecimal width = ref.width();
        BigDecimal left = ref.left;
        BigDecimal height = ref.height();
        BigDecimal top = ref.top;
        // A degenerate ref returns an empty rectangle instead of dividing by zero.
        if (Is.value(width).equal(ZERO) || Is.value(height).equal(ZERO)) {
            return new RelativeRectAccurate(ZERO, ZERO, ZERO, ZERO, ONE);
        }
        BigDecimal newLeft = this.left.subtract(left).divide(width, MATH_CONTEXT);
        BigDecimal newTop = this.top.subtract(top).divide(height, MATH_CONTEXT);
        BigDecimal newRight = this.right.subtract(left).divide(width, MATH_CONTEXT);
        BigDecimal newBottom = bottom.subtract(top).divide(height, MATH_CONTEXT);
        // The aspect is multiplied by ref's relative width to height ratio, giving the region's true aspect.
        BigDecimal newAspect = sourceAspect.multiply(ref.width().divide(ref.height(), MATH_CONTEXT), MATH_CONTEXT);
        return new RelativeRectAccurate(newLeft, newTop, newRight, newBottom, newAspect);
    }

    /**
     * Update this rectangle to enclose itself and the specified rectangle. If the
     * specified rectangle is empty, nothing is done.
     * If this rectangle is empty, it is set to the specified rectangle.
     *
     * @param rect The rectangle to union with this rectangle
     */
    public void union(RelativeRectAccurate rect) {
        union(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Update this rectangle to enclose itself and the specified rectangle. If the
     * specified rectangle is empty, nothing is done.
     * If this rectangle is empty, it is set to the specified rectangle.
     *
     * @param left   The left-coordinate of the rectangle to union with this rectangle
     * @param top    The top-coordinate of the rectangle to union with this rectangle
     * @param right  The right-coordinate of the rectangle to union with this rectangle
     * @param bottom The bottom-coordinate of the rectangle to union with this rectangle
     */
    public void union(BigDecimal left, BigDecimal top, BigDecimal right, BigDecimal bottom) {
        // An empty argument is ignored. An empty receiver is replaced outright instead of being
        // grown.
        if (Is.value(left).lessThan(right) && Is.value(top).lessThan(bottom)) {
            if (Is.value(this.left).lessThan(this.right) && Is.value(this.top).lessThan(this.bottom)) {
                if (Is.value(this.left).graterThan(left)) {
                    this.left = left;
                }
                if (Is.value(this.top).graterThan(top)) {
                    this.top = top;
                }
                if (Is.value(this.right).lessThan(right)) {
                    this.right = right;
                }
                if (Is.value(this.bottom).lessThan(bottom)) {
                    this.bottom = bottom;
                }
            } else {
                this.left = left;
                this.top = top;
                this.right = right;
                this.bottom = bottom;
            }
        }
    }

    /**
     * Extends this rectangle so that it contains the given point.
     *
     * @param x the x coordinate of the point
     * @param y the y coordinate of the point
     */
    public void union(BigDecimal x, BigDecimal y) {
        // else-if is enough only while left <= right. On an unsorted rectangle a point may extend
        // just one side.
        if (Is.value(x).lessThan(left)) {
            left = x;
        } else if (Is.value(x).graterThan(right)) {
            right = x;
        }
        if (Is.value(y).lessThan(top)) {
            top = y;
        } else if (Is.value(y).graterThan(bottom)) {
            bottom = y;
        }
    }

    public final BigDecimal width() {
        return right.subtract(left);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(left);
        dest.writeSerializable(top);
        dest.writeSerializable(right);
        dest.writeSerializable(bottom);
        dest.writeSerializable(rangeOffsetX);
        dest.writeSerializable(rangeOffsetY);
        dest.writeSerializable(rangeScaleX);
        dest.writeSerializable(rangeScaleY);
        dest.writeSerializable(sourceAspect);
    }

    public static final Creator<RelativeRectAccurate> CREATOR = new Creator<RelativeRectAccurate>() {
        @Override
        public RelativeRectAccurate createFromParcel(Parcel in) {
            return new RelativeRectAccurate(in);
        }

        @Override
        public RelativeRectAccurate[] newArray(int size) {
            return new RelativeRectAccurate[size];
        }
    };
}
