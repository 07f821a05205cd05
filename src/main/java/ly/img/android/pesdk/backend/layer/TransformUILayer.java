/*
 * Draws a crop overlay on the edit screen and turns touch gestures into crop changes stored in
 * TransformSettings. Each draw pass builds the fit rect from the current transformation, dims
 * everything outside it, then paints the four corner brackets, a thirds grid and the border
 * segments. A gesture begins with a checkpoint event that records the starting transformation,
 * crop rect and anchor point. After that, a single finger near a corner drags that corner, clamped
 * against imageRect in image coordinates, while any other touch pans and pinches the crop rect. On
 * release the image is refit to the stage, and the same happens on activation or aspect changes
 * when imageRect and the stage are non-empty; transformSettings is only assigned in
 * onAttachedToUI, so drawing and touch handling rely on that call coming first.
 */
package ly.img.android.pesdk.backend.layer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import ly.img.android.R;
import ly.img.android.pesdk.backend.layer.base.UILayer;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.constant.RectEdge;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.RectMatrixUtilities;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

/**
 * create a image crop area on a edit screen
 */
public class TransformUILayer extends UILayer {
    /**
     * Null fallbacks passed to getStyledColor together with the theme attributes when the instance
     * colors below are resolved.
     */
    public static Integer LINE_COLOR = null;
    public static Integer EDGE_COLOR = null;
    public static Integer OUTER_RANGE_COLOR = null;

    /**
     * Semi-transparent stroke color for the image outline drawn when the image supports
     * transparency; it is read once in the constructor.
     */
    public static Integer OUTER_LINE_COLOR = 0x66FFFFFF;

    /**
     * Thicknesses and sizes below are in dp: drawing multiplies them by uiDensity, so at density 2
     * a border thickness of 2 becomes a 4 px stroke.
     */
    public static float EDGE_THICKNESS = 2;
    public static float BORDER_THICKNESS = 2;
    public static float CENTER_LINE_THICKNESS = 1;

    public static float EDGE_WIDTH = 14;
    public static float EDGE_HEIGHT = 14;


    /**
     * Border segments stop this far from each corner so they clear the brackets: 14 + 2 = 16 dp.
     * The sum is computed once at class load, so later changes to EDGE_WIDTH or EDGE_HEIGHT do not
     * move it.
     */
    public static float LINE_WIDTH_OFFSET = EDGE_WIDTH + 2;
    public static float LINE_HEIGHT_OFFSET = EDGE_HEIGHT + 2;

    /**
     * Touch radius around a corner, in dp, within which a press grabs that corner.
     */
    public static float TOUCH_OFFSET = 40;
    /**
     * Smallest crop side in dp, applied to every fit rect through setMinSize; at density 2 that is
     * 80 px.
     */
    public static float MIN_CROP_RECT_SIZE = 40;

    /**
     * Resolved once per instance at construction, so later changes to the static defaults only
     * affect layers created afterwards.
     */
    public int lineColor = getStyledColor(R.attr.imgly_sprite_handle_line_color, LINE_COLOR);
    public int edgeColor = getStyledColor(R.attr.imgly_sprite_handle_thumb_color, EDGE_COLOR);
    public int outerRangeColor = getStyledColor(R.attr.imgly_transform_background_color, OUTER_RANGE_COLOR);

    /**
     * State captured at a gesture checkpoint and read by every following move event until the next
     * checkpoint.
     */
    public Transformation startTransformation = Transformation.permanent();
    public float startX;
    public float startY;
    public float startScale = 1f;
    public float[] zoomOffset = new float[]{0, 0};
    public MultiRect startCropRect = MultiRect.permanent();

    /**
     * Corner grabbed at the last checkpoint, or null when the gesture pans and pinches the crop
     * rect instead.
     */
    public RectEdge touchedEdge = null;
    /**
     * Image bounds that every limit check compares against, after mapping points through the
     * inverted transformation.
     */
    public Rect imageRect;
    public TransformSettings transformSettings;
    /**
     * Cleared by the first aspect change, so only that one call passes false as the second zoom
     * flag.
     */
    public boolean firstAspectSetting = true;
    /**
     * Scratch copy of the fit rect that limit clamping edits before the result is copied into the
     * caller's rect.
     */
    public MultiRect limitRect = MultiRect.permanent();
    /**
     * path and paint are shared by all draw helpers; each helper sets its own color, style and
     * stroke width before drawing.
     */
    public Path path = new Path();
    public Paint paint = new Paint();
    public Paint outLinePaint;

