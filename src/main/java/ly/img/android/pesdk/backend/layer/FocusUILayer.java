/*
 * Draws and drives the on-screen handles for the linear, mirrored and radial focus modes. Focus
 * values live in an image-space ScaleContext built by setImageRect. onDrawUI maps them through the
 * layer transformation into screen space and paints the guide lines and thumb bitmaps.
 * onMotionEvent snapshots those values at each checkpoint, hit-tests the touch against the thumbs,
 * and then applies later gesture differences from that snapshot back to the context. The start*
 * fields hold the shared snapshot, so a checkpoint event has to come before the move events of a
 * drag.
 */
package ly.img.android.pesdk.backend.layer;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.focus.R;
import ly.img.android.pesdk.backend.layer.base.UILayer;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.MathUtils;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

/**
 * Draws the focus UI (center, lines and thumbs) for the linear, mirrored and radial focus modes.
 */
public class FocusUILayer extends UILayer {
    /**
     * Focus modes for which this layer draws and reacts to touches; onDrawUI and onMotionEvent
     * return at once for any other mode, such as NO_FOCUS.
     */
    public static final ArrayList<FocusSettings.MODE> TOUCHABLE_FOCUS_MODES;

    static {
        TOUCHABLE_FOCUS_MODES = new ArrayList<FocusSettings.MODE>();
        TOUCHABLE_FOCUS_MODES.add(FocusSettings.MODE.LINEAR);
        TOUCHABLE_FOCUS_MODES.add(FocusSettings.MODE.MIRRORED);
        TOUCHABLE_FOCUS_MODES.add(FocusSettings.MODE.RADIAL);
    }

    /**
     * Fallback passed to getStyledColor when the theme attribute is absent; it is read only when
     * an instance is constructed, so later changes leave existing layers unchanged.
     */
    public static Integer INDICATOR_LINE_COLOR;
    public static Integer HANDLE_THUMB_COLOR;

    //// CONST TUNNING VARIABLES //////////////////////////////////////////////////////////////////
    public static final float TOUCH_OFFSET_IN_PIXEL = 24f;
    /**
     * Delay in milliseconds after release before the fade starts, used as the animator start
     * delay.
     */
    public static final int INDICATOR_SHOW_TIME = 2000;
    /**
     * Fade duration in milliseconds, during which indicatorAlpha runs from 1 to 0.
     */
    public static final int INDICATOR_FADE_TIME = 500;
    /**
     * Index of the x coordinate in the two-element point arrays used throughout.
     */
    public static final int X = 0;
    public static final int Y = 1;
    /**
     * Display density, used to scale the guide line width; hit-testing uses uiDensity instead.
     */
    public final float density;
    /**
     * Paint for the thumb bitmaps; its color filter is rebuilt from handleThumbColor before each
     * thumb is drawn.
     */
    public final Paint uiPaintHandle = new Paint();
    public final Paint uiPaintLine;
    /**
     * Counts indicatorAlpha down from 1 to 0 after a delay; while the value is above zero,
     * onDrawUI paints the handles.
     */
    public final ValueAnimator indicatorAnimation;

    public int lineColor = getStyledColor(R.attr.imgly_sprite_handle_line_color, INDICATOR_LINE_COLOR);
    public int handleThumbColor = getStyledColor(R.attr.imgly_sprite_handle_thumb_color, HANDLE_THUMB_COLOR);
    /**
     * Image-space focus values scaled to the current image rect; null until setImageRect runs, and
     * both onDrawUI and onMotionEvent read it.
     */
    public FocusSettings.ScaleContext imageContext;
    public final RectF focusInnerRect = new RectF();

    /**
     * Focus values captured at the last checkpoint; each move event adds its gesture difference to
     * these values, not to the live context.
     */
    public float startFocusInnerRadius;
    public float startFocusOuterRadius;
    public float startFocusAngle;
    public float startFocusCenterX;
    public float startFocusCenterY;
    /**
     * Thumb hit at the last single-pointer checkpoint, which selects how later move events change
     * the focus.
     */
    public FOCUS_THUMB_TYPE startThumbMode = FOCUS_THUMB_TYPE.NONE;
    /**
     * Gate for drawing: 1 while shown, then animated to 0 by indicatorAnimation.
     */
    public float indicatorAlpha = 0;

