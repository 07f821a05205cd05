package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.constant.DrawableState;
import ly.img.android.pesdk.backend.views.abstracts.ImgLyUIView;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.utils.MathUtils;
import ly.img.android.pesdk.utils.UnusedBitmapPool;

/**
 * Widget that lets the user pick a float value within a range.
 */
public class SeekSlider extends ImgLyUIView {

    public final RectF lineRect = new RectF();
    public final int defaultBackgroundColor;
    public final int defaultRangeColor;
    public final float thumbHalfWidth;
    public final float thumbHalfHeight;
    public final float lineHeight;
    public final float padding;
    public final static float HALF_GAB_SIZE_IN_DP = 1;

    public static final float DEFAULT_MIN_VALUE = -100f;
    public static final float DEFAULT_MAX_VALUE = 100f;
    public static final int DEFAULT_RANGE_COLOR = Color.argb(255, 51, 181, 229);
    public static final int DEFAULT_BACKGROUND_COLOR = Color.GRAY;
    public static final int SNAP_RADIUS_IN_DPI = 10;
    /**
     * The snap radius in pixels is computed once at construction from the density.
     */
    public int snapRadiusInPixel = Math.round(uiDensity * SNAP_RADIUS_IN_DPI);

    public OnSeekBarChangeListener listener;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap thumbImage;
    public Bitmap thumbPressedImage;

    public float absoluteMinValue;
    public float absoluteMaxValue;

    public float normalizedThumbValue = 0f;

    public static final int INVALID_POINTER_ID = 255;
    public static final int ACTION_POINTER_INDEX_MASK = 0x0000ff00;
    public static final int ACTION_POINTER_INDEX_SHIFT = 8;


    public static final boolean notifyWhileDragging = true;

    public boolean isDragging = false;

    public int mActivePointerId = INVALID_POINTER_ID;
    public boolean isThumbPressed = false;
    public int steps = -1;

    public int scaledTouchSlop;

    public Float snapValue = null;
    public float neutralStartPoint = 0f;
    public float mDownMotionX;

    /**
     * Interface for listening to changes of a SeekSlider
     */
    public interface OnSeekBarChangeListener {

        /**
         * Notification that the progress level has changed.
         * SeekSlider the seekSlider that is in use.
         *
         * @param seekSlider The SeekBar whose progress is in use.
         * @param progress   The progress scaled between min and max
         */
        void onOnSeekBarValueChange(SeekSlider seekSlider, float progress);

        /**
         * Notification that the thumb has been released.
         * SeekSlider the seekSlider that is in use.
         *
         * @param seekSlider The SeekBar whose progress is in use.
         * @param progress   The progress scaled between min and max
         */
        void onOnSeekBarThumbLeaved(SeekSlider seekSlider, float progress);
    }


    //////////////////////////////////////////////////////////
    // region Java construct methods
    //////////////////////////////////////////////////////////

    public SeekSlider(Context context) {
        this(context, null);
    }