    public TransformUILayer(StateHandler stateHandler) {
        super(stateHandler);

        paint.setAntiAlias(true);
        outLinePaint = new Paint();
        outLinePaint.setAntiAlias(true);
        outLinePaint.setColor(OUTER_LINE_COLOR);
        outLinePaint.setStyle(Paint.Style.STROKE);
        // The outline is one dp wide, expressed in pixels.
        outLinePaint.setStrokeWidth(uiDensity);
    }

    /**
     * Euclidean distance between two {x, y} points; for (0,0) and (3,4) it returns 5.
     */
    private float distance(float[] pos, float[] pos2) {
        float distanceToX = pos[0] - pos2[0];
        float distanceToY = pos[1] - pos2[1];
        return (float) Math.sqrt(distanceToX * distanceToX + distanceToY * distanceToY);
    }

    /**
     * Draws four border segments, each pulled in by the offset at both ends: at density 2, a rect
     * spanning 0 to 300 gets a top line from 32 to 268, leaving room for the brackets.
     */
    private void drawBorderLines(Canvas canvas, RectF displayedRect) {
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(BORDER_THICKNESS * uiDensity);

        final float velduv = LINE_WIDTH_OFFSET * uiDensity;
        final float velduh = LINE_HEIGHT_OFFSET * uiDensity;

        final float left = displayedRect.left;
        final float right = displayedRect.right;
        final float top = displayedRect.top;
        final float bottom = displayedRect.bottom;

        float[] corners = new float[]{
                left + velduv, top,                 // topleftMax
                right - velduv, top,                // toprightMax
                left, top + velduh,                 // topleftMax
                left, bottom - velduh,              // bottomleftMax
                right, top + velduh,                // toprightMax
                right, bottom - velduh,             // bottomrightMax
                left + velduv, bottom,              // bottomleftMax
                right - velduv, bottom              // bottomrightMax
        };

        canvas.drawLines(corners, paint);
    }