    /**
     * Scratch objects reused on every draw and rotation to avoid allocating per frame; they are
     * shared, so their contents are valid only within one call.
     */
    public Matrix uiMatrixDummy;
    public RectF uiDummyRect;
    public MultiRect cropRegionDummy;
    public ColorMatrix inkColorMatrix;
    public ColorMatrix colorMatrix;
    public FocusSettings focusSettings;
    public Bitmap centerThumbBitmap;
    public Bitmap gradientThumbBitmap;

    /**
     * @param stateHandler the stateHandler to get all models and state of the sdk
     */
    public FocusUILayer(StateHandler stateHandler) {
        super(stateHandler);
        // Both thumb bitmaps are decoded once here and reused for every draw.
        centerThumbBitmap = ImageSource.create(R.drawable.imgly_icon_focus_center_thumb).getBitmap();
        gradientThumbBitmap = ImageSource.create(R.drawable.imgly_icon_focus_gradient_thumb).getBitmap();
        uiMatrixDummy = new Matrix();
        uiDummyRect = new RectF();
        cropRegionDummy = MultiRect.permanent();
        inkColorMatrix = new ColorMatrix();
        colorMatrix = new ColorMatrix();
        density = getResources().getDisplayMetrics().density;

        //Paint Setup
        uiPaintHandle.setAlpha(255);
        // STROKE style affects the oval and lines drawn with these paints; drawBitmap ignores it.
        uiPaintHandle.setStyle(Paint.Style.STROKE);
        uiPaintHandle.setAntiAlias(true);
        uiPaintHandle.setFilterBitmap(true);

        uiPaintLine = new Paint();
        uiPaintLine.setAlpha(255);
        uiPaintLine.setStyle(Paint.Style.STROKE);
        uiPaintLine.setAntiAlias(true);
        uiPaintLine.setFilterBitmap(true);

        // From 1 to 0: after INDICATOR_SHOW_TIME the value falls over INDICATOR_FADE_TIME, and
        // each step is copied into indicatorAlpha with a redraw request.
        indicatorAnimation = ValueAnimator.ofFloat(1, 0);
        indicatorAnimation.setDuration(INDICATOR_FADE_TIME);
        indicatorAnimation.setStartDelay(INDICATOR_SHOW_TIME);
        focusSettings = getStateHandler().getStateModel(FocusSettings.class);
        indicatorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                indicatorAlpha = (Float) animation.getAnimatedValue();
                postInvalidateUi();
            }
        });
    }

    /**
     * Builds a filter that scales each channel of the thumb bitmap by the matching component of
     * color. setSaturation(1) resets colorMatrix to identity first, so filters do not build up
     * across calls. Example: color 0x80FF0000 gives multipliers R 1, G 0, B 0, A about 0.5, so the
     * thumb is red at half opacity. inkColorMatrix, identity as constructed, is applied last.
     */
    private void setPaintColorFilter(int color) {
        colorMatrix.setSaturation(1f);
        colorMatrix.postConcat(new ColorMatrix(new float[]{
                Color.red(color) / 255f, 0, 0, 0, 0,
                0, Color.green(color) / 255f, 0, 0, 0,
                0, 0, Color.blue(color) / 255f, 0, 0,
                0, 0, 0, Color.alpha(color) / 255f, 0
        }));
        colorMatrix.postConcat(inkColorMatrix);
        uiPaintHandle.setColor(color);
        uiPaintHandle.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on the exact runtime class, so any two FocusUILayer instances
        // compare equal, and a subclass instance does not.
        return o != null && FocusUILayer.class.equals(o.getClass());
    }

    @Override
    public void onActivated() {
        super.onActivated();
        // Redraw on both activation and deactivation so handles appear or vanish immediately.
        postInvalidateUi();
    }

    @Override
    public void onDeactivated() {
        super.onDeactivated();
        postInvalidateUi();
    }

    /**
     * Draw the center thumb circle
     *
     * @param canvas     on that is drawn
     * @param x          of the center pixel
     * @param y          of the center pixel
     * @param angle      current rotation angle of the lines in degree
     * @param innerRadius current screen space radius
     */
    public void drawFocusCenter(Canvas canvas, float x, float y, float angle, float innerRadius) {
        // The canvas is rotated around the center so the thumb turns with the focus lines; save
        // and restore limit that rotation to this one bitmap.
        uiMatrixDummy.reset();
        canvas.save();
        uiMatrixDummy.setRotate(angle, x, y);
        canvas.concat(uiMatrixDummy);
        // Half-size is capped by the inner radius so the icon shrinks for small focus areas.
        // Example: a 60 px wide bitmap with innerRadius 20 gives half-width 20, so it is drawn 40
        // px wide.
        float centerPic_W2 = Math.min(centerThumbBitmap.getWidth() / 2f, innerRadius);
        float centerPic_H2 = Math.min(centerThumbBitmap.getHeight() / 2f, innerRadius);

        uiDummyRect.set(
                x - centerPic_W2,
                y - centerPic_H2,
                x + centerPic_W2,
                y + centerPic_H2);

        setPaintColorFilter(handleThumbColor);
        canvas.drawBitmap(centerThumbBitmap, null, uiDummyRect, uiPaintHandle);
        canvas.restore();
    }

    /**
     * Draws the gradient thumb at distance radius along the rotated up axis from the pivot;
     * passing angle + 180 puts a second thumb on the opposite side.
     */
    public void drawFocusOuterRadiusThumb(Canvas canvas, float posX, float posY, float angle, float radius, THUMB_ALIGNMENT pivot) {
        uiMatrixDummy.reset();
        canvas.save();

        uiMatrixDummy.setRotate(angle, posX, posY);
        canvas.concat(uiMatrixDummy);
        switch (pivot) {
            case CENTER: {
                // CENTER puts the bitmap's center exactly radius above the pivot before rotation.
                uiDummyRect.set(
                        posX - gradientThumbBitmap.getWidth() / 2f,
                        posY - gradientThumbBitmap.getHeight() / 2f - radius,
                        posX + gradientThumbBitmap.getWidth() / 2f,
                        posY + gradientThumbBitmap.getHeight() / 2f - radius
                );
            }
            break;
            case BOTTOM: {
                // BOTTOM puts the bitmap's lower edge at radius above the pivot, so the thumb sits
                // just outside that distance.
                uiDummyRect.set(
                        posX - gradientThumbBitmap.getWidth() / 2f,
                        posY - gradientThumbBitmap.getHeight() - radius,
                        posX + gradientThumbBitmap.getWidth() / 2f,
                        posY - radius
                );
            }
            break;
            default:
                // Only the two alignments above have a layout; any other value stops drawing with
                // an exception.
                throw new RuntimeException("Unsupported Alignment");
        }

        setPaintColorFilter(handleThumbColor);
        canvas.drawBitmap(gradientThumbBitmap, null, uiDummyRect, uiPaintHandle);
        canvas.restore();
    }

    @Override
    public boolean doRespondOnClick(TransformedMotionEvent event) {
        return false;
    }

    @Override
    public void onDrawUI(Canvas canvas) {
        // Nothing is drawn while the layer is disabled or the mode has no touch handles.
        if (!isEnabled() || !TOUCHABLE_FOCUS_MODES.contains(focusSettings.getFocusMode())) {
            return;
        }

        FocusSettings.ScaleContext context = imageContext;

        float x = context.getFocusX();
        float y = context.getFocusY();
        float angle = context.getFocusAngle();
        float innerRadius = context.getFocusInnerRadius();
        float outerRadius = context.getFocusOuterRadius();

        // Center, radii and angle are converted from image space into screen space before drawing.
        float[] points = new float[]{x, y};
        transformation.mapPoints(points);
        innerRadius = transformation.mapRadius(innerRadius);
        outerRadius = transformation.mapRadius(outerRadius);
        angle = transformation.mapRotation(angle);

        // Handles are painted only while the indicator is shown or still fading.
        if (indicatorAlpha > 0) {
            uiPaintLine.setStrokeWidth(density * 2);
            uiPaintLine.setAlpha(Math.round(Color.alpha(lineColor)));
            if (focusSettings.getFocusMode().equals(FocusSettings.MODE.RADIAL)) {

                // Radial mode: a circle of inner radius around the center, the center thumb, and
                // two outer thumbs opposite each other.
                focusInnerRect.set(
                        points[X] - innerRadius,
                        points[Y] - innerRadius,
                        points[X] + innerRadius,
                        points[Y] + innerRadius
                );
                uiPaintLine.setColor(lineColor);
                canvas.drawOval(focusInnerRect, uiPaintLine);
                drawFocusCenter(canvas, points[X], points[Y], angle, innerRadius);
                drawFocusOuterRadiusThumb(canvas, points[X], points[Y], angle, outerRadius, THUMB_ALIGNMENT.BOTTOM);
                drawFocusOuterRadiusThumb(canvas, points[X], points[Y], angle + 180, outerRadius, THUMB_ALIGNMENT.BOTTOM);

            } else if (focusSettings.getFocusMode().equals(FocusSettings.MODE.MIRRORED)) {
                // Length scaled to five times the larger stage side so the lines reach past the
                // stage edges whatever the rotation.
                float w = Math.max(stage.width(), stage.height()) * 5;// * 5 force to draw to the end of the stage

                // Mirrored lines are built in image space at center y plus and minus the unmapped
                // inner radius, rotated by the image-space angle, and only then mapped to the
                // screen, so their spacing scales with the image.
                float[] line = new float[]{
                        x - w, y - context.getFocusInnerRadius(),//position
                        x + w, y - context.getFocusInnerRadius(),
                        x - w, y + context.getFocusInnerRadius(),//position
                        x + w, y + context.getFocusInnerRadius(),
                };
                float[] rotatedLine = rotatePointsAroundCenter(x, y, context.getFocusAngle(), line);
                transformation.mapPoints(rotatedLine);
                uiPaintLine.setColor(lineColor);
                canvas.drawLine(rotatedLine[0], rotatedLine[1], rotatedLine[2], rotatedLine[3], uiPaintLine);
                canvas.drawLine(rotatedLine[4], rotatedLine[5], rotatedLine[6], rotatedLine[7], uiPaintLine);

                drawFocusCenter(canvas, points[X], points[Y], angle, innerRadius);
                drawFocusOuterRadiusThumb(canvas, points[X], points[Y], angle, outerRadius, THUMB_ALIGNMENT.BOTTOM);
                drawFocusOuterRadiusThumb(canvas, points[X], points[Y], angle + 180, outerRadius, THUMB_ALIGNMENT.BOTTOM);

            } else if (focusSettings.getFocusMode().equals(FocusSettings.MODE.LINEAR)) {
                // Linear mode works in screen space: one long line through the mapped center,
                // rotated by the mapped angle, with a single centered outer thumb.
                float w = Math.max(stage.width(), stage.height()) * 5f;// * 5 force to draw to the end of the stage

                float[] line = new float[]{
                        points[X] - w, points[Y],//position
                        points[X] + w, points[Y],
                };
                float[] rotatedLine = rotatePointsAroundCenter(points[X], points[Y], angle, line);

                drawFocusCenter(canvas, points[X], points[Y], angle, innerRadius);

                uiPaintLine.setColor(lineColor);
                canvas.drawLine(rotatedLine[0], rotatedLine[1], rotatedLine[2], rotatedLine[3], uiPaintLine);
                drawFocusOuterRadiusThumb(canvas, points[X], points[Y], angle, outerRadius, THUMB_ALIGNMENT.CENTER);
            }
        }
    }


    /**
     * The outer thumb is checked first, so a touch within range of both counts as OUTER_RADIUS.
     */
    public FOCUS_THUMB_TYPE getTouchedThumbType(float[] touchPoint) {
        if (isOnOuterRadiusThumb(touchPoint)) {
            return FOCUS_THUMB_TYPE.OUTER_RADIUS;
        }

        if (isOnInnerRadiusThumb(touchPoint)) {
            return FOCUS_THUMB_TYPE.INNER_RADIUS;
        }

        return FOCUS_THUMB_TYPE.NONE;
    }

    /**
     * Hit-tests against the snapshot from the last checkpoint, mapped to screen space. Tolerance
     * is TOUCH_OFFSET_IN_PIXEL times uiDensity; for example, with uiDensity 2 a touch must fall
     * within 48 px.
     */
    public boolean isOnInnerRadiusThumb(float[] touchPoint) {
        float[] centerPoint = new float[]{startFocusCenterX, startFocusCenterY};
        transformation.mapPoints(centerPoint);
        float innerScreenRadius = transformation.mapRadius(startFocusInnerRadius);
        float angle = transformation.mapRotation(startFocusAngle);

        float innerRadius;
        if (focusSettings.getFocusMode() == FocusSettings.MODE.RADIAL) {
            // Radial: the distance from the touch to the circle's edge, |d − r|, so touches just
            // inside or just outside the circle both count.
            innerRadius = TransformedMotionEvent.distance(touchPoint, centerPoint);
            innerRadius = Math.abs(innerRadius - innerScreenRadius);
        } else if (focusSettings.getFocusMode() == FocusSettings.MODE.MIRRORED) {
            float[] localTouch = new float[]{touchPoint[0], touchPoint[1]};
            // Mirrored: the touch is rotated by −angle into the unrotated frame, where the two
            // lines lie horizontally at center y ± r; the smaller vertical distance is the one to
            // the nearer line.
            localTouch = rotatePointsAroundCenter(centerPoint[X], centerPoint[Y], -angle, localTouch);

            innerRadius = Math.min(
                    Math.abs(localTouch[Y] - centerPoint[Y] + innerScreenRadius),
                    Math.abs(localTouch[Y] - centerPoint[Y] - innerScreenRadius)
            );
        } else {
            // Linear mode has no inner thumb.
            return false;
        }

        return (innerRadius <= TOUCH_OFFSET_IN_PIXEL * uiDensity);
    }

    /**
     * Outer thumbs are placed in image space at center ± outer radius along the rotated vertical
     * axis, matching where drawFocusOuterRadiusThumb draws them, and then mapped to the screen.
     */
    public boolean isOnOuterRadiusThumb(float[] touchPoint) {
        float outerRadius;
        float focusPositionX = startFocusCenterX;
        float focusPositionY = startFocusCenterY;
        float angle = startFocusAngle;

        //creates the position of start and end thumb
        float[] precisePosition = new float[]{
                focusPositionX, focusPositionY - startFocusOuterRadius,
                focusPositionX, focusPositionY + startFocusOuterRadius
        };
        //rotate
        float[] preciseRotatedPosition = rotatePointsAroundCenter(
                focusPositionX,
                focusPositionY,
                angle,
                precisePosition
        );

        //transformation for screen space
        transformation.mapPoints(preciseRotatedPosition);

        //calculation the distance between the top and end thumb to the touch point
        float distanceToStartThumb = TransformedMotionEvent.distance(
                preciseRotatedPosition[0], preciseRotatedPosition[1],
                touchPoint[0], touchPoint[1]
        );
        float distanceToEndThumb = TransformedMotionEvent.distance(
                preciseRotatedPosition[2], preciseRotatedPosition[3],
                touchPoint[0], touchPoint[1]
        );

        outerRadius = distanceToStartThumb;

        // Linear mode draws only the first thumb, so only that one can be grabbed; the other modes
        // accept the nearer of the two.
        if (focusSettings.getFocusMode() != FocusSettings.MODE.LINEAR) {
            outerRadius = Math.min(outerRadius, distanceToEndThumb);
        }

        return (outerRadius <= TOUCH_OFFSET_IN_PIXEL * uiDensity);
    }

    /**
     * Rotates the point pairs in place by angle degrees about (x, y) and returns the same array.
     * It is synchronized because every caller shares uiMatrixDummy.
     */
    public synchronized float[] rotatePointsAroundCenter(float x, float y, float angle, float[] precisePosition) {
        uiMatrixDummy.reset();
        uiMatrixDummy.preRotate(angle, x, y);
        uiMatrixDummy.mapPoints(precisePosition);
        return precisePosition;
    }

    public void onFocusModeChanged() {
        // Switching to a focus mode shows the handles and starts the delayed fade; switching to
        // NO_FOCUS does not.
        if (focusSettings.getFocusMode() != FocusSettings.MODE.NO_FOCUS) {
            showIndicator(false);
        }
        renderUi();
    }

    public void onFocusIntensityChanged() {
        renderUi();
    }

    public void onFocusAdjust() {
        // Shows the handles with no fade; a later showIndicator(false) starts the fade.
        showIndicator(true);
    }

    @Override
    public boolean isRelativeToCrop() {
        return false;
    }

    @Override
    public void onMotionEvent(TransformedMotionEvent event) {
        if (!isEnabled() || !TOUCHABLE_FOCUS_MODES.contains(focusSettings.getFocusMode())) {
            return;
        }

        FocusSettings.ScaleContext context = imageContext;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN : {
                // Handles stay visible for the whole touch and begin fading on release.
                showIndicator(true);
            }
            break;
            case MotionEvent.ACTION_UP : {
                showIndicator(false);
            }
            break;
        }

        // At a checkpoint the current focus becomes the new baseline, and with one pointer the
        // touched thumb is looked up from the untransformed screen position.
        if (event.isCheckpoint()) {
            //save the change mode pivot
            startFocusAngle = context.getFocusAngle();
            startFocusCenterX = context.getFocusX();
            startFocusCenterY = context.getFocusY();
            startFocusInnerRadius = context.getFocusInnerRadius();
            // The real outer radius is stored so that outer-thumb drags grow from it.
            startFocusOuterRadius = context.getRealFocusOuterRadius();

            if (event.getPointerCount() == 1) {
                TransformedMotionEvent originalEvent = event.getScreenEvent();
                startThumbMode = getTouchedThumbType(originalEvent.getPosition(0));
                // The screen event copy is recycled at once, since only its first position is
                // needed.
                originalEvent.recycle();

                if (
                        (startThumbMode == FOCUS_THUMB_TYPE.INNER_RADIUS && focusSettings.getFocusMode() == FocusSettings.MODE.RADIAL)
                                || startThumbMode == FOCUS_THUMB_TYPE.OUTER_RADIUS) {
                    // For radial inner and any outer thumb drag, the focus center is pinned as the
                    // gesture pivot, so the angle and distance differences are measured around it.
                    event.setFixedCenterPoint(startFocusCenterX, startFocusCenterY);
                }
            }
        } else {
            // The pivot is set again on each move event so every difference uses the same center
            // as at the checkpoint.
            if (
                    (startThumbMode == FOCUS_THUMB_TYPE.INNER_RADIUS && focusSettings.getFocusMode() == FocusSettings.MODE.RADIAL)
                            || startThumbMode == FOCUS_THUMB_TYPE.OUTER_RADIUS) {
                event.setFixedCenterPoint(startFocusCenterX, startFocusCenterY);
            }

            TransformedMotionEvent.TransformDiff differenceFrom = event.getTransformDifference();

            if (startThumbMode == FOCUS_THUMB_TYPE.OUTER_RADIUS) {
                float angle = startFocusAngle + differenceFrom.angleDiff;
                // The outer radius grows by the change in pointer distance from the pinned center.
                // Linear mode also sets the inner radius to half the outer, keeping their ratio at
                // 1:2.
                float outerRadius = startFocusOuterRadius + differenceFrom.distanceDiff;
                if (focusSettings.getFocusMode() == FocusSettings.MODE.LINEAR) {
                    context.setAngleAndRadius(angle, outerRadius / 2, outerRadius);
                } else {
                    context.setAngleAndRadius(angle, outerRadius);
                }
            } else if (startThumbMode == FOCUS_THUMB_TYPE.INNER_RADIUS) {
                if (focusSettings.getFocusMode() == FocusSettings.MODE.RADIAL) {
                    float innerRadius = startFocusInnerRadius + differenceFrom.distanceDiff;
                    context.setFocusInnerRadius(innerRadius);
                } else if (focusSettings.getFocusMode() == FocusSettings.MODE.MIRRORED) {
                    // Current and start touch positions are rotated into the unrotated line frame.
                    // Unflipped with the start above center, diff = startY − currentY; with the
                    // start below, diff = currentY − startY. Either way, dragging away from the
                    // center widens the band. A flipped transformation swaps the choice.
                    float[] distanceVector = new float[]{
                            differenceFrom.currentX,
                            differenceFrom.currentY,
                            differenceFrom.startX,
                            differenceFrom.startY
                    };
                    float angle = transformation.mapRotation(-startFocusAngle);
                    distanceVector = rotatePointsAroundCenter(startFocusCenterX, startFocusCenterY, angle, distanceVector);
                    float diff;
                    float posHeight = distanceVector[3] < startFocusCenterY != transformation.isFlipped() ? distanceVector[3] : distanceVector[1];
                    float negativHeight = posHeight == distanceVector[3] ? distanceVector[1] : distanceVector[3];

                    diff = posHeight - negativHeight;
                    float innerRadius = startFocusInnerRadius + diff;
                    context.setFocusInnerRadius(innerRadius);
                }
            } else {
                // No thumb was hit: a move, rotate and pinch gesture shifts the center, adds the
                // angle change, and scales the inner radius by the pinch factor.
                float xDiff = differenceFrom.xDiff, yDiff = differenceFrom.yDiff;

                float x = startFocusCenterX + xDiff, y = startFocusCenterY + yDiff;
                float angle = startFocusAngle + differenceFrom.angleDiff;

                //Collision on the edges of the crop region
                float[] deltaEnd = new float[]{x, y};
                // The new center is clamped into the crop region before it is stored.
                keepPositionsInCropRange(deltaEnd);

                // update the context with new position
                x = deltaEnd[X];
                y = deltaEnd[Y];
                context.setFocusPosition(
                        x, y,
                        angle, startFocusInnerRadius * differenceFrom.scale
                );
            }

            // The difference object is released once its values have been applied.
            differenceFrom.recycle();
        }

        renderUi();
    }

    /**
     * Limit the center position of the current shape
     *
     * @param castedPoint input and output position to be changed
     */
    public void keepPositionsInCropRange(float[] castedPoint) {
        // Clamps in the crop's own frame. The point is rotated by the view rotation around the
        // crop center, clamped to the crop bounds, and rotated back. The correction is also added
        // to the start center, so dragging back inward moves the focus at once. Example with no
        // rotation and a crop from 0 to 100: x = 120 is clamped to 100, and startFocusCenterX
        // drops by 20.
        RectF cropRect = showState.getCropRegion(cropRegionDummy);
        float angle = transformation.getRotation();

        float[] rotatedPoint = rotatePointsAroundCenter(cropRect.centerX(), cropRect.centerY(), angle, new float[]{castedPoint[X], castedPoint[Y]});
        //Stay inside the Bounds!
        rotatedPoint[X] = MathUtils.clamp(rotatedPoint[X], cropRect.left, cropRect.right);
        rotatedPoint[Y] = MathUtils.clamp(rotatedPoint[Y], cropRect.top, cropRect.bottom);

        //rotate back
        rotatePointsAroundCenter(cropRect.centerX(), cropRect.centerY(), -angle, rotatedPoint);
        startFocusCenterX += rotatedPoint[X] - castedPoint[X];
        startFocusCenterY += rotatedPoint[Y] - castedPoint[Y];
        castedPoint[X] = rotatedPoint[X];
        castedPoint[Y] = rotatedPoint[Y];
    }

    @Override
    public void setImageRect(Rect rect) {
        // Rebuilds the scaled context for the new image rect; it has to run before the first draw
        // or touch.
        imageContext = focusSettings.generateScaledContext(rect);
        renderUi();
    }

    public void showIndicator(boolean show) {
        if (show) {
            // Showing cancels any pending fade, so the handles stay visible with no time limit.
            indicatorAnimation.cancel();
            indicatorAlpha = 1;
        } else {
            // Hiding first restores full visibility, then restarts the animator so the delay
            // counts from now.
            indicatorAlpha = 1;
            indicatorAnimation.cancel();
            indicatorAnimation.start();
        }
        postInvalidateUi();
    }

    /**
     * Which part of the focus UI a single-pointer touch grabbed at the last checkpoint.
     */
    public enum FOCUS_THUMB_TYPE {NONE, INNER_RADIUS, OUTER_RADIUS}

    /**
     * How a gradient thumb is placed relative to its radius: centered on it, or resting on it.
     */
    public enum THUMB_ALIGNMENT {CENTER, BOTTOM}
}