    public SeekSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SeekSlider, defStyle, 0);

        int hullThumbID = attributes.getResourceId(R.styleable.SeekSlider_thumbDrawable, R.drawable.imgly_slider_thumb);

        ImageSource thumbDrawable = ImageSource.create(hullThumbID);

        thumbImage = thumbDrawable.getBitmap(DrawableState.ENABLED_STATE_SET);
        thumbPressedImage = thumbDrawable.getBitmap(DrawableState.PRESSED_ENABLED_STATE_SET);

        absoluteMinValue = attributes.getFloat(R.styleable.SeekSlider_minValue, DEFAULT_MIN_VALUE);
        absoluteMaxValue = attributes.getFloat(R.styleable.SeekSlider_maxValue, DEFAULT_MAX_VALUE);
        defaultBackgroundColor = attributes.getColor(R.styleable.SeekSlider_rangeBackgroundColor, DEFAULT_BACKGROUND_COLOR);
        defaultRangeColor = attributes.getColor(R.styleable.SeekSlider_selectedRangeBackgroundColor, DEFAULT_RANGE_COLOR);
        attributes.recycle();

        // The half sizes come from the unpressed bitmap, so the pressed bitmap is placed and
        // hit-tested by the same metrics.
        thumbHalfWidth = 0.5f * thumbImage.getWidth();
        thumbHalfHeight = 0.5f * thumbImage.getHeight();

        lineHeight = 2 * uiDensity;

        // A padding of half the thumb width keeps the thumb fully visible at both ends of the
        // axis.
        padding = thumbHalfWidth;

        setFocusable(true);
        setFocusableInTouchMode(true);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        scaledTouchSlop = configuration.getScaledTouchSlop();

        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void finalize() throws Throwable {
        // Both thumb bitmaps go back to the pool when the view is finalized. The fields are
        // cleared afterwards so they are not used again.
        UnusedBitmapPool.get()
                .recycle(thumbImage)
                .recycle(thumbPressedImage);
        thumbImage = null;
        thumbPressedImage = null;
    }

    // endregion
    //////////////////////////////////////////////////////////
    // region Render methods
    //////////////////////////////////////////////////////////

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float halfGab = uiDensity * HALF_GAB_SIZE_IN_DP;

        // Each marker is converted to a pixel position. When snapValue is unset, snapPos defaults
        // to the position of value 0.
        int neutralStartPos = normalizedToScreen(valueToNormalized(neutralStartPoint));
        int zeroPos = normalizedToScreen(valueToNormalized(0));
        int snapPos = zeroPos;
        if (snapValue != null) {
            snapPos = normalizedToScreen(valueToNormalized(snapValue));
        }
        int minSeekPos = normalizedToScreen(valueToNormalized(absoluteMinValue));
        int maxSeekPos = normalizedToScreen(valueToNormalized(absoluteMaxValue));

        // draw seek bar background line
        lineRect.set(
                padding,
                (int) ((getHeight() - lineHeight) * 0.5f),
                snapPos - ((snapValue != null && snapPos < maxSeekPos - 2 * halfGab) ? halfGab : 0),
                (int) ((getHeight() + lineHeight) * 0.5f)
        );
        paint.setColor(defaultBackgroundColor);
        canvas.drawRect(lineRect, paint);


        // draw seek bar background line
        lineRect.set(
                snapPos + ((snapValue != null && snapPos > minSeekPos + 2 * halfGab) ? halfGab : 0),
                (int) ((getHeight() - lineHeight) * 0.5f),
                getWidth() - padding,
                (int) ((getHeight() + lineHeight) * 0.5f)

        );
        canvas.drawRect(lineRect, paint);

        // draw seek bar active range line
        if (neutralStartPos < normalizedToScreen(normalizedThumbValue)) {
            lineRect.left = neutralStartPos + ((snapValue != null && snapPos > minSeekPos + 2 * halfGab) ? halfGab : 0);
            lineRect.right = normalizedToScreen(normalizedThumbValue);
        } else {
            lineRect.right = neutralStartPos - ((snapValue != null && snapPos < maxSeekPos - 2 * halfGab) ? halfGab : 0);
            lineRect.left = normalizedToScreen(normalizedThumbValue);
        }
        paint.setColor(defaultRangeColor);
        canvas.drawRect(lineRect, paint);

        // The thumb is drawn last so it sits on top of the lines.
        drawThumb(normalizedToScreen(normalizedThumbValue), isThumbPressed, canvas);
    }

    private void drawThumb(float screenCoord, boolean pressed, Canvas canvas) {
        canvas.drawBitmap(
                pressed ? thumbPressedImage : thumbImage,
                screenCoord - thumbHalfWidth,
                (0.5f * canvas.getHeight()) - thumbHalfHeight,
                paint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Try for a width based on our minimum
        int width = 200;

        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        // The height is the thumb bitmap height, reduced when the parent imposes a smaller bound.
        // With no width constraint the width falls back to 200 px.
        int height = thumbImage.getHeight();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }

        setMeasuredDimension(width, height);
    }

    // endregion
    //////////////////////////////////////////////////////////
    // region Touch methods
    //////////////////////////////////////////////////////////

    /**
     * Tries to claim the user's drag motion, and requests disallowing any
     * ancestors from stealing events in the drag.
     */
    private void attemptClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        int pointerIndex;

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                pointerIndex = event.getPointerCount() - 1;
                mActivePointerId = event.getPointerId(pointerIndex);
                mDownMotionX = event.getX(event.findPointerIndex(mActivePointerId));
                isThumbPressed = evalPressedThumb(mDownMotionX);

                // A down outside the thumb is passed to the base view and leaves this view not
                // dragging.
                if (!isThumbPressed) {
                    return super.onTouchEvent(event);
                }

                setPressed(true);
                invalidate();
                onStartTrackingTouch();
                trackTouchEvent(event);
                attemptClaimDrag();

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The newest pointer becomes the active one, so the drag follows the last finger
                // put down.
                final int index = event.getPointerCount() - 1;
                mDownMotionX = event.getX(index);
                mActivePointerId = event.getPointerId(index);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isThumbPressed) {
                    if (isDragging) {
                        trackTouchEvent(event);
                    } else {
                        // Scroll to follow the motion event
                        pointerIndex = event.findPointerIndex(mActivePointerId);
                        final float x = event.getX(pointerIndex);

                        // Dragging starts only after the finger moves more than the touch slop
                        // from the down position. This keeps small jitter from moving the thumb.
                        if (Math.abs(x - mDownMotionX) > scaledTouchSlop) {
                            setPressed(true);
                            invalidate();
                            onStartTrackingTouch();
                            trackTouchEvent(event);
                            attemptClaimDrag();
                        }
                    }

                    // The listener is told of the current value on every move while the thumb is
                    // held, even before the slop is passed.
                    if (notifyWhileDragging && listener != null) {
                        listener.onOnSeekBarValueChange(this, normalizedToValue(normalizedThumbValue));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // This branch ends the drag at the final finger position.
                if (isDragging) {
                    trackTouchEvent(event);
                    onStopTrackingTouch();
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold should
                    // be interpreted as a tap-seek to that location.
                    onStartTrackingTouch();
                    trackTouchEvent(event);
                    onStopTrackingTouch();
                }

                isThumbPressed = false;

                invalidate();
                // The release reports the value twice: first as a value change, then as the
                // thumb-released event.
                if (listener != null) {
                    float value = normalizedToValue(normalizedThumbValue);
                    listener.onOnSeekBarValueChange(this, value);
                    listener.onOnSeekBarThumbLeaved(this, value);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel ends tracking without moving the thumb and without notifying the
                // listener.
                if (isDragging) {
                    onStopTrackingTouch();
                    setPressed(false);
                }
                invalidate();
                break;
        }
        return true;
    }


    private void onSecondaryPointerUp(MotionEvent ev) {
        // The upper action bits hold the index of the pointer that went up. The value is masked
        // and then shifted down by 8.
        final int pointerIndex = (ev.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == mActivePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            mDownMotionX = ev.getX(newPointerIndex);
            mActivePointerId = ev.getPointerId(newPointerIndex);
        }
    }


    /**
     * Sets normalized thumb value.
     *
     * @param value The new normalized value to set
     */
    private void setNormalizedValue(float value) {
        // Only the lower bound is enforced here. The upper bound comes from screenToNormalized
        // clamping to 1.
        normalizedThumbValue = Math.max(0, value);
        invalidate();
    }

    /**
     * Moves the thumb to the position of the active pointer of the given event.
     *
     * @param event The motion event describing the touch
     */
    private void trackTouchEvent(MotionEvent event) {
        final int pointerIndex = event.findPointerIndex(mActivePointerId);
        final float x = event.getX(pointerIndex);

        setNormalizedValue(screenToNormalized(x));
    }

    /**
     * Tests if the given screen coordinates (x=screenCoord) are located in the thumbs rect
     *
     * @param screenCoord The x coordinate in screen space to test.
     * @return true if the coordinates are within the thumb touch area otherwise false
     */
    private boolean evalPressedThumb(float screenCoord) {
        return isInThumbRange(screenCoord, normalizedThumbValue);
    }

    /**
     * Decides if given screen coordinate is in the range of the thumb located on the given
     * normalized location.
     *
     * @param screenCoord         The x coordinate in screen space to test.
     * @param normalizedThumbValue The thumbs location to test hit
     * @return true if the x position of the screen coordinate is within the thumb range,
     * otherwise false
     */
    private boolean isInThumbRange(float screenCoord, float normalizedThumbValue) {
        int thumbPos = normalizedToScreen(normalizedThumbValue);

        // A touch hits the thumb when it lies within half the thumb width of the thumb center,
        // horizontally only.
        return (Math.abs(screenCoord - thumbPos) <= thumbHalfWidth);
    }
    // endregion
    //////////////////////////////////////////////////////////
    // region call backs
    //////////////////////////////////////////////////////////

    /**
     * This is called when the user has started touching this widget.
     */
    public void onStartTrackingTouch() {
        isDragging = true;
    }

    /**
     * This is called when the user either releases his touch or the touch is canceled.
     */
    public void onStopTrackingTouch() {
        isDragging = false;
    }

    // endregion
    //////////////////////////////////////////////////////////
    // region Helper
    //////////////////////////////////////////////////////////

    /**
     * Converts a normalized value to a Value object (includes min and max value interpolation)
     *
     * @param normalizedValue The value to convert.
     * @return The converted normalizedValue.
     */
    private float normalizedToValue(float normalizedValue) {
        // This is a linear interpolation. With the defaults -100 to 100, a normalized value of
        // 0.25 gives -50.
        return absoluteMinValue + normalizedValue * (absoluteMaxValue - absoluteMinValue);
    }

    /**
     * Converts the given Value to a normalized float.
     *
     * @param value The Value to normalize.
     * @return The normalized float.
     */
    private float valueToNormalized(float value) {
        // Clamping keeps the result in 0 to 1, so values outside min and max draw at the ends of
        // the bar.
        value = MathUtils.clamp(value, absoluteMinValue, absoluteMaxValue);

        // normalize the minimum value to 0
        return 0 == absoluteMaxValue - absoluteMinValue ? 0f : (value - absoluteMinValue) / (absoluteMaxValue - absoluteMinValue);
    }

    /**
     * Converts a normalized value into screen space. If a snapValue is set, a gap of
     * snapRadiusInPixel is kept on both sides of the snap point.
     *
     * @param normalizedCoord The normalized value to convert into screen space.
     * @return The screen space coordinate of the normalizedCoord parameter.
     */
    private int normalizedToScreen(float normalizedCoord) {
        int axisSize = Math.round((getWidth() - 2 * padding));
        if (snapValue == null) {
            return (int) (padding + normalizedCoord * axisSize);
        }

        float snapPoint = getNormalizedSnapValue();
        float snapRelativeOffset = snapPoint * axisSize;
        float normalizedCord = normalizedCoord - snapPoint;

        if (normalizedCord > 0) {
            // When snap is set, the axis is split at the snap point and each side is shortened by
            // snapRadiusInPixel. Example: axis 200 px, snap at 0.5, radius 10 gives offset 100, so
            // normalized 0.75 maps to padding + 100 + 10 + 0.5 * 90 = padding + 155.
            return (int) (padding + snapRelativeOffset + snapRadiusInPixel + (normalizedCord / (1 - snapPoint)) * (axisSize - snapRelativeOffset - snapRadiusInPixel));
        } else if (normalizedCord < 0 && snapPoint > 0) {
            // The left side is handled only when snapPoint is above 0, because it divides by
            // snapPoint. Normalized 0.25 with the same numbers maps to padding + 90 - 0.5 * 90 =
            // padding + 45.
            return (int) (padding + snapRelativeOffset - snapRadiusInPixel + (normalizedCord / (snapPoint)) * (snapRelativeOffset - snapRadiusInPixel));
        } else {
            // Exactly at the snap point, or left of a snap point at 0, the coordinate is the snap
            // position itself.
            return (int) (padding + snapRelativeOffset);
        }
    }

    private float getNormalizedSnapValue() {
        return valueToNormalized(MathUtils.clamp(snapValue, absoluteMinValue, absoluteMaxValue));
    }

    /**
     * Converts screen space x-coordinates into normalized values. If a snapValue is set,
     * coordinates within snapRadiusInPixel of the snap point snap to it.
     *
     * @param screenCoord The x-coordinate in screen space to convert.
     * @return The normalized value.
     */
    private float screenToNormalized(float screenCoord) {

        float width = getWidth();
        // When the view is no wider than both paddings, the axis is zero or negative. Returning 0
        // here avoids dividing by it.
        if (width <= 2 * padding) {
            // prevent div 0 -> NaN
            return 0f;
        }

        if (snapValue == null) {
            int axisSize = Math.round((getWidth() - 2 * padding));
            float result = (screenCoord - padding) / axisSize;
            return Math.min(1f, Math.max(0, result));
        }
        int axisSize = Math.round((getWidth() - 2 * padding));
        float relativeX = screenCoord - padding;

        float snapPoint = getNormalizedSnapValue();
        float snapRelativeOffset = snapPoint * axisSize;
        float distanceToSnap = relativeX - snapRelativeOffset;

        // Touches within snapRadiusInPixel of the snap position on either side return the snap
        // value exactly. This dead zone matches the gap that normalizedToScreen leaves around the
        // snap point.
        if (Math.abs(distanceToSnap) < snapRadiusInPixel) {
            return snapPoint;
        }

        // Removing the radius from the distance makes this the inverse of normalizedToScreen, so
        // screen 155 px past padding gives 145 - 10 = 35 px, which is 35 / 90 * 0.5 + 0.5, about
        // 0.69.
        distanceToSnap += (distanceToSnap > 0 ? -snapRadiusInPixel : snapRadiusInPixel);

        float normalizedCord;
        if (distanceToSnap > 0) {
            normalizedCord = (distanceToSnap / (axisSize - snapRelativeOffset - snapRadiusInPixel)) * (1 - snapPoint);
        } else {
            normalizedCord = (distanceToSnap / (snapRelativeOffset - snapRadiusInPixel)) * snapPoint;
        }
        normalizedCord += snapPoint;

        // The result is clamped so that touches in the padding or past the ends stay within 0 to
        // 1.
        return Math.min(1f, Math.max(0, normalizedCord));
    }


    public float getMin() {
        return absoluteMinValue;
    }

    public void setMin(float absoluteMinValue) {
        this.absoluteMinValue = absoluteMinValue;
    }

    public void setMax(float absoluteMaxValue) {
        this.absoluteMaxValue = absoluteMaxValue;
    }

    public float getMax() {
        return absoluteMaxValue;
    }

    public float getValue() {
        return normalizedToValue(normalizedThumbValue);
    }

    public void setValue(float value) {
        normalizedThumbValue = valueToNormalized(value);
        invalidate();
    }

    public void setPercentageProgress(float progress) {
        // The given progress is stored unchanged as the normalized thumb position, with no
        // clamping and no redraw.
        normalizedThumbValue = progress;
    }

    public float getPercentageProgress() {
        return normalizedThumbValue;
    }

    // endregion
    //////////////////////////////////////////////////////////
    // region  Getter / Setter
    //////////////////////////////////////////////////////////


    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setAbsoluteMinMaxValue(float minValue, float maxValue) {
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setSnapValue(Float snapValue) {
        this.snapValue = snapValue;
    }

    public float getNeutralStartPoint() {
        return neutralStartPoint;
    }

    public void setNeutralStartPoint(float neutralStartPoint) {
        this.neutralStartPoint = neutralStartPoint;
    }
    // endregion
}