    /**
     * Draws a rule-of-thirds grid: for a rect with top 0 and height 300 the horizontal lines sit
     * at 100 and 200. Setting CENTER_LINE_THICKNESS to 0 skips the grid.
     */
    private void drawCenterLines(Canvas canvas, RectF displayedRect) {
        if (CENTER_LINE_THICKNESS != 0) {
            paint.setColor(lineColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(CENTER_LINE_THICKNESS * uiDensity);

            canvas.drawLines(new float[]{
                    displayedRect.left, displayedRect.top + displayedRect.height() * 1f / 3f, displayedRect.right, displayedRect.top + displayedRect.height() * 1f / 3f,
                    displayedRect.left, displayedRect.top + displayedRect.height() * 2f / 3f, displayedRect.right, displayedRect.top + displayedRect.height() * 2f / 3f,
                    displayedRect.left + displayedRect.width() * 1f / 3f, displayedRect.top, displayedRect.left + displayedRect.width() * 1f / 3f, displayedRect.bottom,
                    displayedRect.left + displayedRect.width() * 2f / 3f, displayedRect.top, displayedRect.left + displayedRect.width() * 2f / 3f, displayedRect.bottom,
            }, paint);
        }
    }

    /**
     * Dims the canvas outside the crop area with four non-overlapping rects: full-width bands
     * above and below, and side bands spanning only the crop's height, so no pixel is painted
     * twice.
     */
    private void drawCropOutRange(Canvas canvas, RectF displayedRect) {

        paint.setColor(outerRangeColor);
        paint.setStyle(Paint.Style.FILL);

        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        canvas.drawRect(0, 0, canvasWidth, displayedRect.top, paint);
        canvas.drawRect(0, displayedRect.top, displayedRect.left, displayedRect.bottom, paint);
        canvas.drawRect(displayedRect.right, displayedRect.top, canvasWidth, displayedRect.bottom, paint);
        canvas.drawRect(0, displayedRect.bottom, canvasWidth, canvasHeight, paint);
    }

    /**
     * Builds an L-shaped bracket at the origin with its arms pointing into the rect, then shifts
     * it onto the corner given by getEdgePos. Only the four corners are supported; any other edge
     * throws.
     */
    private void drawEdge(Canvas canvas, MultiRect baseRect, RectEdge edge) {

        paint.setColor(edgeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(EDGE_THICKNESS * uiDensity);

        // The path is reused across calls, so the previous bracket must be cleared.
        path.reset();

        switch (edge) {

            case TOP_LEFT:

                path.moveTo(0, EDGE_HEIGHT * uiDensity);
                path.lineTo(0, 0);
                path.lineTo(EDGE_WIDTH * uiDensity, 0);

                break;
            case TOP_RIGHT:

                path.moveTo(0, EDGE_HEIGHT * uiDensity);
                path.lineTo(0, 0);
                path.lineTo(-EDGE_WIDTH * uiDensity, 0);

                break;
            case BOTTOM_RIGHT:

                path.moveTo(0, -EDGE_HEIGHT * uiDensity);
                path.lineTo(0, 0);
                path.lineTo(-EDGE_WIDTH * uiDensity, 0);

                break;
            case BOTTOM_LEFT:

                path.moveTo(0, -EDGE_HEIGHT * uiDensity);
                path.lineTo(0, 0);
                path.lineTo(EDGE_WIDTH * uiDensity, 0);

                break;
            default:
                throw new RuntimeException("EDGE unknown");

        }
        float[] edgePos = baseRect.getEdgePos(edge);
        path.offset(edgePos[0], edgePos[1]);

        canvas.drawPath(path, paint);
    }

    /**
     * Refits the image to the stage using the layer's down-scale factor; the third argument is
     * forwarded as the padding flag.
     */
    private void fitImageToStage(MultiRect rect, boolean animate, boolean paddingChanged) {
        showState.fitImageToStage(rect, showState.getLayerDownScaleFactor(), paddingChanged);
    }

    /**
     * Returns a pooled rect from MultiRect.obtain that the caller must recycle. It takes the
     * settings' fit rect for the given transformation, forces the fixed aspect when one is set and
     * enforces the minimum crop size.
     */
    private MultiRect getFitRect(Transformation transformation) {
        MultiRect rect = transformSettings.getFitRect(MultiRect.obtain(), transformation);
        if (transformSettings.hasFixedAspect()) {
            rect.setAspect(transformSettings.getAspectRation());
            rect.setFixedAspectRation(transformSettings.getAspectRation());
        }

        rect.setMinSize(MIN_CROP_RECT_SIZE * uiDensity);
        return rect;
    }

    /**
     * True only for ordinary numbers: NaN fails v == v and infinities exceed Float.MAX_VALUE, so
     * both return false while 1e30f returns true.
     */
    public static boolean isFinite(float v) {
        return (v == v && Math.abs(v) <= Float.MAX_VALUE);
    }

    /**
     * Moves the touched corner of outputRect to edgePos, clamped so the crop stays inside
     * imageRect, and returns whether a clamp was applied. With proportional set, clamping slides
     * the corner along the line to its opposite corner, keeping the aspect; otherwise the
     * neighboring corners are clamped first. If the resulting corner is not finite, outputRect is
     * left unchanged and false is returned.
     */
    private boolean setRectEdgesWithLimitCheck(Transformation transformation, MultiRect outputRect, float[] edgePos, boolean proportional) {
        boolean changed;

        limitRect.set(outputRect);

        if (proportional) {
            Transformation inverted = transformation.obtainInverted();
            changed = false;
            float[] inverPos = new float[4];

            // Each side is tested against the dragged point mapped into image space. On a hit, the
            // line through the current touched and opposite corners is cut at that side, so a
            // point past both top and left is clamped twice.
            for (SIDE side : SIDE.values()) {
                inverPos[0] = edgePos[0];
                inverPos[1] = edgePos[1];
                inverted.mapPoints(inverPos);
                if (side.isOverLimit(inverPos, imageRect)) {
                    float[] opposite = limitRect.getEdgePos(touchedEdge);
                    float[] anchor = limitRect.getEdgePos(touchedEdge.opposite());

                    inverPos[0] = opposite[0];
                    inverPos[1] = opposite[1];
                    inverPos[2] = anchor[0];
                    inverPos[3] = anchor[1];
                    inverted.mapPoints(inverPos);

                    side.setLimit(inverPos, imageRect);
                    if (isFinite(inverPos[0]) && isFinite(inverPos[1])) {

                        transformation.mapPoints(inverPos);
                        limitRect.setEdgePos(touchedEdge, inverPos[0], inverPos[1]);
                        changed = true;
                    }
                }
            }
            // No side was crossed, so the dragged position is applied directly.
            if (!changed) {
                limitRect.setEdgePos(touchedEdge, edgePos);
            }
            inverted.recycle();
        } else {
            limitRect.setEdgePos(touchedEdge, edgePos);
            // Clamps the two corners next to the touched one, then the touched corner along the
            // line to its opposite; changed is true if any of the three calls moved a point.
            changed = setEdgeLineLimit(transformation, touchedEdge.horizontalNeighborEdge(), touchedEdge.horizontalNeighborEdge().verticalNeighborEdge(), limitRect);
            changed |= setEdgeLineLimit(transformation, touchedEdge.verticalNeighborEdge(), touchedEdge.verticalNeighborEdge().horizontalNeighborEdge(), limitRect);
            changed |= setEdgeLineLimit(transformation, touchedEdge, touchedEdge.opposite(), limitRect);
        }

        edgePos = limitRect.getEdgePos(touchedEdge);

        if (isFinite(edgePos[0]) && isFinite(edgePos[1])) {
            outputRect.setEdgePos(touchedEdge, edgePos);
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Resets the zoom offset and refits the image to the current crop rect, but only when
     * imageRect and the stage are both non-empty; otherwise nothing happens and no change is
     * notified.
     */
    private void setStandardZoom(boolean paddingChanged, boolean imageSizeChanged) {
        if (imageRect != null && imageRect.width() > 0 && imageRect.height() > 0 && stage.width() > 0 && stage.height() > 0) {
            zoomOffset[0] = 0;
            zoomOffset[1] = 0;
            MultiRect rect = getCropRect();
            fitImageToStage(rect, paddingChanged, imageSizeChanged);
            rect.recycle();
            transformSettings.notifyCropChanged();
        }
    }

    /**
     * Any two instances of exactly this class compare equal; subclasses and null do not.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && TransformUILayer.class == obj.getClass();
    }

    /**
     * Returns a pooled rect from MultiRect.obtain that the caller must recycle.
     */
    public MultiRect getCropRect() {
        return transformSettings.getCropRect(MultiRect.obtain());
    }

    /**
     * Picks the corner nearest to pos that lies strictly inside the touch radius. At density 2 the
     * radius is 80 px, so corners 50 and 70 px away yield the one at 50; if none is nearer than
     * 80, null is returned.
     */
    public RectEdge getTouchedEdge(MultiRect crop, float[] pos) {

        float minimalDistance = TOUCH_OFFSET * uiDensity;
        RectEdge edge = null;

        for (RectEdge each : RectEdge.EDGES) {
            float[] edgePos = crop.getEdgePos(each);
            float distance = distance(pos, edgePos);
            if (distance < minimalDistance) {
                edge = each;
                minimalDistance = distance;
            }
        }

        return edge;
    }

    @Override
    public void onActivated() {
        super.onActivated();
        // Refits the image to the crop before the first overlay of this activation is drawn.
        setStandardZoom(true, true);
        renderUi();
    }

    @Override
    public void onAttachedToUI(StateHandler stateHandler) {
        super.onAttachedToUI(stateHandler);
        transformSettings = stateHandler.getSettingsModel(TransformSettings.class);
    }

    @Override
    public void onDeactivated() {
        super.onDeactivated();
        // Notifies before refitting; setStandardZoom notifies again when its size guard passes.
        transformSettings.notifyCropChanged();
        setStandardZoom(false, true);
        renderUi();
    }

    @Override
    public void onDetachedFromUI(StateHandler stateHandler) {
        super.onDetachedFromUI(stateHandler);
    }

    @Override
    public void onDrawUI(Canvas canvas) {
        // Nothing is drawn while disabled. The image outline is stroked under the image
        // transformation, while the overlay uses the screen-space fit rect; dimming comes first so
        // brackets, grid and border lie on top.
        if (isEnabled()) {
            if (showState.imageHasTransparencySupport()) {
                canvas.save();
                canvas.concat(transformation);
                canvas.drawRect(imageRect, outLinePaint);
                canvas.restore();
            }

            MultiRect crop = getFitRect(transformation);

            drawCropOutRange(canvas, crop);

            drawEdge(canvas, crop, RectEdge.TOP_LEFT);
            drawEdge(canvas, crop, RectEdge.TOP_RIGHT);
            drawEdge(canvas, crop, RectEdge.BOTTOM_RIGHT);
            drawEdge(canvas, crop, RectEdge.BOTTOM_LEFT);

            drawCenterLines(canvas, crop);
            drawBorderLines(canvas, crop);
            crop.recycle();
        }
    }

    /**
     * The first aspect change passes false as the second zoom flag and later ones pass true; the
     * first flag follows whether the layer is enabled.
     */
    public void onFitRectInvalidAfterAspectChange() {
        if (firstAspectSetting) {
            firstAspectSetting = false;
            setStandardZoom(isEnabled(), false);
        } else {
            setStandardZoom(isEnabled(), true);
        }
        renderUi();
    }

    public void onFitRectInvalidAfterRotation() {
        // Only redraws, since the fit rect is rebuilt from the transformation on every draw.
        renderUi();
    }

    /**
     * Handles one touch event in three phases: a release refits the image, a checkpoint captures
     * the start state, and any other event applies the movement relative to that state. The crop
     * rect taken at the top is recycled at the end, and the UI is redrawn after every enabled
     * event.
     */
    @Override
    public void onMotionEvent(TransformedMotionEvent event) {
        super.onMotionEvent(event);
        TransformedMotionEvent screenEvent = event.getScreenEvent();
        if (!isEnabled()) {
            return;
        }
        MultiRect crop = getCropRect();

        if (event.isRelease()) {
            MultiRect rect = getCropRect();
            fitImageToStage(rect, true, true);
            rect.recycle();
        } else if (event.isCheckpoint()) {
            startTransformation.set(transformation);
            MultiRect startRect = getFitRect(startTransformation);

            // Corner dragging needs exactly one pointer; with two or more, touchedEdge is null and
            // the gesture pans and pinches.
            touchedEdge = event.getPointerCount() == 1 ? getTouchedEdge(startRect, screenEvent.getPosition(0)) : null;
            if (touchedEdge != null) {
                float[] edgePos = startRect.getEdgePos(touchedEdge);
                startX = edgePos[0];
                startY = edgePos[1];
                startScale = showState.getScale();
                startTransformation.set(transformation);
                startCropRect.set(crop);
            } else {
                // For panning, the anchor is the crop rect's center rather than a corner.
                startX = crop.centerX();
                startY = crop.centerY();
                startCropRect.set(crop);
            }
            startRect.recycle();
        } else {

            MultiRect outputRect = getFitRect(startTransformation);
            if (touchedEdge != null) {
                TransformedMotionEvent.TransformDiff diff = screenEvent.getTransformDifference();
                // The finger's offset is added to the starting corner: a start of (100, 200) with
                // a difference of (15, -5) gives (115, 195).
                float[] edgePos = new float[]{startX + diff.xDiff, startY + diff.yDiff};

                diff.recycle();

                // Clamping is proportional when the aspect is fixed, so a fixed-aspect crop grows
                // or shrinks along its diagonal.
                boolean hasLimitAndWasValid = setRectEdgesWithLimitCheck(startTransformation, outputRect, edgePos, transformSettings.hasFixedAspect());

                // With a free aspect the transformation is always updated; with a fixed aspect it
                // is updated only when the limit check reports a clamp.
                if (!transformSettings.hasFixedAspect() || hasLimitAndWasValid) {
                    // The clamped corner is mapped back into image space and handed to showState
                    // together with the unclamped finger position and the starting scale.
                    float[] oppositeEdgePos = outputRect.getEdgePos(touchedEdge);
                    Transformation inverted = startTransformation.obtainInverted();
                    inverted.mapPoints(oppositeEdgePos);
                    inverted.recycle();

                    showState.setTransformation(startScale, oppositeEdgePos, edgePos);
                }
                setFitRect(startTransformation, outputRect);
            } else {
                TransformedMotionEvent.TransformDiff diff = event.getTransformDifference();
                // A pinch scales the start crop by the inverse of the gesture scale, so spreading
                // to scale 2 halves the crop and zooms in. The center moves against the drag: a
                // difference of (10, 0) shifts a center at x = 500 to 490.
                crop.set(startCropRect);
                crop.scaleCentered(1 / diff.scale);

                crop.setCenter(startX - diff.xDiff, startY - diff.yDiff);

                diff.recycle();
                setCropRect(crop);
                MultiRect noPadRect = getCropRect();
                fitImageToStage(noPadRect, true, false);
                noPadRect.recycle();
            }
            outputRect.recycle();
        }
        crop.recycle();
        renderUi();

    }

    public void setCropRect(MultiRect cropRect) {
        transformSettings.setCropRect(cropRect);
    }

    /**
     * Clamps the point at edgeOne of rect against imageRect, sliding it along the line toward
     * edgeTwo. Points are compared in image space and written back in screen space. Each side
     * re-reads both corners, so an earlier side's clamp is the start for the next. Returns true if
     * any clamp produced a finite point.
     */
    public boolean setEdgeLineLimit(Transformation transformation, RectEdge edgeOne, RectEdge edgeTwo, MultiRect rect) {
        Transformation inverted = transformation.obtainInverted();
        boolean changed = false;
        float[] inverPos = new float[4];
        for (SIDE side : SIDE.values()) {
            float[] tpPos = rect.getEdgePos(edgeOne);
            float[] bottomPos = rect.getEdgePos(edgeTwo);

            inverPos[0] = tpPos[0];
            inverPos[1] = tpPos[1];
            inverPos[2] = bottomPos[0];
            inverPos[3] = bottomPos[1];
            inverted.mapPoints(inverPos);
            if (side.isOverLimit(inverPos, imageRect)) {
                side.setLimit(inverPos, imageRect);
                if (isFinite(inverPos[0]) && isFinite(inverPos[1])) {
                    transformation.mapPoints(inverPos);
                    rect.setEdgePos(edgeOne, inverPos[0], inverPos[1]);
                    changed = true;
                }
            }
        }
        inverted.recycle();
        return changed;
    }

    /**
     * update the fit rect in the model.
     *
     * @param transformation transformation which was used to render the fitRect
     * @param fitRect        a fixed fitting rect
     */
    public void setFitRect(Transformation transformation, MultiRect fitRect) {
        transformSettings.setFitRect(transformation, fitRect);
    }

    /**
     * Each side tests the first point of a four-value vector (x1, y1, x2, y2) against one side of
     * the limit rect. setLimit places that point on the side and takes the other coordinate from
     * RectMatrixUtilities for the line through both points.
     */
    public enum SIDE {
        TOP {
            @Override
            public boolean isOverLimit(float[] vector, Rect limit) {
                return vector[1] < limit.top;
            }

            @Override
            public void setLimit(float[] vector, Rect limit) {
                vector[0] = RectMatrixUtilities.calculateLineIntersectionX(vector, limit.top);
                vector[1] = limit.top;
            }
        },
        BOTTOM {
            @Override
            public boolean isOverLimit(float[] vector, Rect limit) {
                return vector[1] > limit.bottom;
            }

            @Override
            public void setLimit(float[] vector, Rect limit) {
                vector[0] = RectMatrixUtilities.calculateLineIntersectionX(vector, limit.bottom);
                vector[1] = limit.bottom;
            }
        },
        LEFT {
            @Override
            public boolean isOverLimit(float[] vector, Rect limit) {
                return vector[0] < limit.left;
            }

            @Override
            public void setLimit(float[] vector, Rect limit) {
                vector[1] = RectMatrixUtilities.calculateLineIntersectionY(vector, limit.left);
                vector[0] = limit.left;
            }
        },
        RIGHT {
            @Override
            public boolean isOverLimit(float[] vector, Rect limit) {
                return vector[0] > limit.right;
            }

            @Override
            public void setLimit(float[] vector, Rect limit) {
                vector[1] = RectMatrixUtilities.calculateLineIntersectionY(vector, limit.right);
                vector[0] = limit.right;
            }
        };

        public abstract boolean isOverLimit(float[] vector, Rect limit);

        public abstract void setLimit(float[] vector, Rect limit);
    }

    @Override
    public boolean isRelativeToCrop() {
        return false;
    }

    @Override
    public boolean doRespondOnClick(TransformedMotionEvent screenEvent) {
        return false;
    }

    @Override
    public void setImageRect(Rect imageRect) {
        this.imageRect = imageRect;
    }
}
