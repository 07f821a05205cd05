package ly.img.android.pesdk.backend.layer;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.DisplayMetrics;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.opengl.canvas.GlLayerRect;
import ly.img.android.opengl.textures.GlCanvasTexture;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.layer.base.GlLayer;
import ly.img.android.pesdk.backend.layer.base.RenderToCanvasLayerI;
import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.constant.RectEdge;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventListenerInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramStickerDraw;
import ly.img.android.pesdk.backend.sticker.R;
import ly.img.android.pesdk.utils.MathUtils;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

/**
 * GlLayer to render current Sticker to GL Screen.
 */
@SuppressLint("ViewConstructor")
public class StickerGlLayer extends GlLayer implements RenderToCanvasLayerI, EventListenerInterface<ImageStickerLayerSettings.Event> {
    public static final float[] OUTSIDE_COLOR_RGBA = {24 / 255F, 24 / 255F, 24 / 255F, 1f};
    public static Integer LINE_COLOR = null;
    public static Integer EDGE_COLOR = null;
    public static int CACHE_THRESHOLD = 128 * 128;
    public static float EDGE_THICKNESS = 2f;
    public static float BORDER_THICKNESS = 2f;
    public static float EDGE_WIDTH = 14f;
    public static float EDGE_HEIGHT = 14f;
    public static float LINE_WIDTH_OFFSET = EDGE_WIDTH + 2;
    public static float LINE_HEIGHT_OFFSET = EDGE_HEIGHT + 2;
    public static float TOUCH_OFFSET = 20f;
    public static float SNAP_RANGE_IN_DP = 14f;
    public static float[] SORTED_SNAP_POINTS = {0, 90, 180, 270, 360};
    /**
     * Paint object for the ui elements
     */
    public Paint uiPaint;
    /**
     * Color of the picked Lines
     */
    public int lineColor;
    /**
     * Color of the picked edge
     */
    public int edgeColor;
    /**
     * Metric of the display from the device
     */
    public DisplayMetrics dm;
    /**
     * Rendering Program for the GlSurface
     */
    public GlProgramStickerDraw glProgramSticker;
    /**
     * Rendering Rectangle to the GlSurface
     */
    public GlLayerRect glLayerRect;
    /**
     * OpenGl Texture to draw the cropped and scaled region of the sticker to
     */
    public GlCanvasTexture glTexture;
    /**
     * Transformation matrix to transform the sticker to the right position in the gl world
     */
    public final Transformation stickerGlMatrix = Transformation.permanent();
    /**
     * Transformation matrix to transform the sticker to the right position in the ui world
     */
    public final Transformation stickerUiMatrix = Transformation.permanent();
    /**
     * Task ID under witch the cache task in the worker will be run
     */
    public final String renderTaskID = "StickerRenderer" + System.identityHashCode(this);
    /**
     * Settings class witch contains all data of the current state rendering state
     */
    public ImageStickerLayerSettings settings;
    /**
     * Method start position used by an motion event
     */
    public float startX = 0f, startY = 0f, startScale = 1f, startAngle = 0f;
    /**
     * Size of the actual set cache
     */
    public long cachePixelSize = -1, loadCachePixelSize = -1, maxCachePixelSize = Long.MAX_VALUE;
    /**
     * Image size of the current rendered image source
     */
    public Rect imageRect = new Rect();
    /**
     * True if a {@link LoadPictureCacheTask} is currently running
     */
    public boolean cacheIsLoading = false;
    /**
     * True is there is an edge selected and a motion event is active
     */
    public boolean startMotionWithFixedCenterPoint = false;
    /**
     * True if rendering a bitmap to a GlTexture is done at least once
     */
    public boolean initialTextureRendered = false;
    /**
     * Dimension of the display
     */
    public int screenWidth, screenHeight;
    /**
     * Image size of the current rendered sticker
     */
    public int stickerWidth, stickerHeight;
    /**
     * Paint object to render the sticker to the GlCanvasTexture
     */
    public Paint paint = new Paint();
    /**
     * A background task what creating the bitmap for the GlCanvasTexture
     */
    public LoadPictureCacheTask loadPictureCacheTask = new LoadPictureCacheTask();
    /**
     * Helper Path to draw a corner
     */
    public Path path = new Path();
    /**
     * True if after finishing to load the texture cache the cache should be refreshed again
     */
    public volatile boolean wantRefresh = false;
    /**
     * Scale context used to transform the motion events
     */
    public ImageStickerLayerSettings.ScaleContext imageContext;
    public ThreadUtils.MainThreadRunnable setImageDimensionTask = new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
            setImageDimensions();
            // The wantRefresh flag is set by refresh() while a load was running. The refresh is
            // replayed here, once the load has finished.
            if (wantRefresh) {
                wantRefresh = false;
                refresh();
            }
        }
    };
    public ThreadUtils.MainThreadRunnable loadCacheTask = new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
            loadBitmapCache();
            // This task keeps reposting itself every main-thread cycle until setImageDimensions
            // has run successfully once. onDrawLayer also posts it after each frame.
            if (!initialTextureRendered) {
                ThreadUtils.postToMainThread(loadCacheTask);
                render();
            }
        }
    };

    /**
     * Main constructor to use by the UI, sets the internal settings object
     * needed to access settings data
     *
     * @param stateHandler for the layer to use
     * @param settings     to use as backend
     */
    public StickerGlLayer(StateHandler stateHandler, ImageStickerLayerSettings settings) {
        super(stateHandler);
        this.settings = settings;
        setWillDrawUi(true);
        init();
    }

    /**
     * Calculate the distance between two 2D points
     *
     * @param a points
     * @param b points
     * @return distance between this points
     */
    private float distance(float[] a, float[] b) {
        float dx = a[0] - b[0];
        float dy = a[1] - b[1];
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Used to draw the lines around the sticker
     *
     * @param canvas for this transformation
     * @param rect   to calculate the points
     * @param matrix transformation to draw within
     */
    private void drawBorderLines(Canvas canvas, RectF rect, Transformation matrix) {
        uiPaint.setColor(lineColor);
        uiPaint.setStyle(Paint.Style.STROKE);
        uiPaint.setStrokeWidth(uiDensity * BORDER_THICKNESS);
        float scale = matrix.getScale();
        // The line insets are a screen-space length divided by the matrix scale. After mapping,
        // the lines stop exactly where the corner handles begin (EDGE size + 2dp).
        float insetX = uiDensity * LINE_WIDTH_OFFSET / scale;
        float insetY = uiDensity * LINE_HEIGHT_OFFSET / scale;
        float[] pts = new float[2 * 8];
        pts[0] = rect.left + insetX;
        pts[1] = rect.top;
        pts[2] = rect.right - insetX;
        pts[3] = rect.top;

        pts[4] = rect.left;
        pts[5] = rect.top + insetY;
        pts[6] = rect.left;
        pts[7] = rect.bottom - insetY;

        pts[8] = rect.right;
        pts[9] = rect.top + insetY;
        pts[10] = rect.right;
        pts[11] = rect.bottom - insetY;

        pts[12] = rect.left + insetX;
        pts[13] = rect.bottom;
        pts[14] = rect.right - insetX;
        pts[15] = rect.bottom;

        matrix.mapPoints(pts);
        uiPaint.setAlpha(Math.round(Color.alpha(lineColor)));
        canvas.drawLines(pts, uiPaint);

    }

    /**
     * Used to draw the corner
     *
     * @param canvas for this transformation
     * @param square description of the sticker
     * @param matrix transformation to draw within
     * @param edge   to draw
     */
    private void drawEdge(Canvas canvas, MultiRect square, Transformation matrix, RectEdge edge) {
        uiPaint.setColor(edgeColor);
        uiPaint.setStyle(Paint.Style.STROKE);

        uiPaint.setStrokeWidth(uiDensity * EDGE_THICKNESS);
        float scale = matrix.getScale();

        path.reset();
        switch (edge) {
            case TOP_LEFT:
                // Handle arms are built at the origin in sticker space, divided by scale so they
                // keep a fixed on-screen length. The path is then offset to the corner and
                // transformed.
                path.moveTo(0, uiDensity * EDGE_HEIGHT / scale);
                path.lineTo(0, 0);
                path.lineTo(uiDensity * EDGE_WIDTH / scale, 0);
                break;
            case TOP_RIGHT:
                path.moveTo(0, uiDensity * EDGE_HEIGHT / scale);
                path.lineTo(0, 0);
                path.lineTo(uiDensity * -EDGE_WIDTH / scale, 0);
                break;
            case BOTTOM_RIGHT:
                path.moveTo(0, uiDensity * -EDGE_HEIGHT / scale);
                path.lineTo(0, 0);
                path.lineTo(uiDensity * -EDGE_WIDTH / scale, 0);
                break;
            case BOTTOM_LEFT:
                path.moveTo(0, uiDensity * -EDGE_HEIGHT / scale);
                path.lineTo(0, 0);
                path.lineTo(uiDensity * EDGE_WIDTH / scale, 0);
                break;
            default:
                throw new RuntimeException("EDGE unknown");
        }

        float[] pos = square.getEdgePos(edge);
        path.offset(pos[0], pos[1]);
        path.transform(matrix);

        uiPaint.setAlpha(Math.round(Color.alpha(edgeColor)));
        canvas.drawPath(path, uiPaint);
    }

    /**
     * Initialize the layer and all of its needed references before it can draw
     */
    private void init() {
        dm = getResources().getDisplayMetrics();
        this.lineColor = getStyledColor(R.attr.imgly_sprite_handle_line_color, LINE_COLOR);
        this.edgeColor = getStyledColor(R.attr.imgly_sprite_handle_thumb_color, EDGE_COLOR);

        uiPaint = new Paint();
        uiPaint.setAlpha(255);
        uiPaint.setAntiAlias(true);
        uiPaint.setFilterBitmap(true);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        ThreadUtils.postToMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                setImageDimensions();
            }
        });
        render();
    }

    /**
     * Load the full size of the current sticker to make it independent to {@link GlCanvasTexture} size
     *
     * @see LoadPictureCacheTask
     */
    private void loadFullSize() {
        ImageSize size = settings.getStickerConfig().getStickerSource().getSize();
        setSourceSize(size.width, size.height);
    }

    /**
     * Sets the image dimensions and ratio
     *
     * @param width  of the sticker source
     * @param height of the sticker source
     */
    private void setSourceSize(int width, int height) {
        stickerWidth = width;
        stickerHeight = height;
        // The aspect is width/height as a double. A height of 0 would give infinity or NaN.
        settings.setSerializeAspect(stickerWidth / (double) stickerHeight);
        render();
    }

    @Override
    public boolean doRespondOnClick(TransformedMotionEvent motionEvent) {
        return isInBitmap(motionEvent);
    }

    /**
     * Draw the slice to the canvas
     *
     * @param canvas      to draw on
     * @param rect        region to draw
     * @param destination position and size
     */
    public void drawStickerSlice(Canvas canvas, RectF rect, RectF destination) {
        if (rect.width() < 1 || rect.height() < 1) {
            return;
        }
        // Each side of the decoded slice is capped at 2048 pixels. Only destination decides the
        // size; rect is used just to skip slices smaller than one pixel.
        Bitmap partial = settings.getStickerConfig().getStickerSource().getBitmap(Math.min(2048, Math.round(destination.width())), Math.min(2048, Math.round(destination.height())), true);
        if (partial != null) {
            canvas.drawBitmap(partial, null, destination, paint);
            // The bitmap is recycled right after drawing, because every call decodes a fresh one.
            partial.recycle();
        }
    }

    public MultiRect getStickerDestinationRect(ImageStickerLayerSettings.ScaleContext scaleContext) {
        MultiRect destinationRect = MultiRect.generateCenteredRect(stickerWidth, stickerHeight, scaleContext.getStickerRadius(), scaleContext.getStickerRadius());
        // The rect is recentred on the origin because setStickerMatrix translates the sticker to
        // its position, so the shape must be centred at 0,0.
        destinationRect.offset(-destinationRect.centerX(), -destinationRect.centerY());
        return destinationRect;
    }

    /**
     * Get the touched resize Edge
     *
     * @param p position in screen coordinates
     * @return Edge under the given point or Null
     */
    public RectEdge getTouchedEdge(float[] p) {
        MultiRect square = getStickerDestinationRect();

        Transformation touchMatrix;

        // The hit margin is 10dp in screen space, converted into image space through the inverse
        // UI transform. This keeps the grab area constant on screen at any zoom.
        touchMatrix = transformationUiSafe.obtainInverted();
        square.addMargin(touchMatrix.mapRadius(10 * dm.density));
        touchMatrix.recycle();

        setStickerMatrix(stickerUiMatrix, imageContext);
        stickerUiMatrix.postConcat(transformationUiSafe);

        touchMatrix = stickerUiMatrix.obtainInverted();
        // mapPoints overwrites the caller's array with sticker-local coordinates.
        touchMatrix.mapPoints(p);
        // The touch radius TOUCH_OFFSET is mapped into sticker space. Each closer corner then
        // replaces max, so the nearest corner inside the radius wins. The result is null if no
        // corner is within range.
        float max = touchMatrix.mapRadius(TOUCH_OFFSET * uiDensity);
        touchMatrix.recycle();

        RectEdge bestEdge = null;

        for (RectEdge edge : RectEdge.EDGES) {
            float[] points = square.getEdgePos(edge);
            float dist = distance(p, points);
            if (dist < max) {
                bestEdge = edge;
                max = dist;
            }
        }

        square.recycle();
        return bestEdge;
    }

    @Override
    public void glSetup() {
        glLayerRect = new GlLayerRect();
        glTexture = new GlCanvasTexture(1, 1);
        glTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
        glProgramSticker = new GlProgramStickerDraw();
        glProgramSticker.setUseDynamicInput(true);

        ThreadUtils.postToMainThread(loadCacheTask);
    }

    /**
     * Calculate if the touch point is within the bounds of the sticker
     *
     * @param touchEvent to check for
     * @return true if the sticker was touched
     */
    public boolean isInBitmap(TransformedMotionEvent touchEvent) {
        MultiRect rect = getStickerDestinationRect();
        // Unlike getTouchedEdge, the margin here is 10*density in image units, not converted from
        // screen space. Also, stickerUiMatrix is not concatenated with transformationUiSafe here,
        // so the test is done in image coordinates.
        rect.addMargin(10 * dm.density);
        float[] p = touchEvent.getPosition(0);
        setStickerMatrix(stickerUiMatrix, imageContext);
        Transformation matrix = stickerUiMatrix.obtainInverted();
        matrix.mapPoints(p);
        matrix.recycle();
        boolean result = rect.contains(p[0], p[1]);
        rect.recycle();
        return result;
    }

    /**
     * Calculate the optimal size of the cache texture
     */
    public void loadBitmapCache() {

        // Without an image rect there is no size to aim for. The loading flag is simply cleared.
        if (imageRect.width() > 0 && imageRect.height() > 0) {
            MultiRect destinationRect = getStickerDestinationRect();
            loadBitmapCache(Math.round(destinationRect.width() * destinationRect.height()));
            destinationRect.recycle();
        } else {
            cacheIsLoading = false;
        }
    }

    @Override
    public void onActivated() {
        super.onActivated();
    }

    @Override
    public void onAttachedToUI(StateHandler stateHandler) {
        super.onAttachedToUI(stateHandler);
        settings.addCallback(this);

    }

    @Override
    public void onDeactivated() {
        super.onDeactivated();
    }

    @Override
    public void onDetachedFromUI(StateHandler stateHandler) {
        super.onDetachedFromUI(stateHandler);
        if (settings != null) {
            settings.removeCallback(this);
        }
    }

    /**
     * Draw the shader to the gl screen
     */
    @Override
    public void onDrawLayer() {
        setStickerMatrix(stickerGlMatrix, imageContext);

        stickerGlMatrix.postConcat(transformationGlSafe);

        MultiRect square = getStickerDestinationRect(imageContext);
        glLayerRect.setShape(square, stickerGlMatrix, stage.width(), stage.height());

        MultiRect tmp = MultiRect.obtain();
        // This is the visible image region in GL stage space. It is normalised below into the
        // centre and size used by the shader to paint the area outside the image with
        // OUTSIDE_COLOR_RGBA.
        tmp = showState.getVisibleImageRegion(transformationGlSafe, tmp);
        glLayerRect.setBackgroundTexture(square, stickerGlMatrix, tmp);

        float x = tmp.centerX() / stage.width();
        float y = tmp.centerY() / stage.height();
        float w = tmp.width() / stage.width();
        float h = tmp.height() / stage.height();

        float r = ((float) stage.width()) / ((float) stage.height());

        square.recycle();
        tmp.recycle();

        glLayerRect.enable(glProgramSticker);
        glProgramSticker.setUniformImage(glTexture);
        glProgramSticker.setAndroidColorMatrix(settings.getColorMatrix());

        glProgramSticker.setUniformOutsideLineColor(OUTSIDE_COLOR_RGBA);
        glProgramSticker.setUniformOutsideLineAspect(r);
        glProgramSticker.setUniformOutsideRangeRect(x, y, w, h);

        glLayerRect.draw();
        glLayerRect.disable();
        // A cache reload is requested after every frame. loadBitmapCache skips it unless the
        // on-screen size has changed enough.
        ThreadUtils.postToMainThread(loadCacheTask);
    }

    /**
     * Draw the border
     */
    @Override
    public void onDrawUI(Canvas canvas) {
        super.onDrawUI(canvas);

        if (settings.isInEditMode()) {
            MultiRect square = getStickerDestinationRect(imageContext);

            Transformation tmp = transformationUiSafe.obtainInverted();
            square.addMargin(tmp.mapRadius(10 * dm.density));
            tmp.recycle();

            float scale = transformationUiSafe.getScale();
            // The frame is enlarged to at least 2.1 handle lengths in screen space. On a tiny
            // sticker this keeps the opposite corner handles from overlapping.
            square.setMinSize(uiDensity * EDGE_HEIGHT * 2.1f / scale);

            setStickerMatrix(stickerUiMatrix, imageContext);
            stickerUiMatrix.postConcat(transformationUiSafe);

            drawEdge(canvas, square, stickerUiMatrix, RectEdge.TOP_LEFT);
            drawEdge(canvas, square, stickerUiMatrix, RectEdge.TOP_RIGHT);
            drawEdge(canvas, square, stickerUiMatrix, RectEdge.BOTTOM_RIGHT);
            drawEdge(canvas, square, stickerUiMatrix, RectEdge.BOTTOM_LEFT);
            drawBorderLines(canvas, square, stickerUiMatrix);
            square.recycle();
        }
    }

    /**
     * Handle touch and motion events
     *
     * @param event triggered event object
     */
    @Override
    public void onMotionEvent(TransformedMotionEvent event) {
        if (settings.isInEditMode()) {
            ImageStickerLayerSettings.ScaleContext imageRect = imageContext;
            if (event.isCheckpoint()) {

                startX = imageRect.getStickerX();
                startY = imageRect.getStickerY();

                float angle = imageRect.getStickerRotation();
                startScale = imageRect.getStickerRadius();
                // Checking for a corner is done on the raw screen position, because getTouchedEdge
                // applies the UI transform itself. A corner grab pins the centre so the gesture
                // only scales and rotates.
                startMotionWithFixedCenterPoint = getTouchedEdge(event.getScreenEvent().getPosition(0)) != null;

                if (startMotionWithFixedCenterPoint) {
                    event.setFixedCenterPoint(startX, startY);
                }

                TransformedMotionEvent.TransformDiff diff = event.getTransformDifference();
                float fixDistance = diff.distance;
                diff.recycle();

                // The snap width grows with finger distance but is limited to 20 degrees.
                float snapRange = Math.min(20, TransformedMotionEvent.calcSnapArea(fixDistance, SNAP_RANGE_IN_DP, uiDensity));

                // The current angle is converted out of the snap system, so the snapped dead zone
                // is not counted as rotation when the gesture continues.
                startAngle = TransformedMotionEvent.mapFromSnapSystem(angle, SORTED_SNAP_POINTS, snapRange);

            } else {

                if (startMotionWithFixedCenterPoint) {
                    event.setFixedCenterPoint(startX, startY);
                }

                TransformedMotionEvent.TransformDiff diff = event.getTransformDifference();

                float newX = startX + diff.xDiff;
                float newY = startY + diff.yDiff;
                float newAngle = MathUtils.wrapTo360(startAngle + diff.angleDiff);
                float newScale = startScale * diff.scale;
                float fixDistance = diff.distance;
                diff.recycle();

                float snapRange = Math.min(20, TransformedMotionEvent.calcSnapArea(fixDistance, SNAP_RANGE_IN_DP, uiDensity));
                newAngle = TransformedMotionEvent.mapToSnapSystem(newAngle, SORTED_SNAP_POINTS, snapRange);

                // When the centre is clamped to the stage, the overshoot is added to
                // startX/startY. Dragging back then moves the sticker immediately instead of first
                // having to cover the overshoot.
                if (stage.left > newX) {
                    startX += stage.left - newX;
                    newX = stage.left;
                }
                if (stage.right < newX) {
                    startX += stage.right - newX;
                    newX = stage.right;
                }
                if (stage.top > newY) {
                    startY += stage.top - newY;
                    newY = stage.top;
                }
                if (stage.bottom < newY) {
                    startY += stage.bottom - newY;
                    newY = stage.bottom;
                }

                imageRect.setStickerPosition(newX, newY, newAngle, newScale);
            }
            render();
        }
    }

    /**
     * Refresh the sticker cache within a background task
     */
    public void refresh() {
        if (cacheIsLoading) {
            wantRefresh = true;
            return;
        }
        // Resetting cachePixelSize to -1 forces the next loadBitmapCache to rebuild whatever size
        // is requested.
        cachePixelSize = -1;
        cacheIsLoading = false;
        loadBitmapCache();
    }

    @Override
    public void render() {
        super.render();
    }

    /**
     * Render the sticker to the {@link Canvas} for example to export the image to a bitmap
     *
     * @param canvas                    to render on
     * @param rect                      region to render
     * @param boundary                  of the cropped image
     * @param destinationTransformation direct transformation to calculate the position on the canvas, should not be modified
     */
    @Override
    public void renderToCanvas(Canvas canvas, Rect rect, Rect boundary, Transformation destinationTransformation) {
        // Export can run before the layer was ever drawn. Dimensions and source size are filled in
        // here so the aspect and matrix are valid.
        setImageDimensions();
        if (stickerWidth < 1) {
            loadFullSize();
        }

        ImageStickerLayerSettings.ScaleContext imageRect = settings.generateScaledContext(rect);
        Transformation stickerCanvasMatrix = Transformation.obtain();
        setStickerMatrix(stickerCanvasMatrix, imageRect);
        stickerCanvasMatrix.postConcat(destinationTransformation);

        MultiRect sourceRegion = MultiRect.obtain(boundary);
        MultiRect destinationRegion = getStickerDestinationRect(imageRect);


        MultiRect clipping = MultiRect.obtain(destinationRegion);
        stickerCanvasMatrix.mapRect(clipping);

        if (RectF.intersects(sourceRegion, clipping)) {
            // Only the part of the sticker that lands inside boundary is mapped back to sticker
            // space. If there is no overlap, nothing is decoded.
            sourceRegion.intersect(clipping);

            Transformation tmp = stickerCanvasMatrix.obtainInverted();
            tmp.mapRect(sourceRegion);
            tmp.recycle();

            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            // The colour filter is built lazily and reused. A COLOR_FILTER event clears it so the
            // next export rebuilds it from the current matrix.
            if (paint.getColorFilter() == null) {
                paint.setColorFilter(new ColorMatrixColorFilter(settings.getColorMatrix()));
            }

            canvas.save();
            canvas.concat(stickerCanvasMatrix);

            drawStickerSlice(canvas, sourceRegion, destinationRegion);

            canvas.restore();

        }
        sourceRegion.recycle();
        destinationRegion.recycle();
        clipping.recycle();
        stickerCanvasMatrix.recycle();
    }

    /**
     * Set the initial sticker position in the {@link ImageStickerLayerSettings} once the image dimensions are known
     */
    public void setImageDimensions() {
        // This runs only once per layer, and only after setImageRect has supplied a non-empty
        // image rect. Earlier calls do nothing, which is why loadCacheTask retries.
        if (imageRect.width() != 0 && !initialTextureRendered) {
            initialTextureRendered = true;

            if (!settings.hasInitialPosition()) {
                ImageStickerLayerSettings.ScaleContext imageRect = imageContext;

                MultiRect tmp1 = MultiRect.obtain();
                tmp1 = showState.getVisibleImageRegion(transformationUiSafe, tmp1);
                Transformation tmp2 = transformationUiSafe.obtainInverted();
                tmp2.mapRectInside(tmp1, true);
                tmp2.recycle();

                // The default placement is centred in the visible image region. It is
                // counter-rotated against the view rotation, with a size of 75% of that region's
                // shorter side.
                imageRect.setStickerPosition(tmp1.centerX(), tmp1.centerY(), -transformationUiSafe.getRotation(), Math.min(tmp1.width(), tmp1.height()) * 0.75f);
                tmp1.recycle();
                TransformSettings transformationState = getStateHandler().getStateModel(TransformSettings.class);
                if (transformationState.isHorizontalFlipped()) {
                    settings.flipVertical();
                }
            }
            render();
        }
    }

    @Override
    public void setImageRect(Rect rect) {
        imageRect.set(rect);
        // The scaled context must be rebuilt whenever the image rect changes, because all position
        // math reads imageContext.
        imageContext = settings.generateScaledContext(imageRect);
    }

    public void setStickerMatrix(Transformation matrix, ImageStickerLayerSettings.ScaleContext rect) {
        // The order is translate, then mirror and rotate about the sticker centre. Mirroring
        // therefore happens in the sticker's own frame before rotation is applied.
        matrix.reset();
        matrix.postTranslate(rect.getStickerX(), rect.getStickerY());
        if (rect.isHorizontalFlipped()) {
            matrix.postScale(-1, 1, rect.getStickerX(), rect.getStickerY());
        }
        matrix.postRotate(rect.getStickerRotation(), rect.getStickerX(), rect.getStickerY());
    }

    /**
     * Destination rect of the sticker in the current image context
     */
    private MultiRect getStickerDestinationRect() {
        return getStickerDestinationRect(imageContext);
    }

    /**
     * Start a background task to rebuild the cache texture if the requested size differs enough from the current cache
     *
     * @param pixelSize requested pixel count of the cache texture
     */
    public void loadBitmapCache(long pixelSize) {
        // The requested size is clamped in three steps: raised to at least CACHE_THRESHOLD, capped
        // at the screen pixel count, then capped at maxCachePixelSize. maxCachePixelSize wins
        // last, so for a small bitmap source the result can end up below CACHE_THRESHOLD.
        if (pixelSize < CACHE_THRESHOLD) {
            pixelSize = CACHE_THRESHOLD;
        }
        if (pixelSize > screenHeight * screenWidth) {
            // The screen dimensions are multiplied as ints. The product is widened to long only
            // after the multiplication.
            pixelSize = screenHeight * screenWidth;
        }
        if (pixelSize > maxCachePixelSize) {
            pixelSize = maxCachePixelSize;
        }
        // While a load is in flight, a new request is dropped rather than queued. refresh()
        // records the request in wantRefresh so it is not lost.
        if (cacheIsLoading) {
            return;
        }

        // Pixel count of a one pixel border around the current texture
        int borderPixelSize;
        if (glTexture == null) {
            borderPixelSize = 0;
        } else {
            // This is the pixel count a one-pixel border would add around the current texture. For
            // example, a 100x50 texture gives 102*52-5000 = 304.
            borderPixelSize = (glTexture.getTextureWidth() + 2) * (glTexture.getTextureHeight() + 2)
                    - glTexture.getTextureWidth() * glTexture.getTextureHeight();
        }
        int minDifference = Math.max(borderPixelSize, CACHE_THRESHOLD);

        // A new cache is built the first time (cachePixelSize < 0) or when the size changes by at
        // least max(border pixels, CACHE_THRESHOLD). This stops small zoom changes from
        // re-decoding on every frame.
        if (cachePixelSize < 0 || Math.abs(pixelSize - cachePixelSize) >= minDifference) {
            cacheIsLoading = true;
            loadCachePixelSize = pixelSize;
            cachePixelSize = pixelSize;
            ThreadUtils.getWorker().addTask(loadPictureCacheTask);
        }
    }

    @Override
    public boolean isRelativeToCrop() {
        return false;
    }

    @Override
    public Rect getResultRect(Rect sourceRect, float renderScale) {
        return sourceRect;
    }

    @Override
    public boolean needFullImageRegion() {
        return true;
    }

    @Override
    public void onStateChangeEvent(ImageStickerLayerSettings.Event event) {
        switch (event) {
            case CONFIG:
                refresh();
                break;
            case PLACEMENT_INVALID:
            case POSITION:
            case EDIT_MODE:
                render();
                break;
            case COLOR_FILTER:
                paint.setColorFilter(null);
                render();
                break;
            case STATE_REVERTED:
                refresh();
                render();
                break;
        }
    }

    /**
     * Task to create the texture cache
     */
    public class LoadPictureCacheTask extends ThreadUtils.ReplaceThreadRunnable {
        public float scaleDown = 1f;
        public Lock lock = new ReentrantLock();
        public Paint paint = new Paint();
        public ImageStickerAsset imageConfig;

        {
            paint.setAntiAlias(false);
            paint.setFilterBitmap(true);
        }

        private LoadPictureCacheTask() {
            super(renderTaskID);
        }

        /**
         * Load the new texture
         */
        public void generateTexture() {
            synchronized (this) {
                // The requested pixel count is floored at CACHE_THRESHOLD, which is 16384
                // (128*128). A vector source could otherwise yield a tiny texture.
                double pixelSize = loadCachePixelSize * scaleDown;
                pixelSize = Math.max(pixelSize, CACHE_THRESHOLD);

                // This reads the config captured in run(), not the current settings.
                ImageSource source = imageConfig.getStickerSource();
                ImageSize size = source.getSize();
                int[] rect = new int[]{size.width, size.height};

                setSourceSize(rect[0], rect[1]);

                // A bitmap source is never cached larger than its own pixel count, because
                // upscaling adds no detail. A vector source is capped only at Integer.MAX_VALUE.
                // The cap takes effect in the next loadBitmapCache(long) call.
                maxCachePixelSize = source.isVector() ? Integer.MAX_VALUE : (long) Math.ceil(rect[0] * rect[1]);

                double ratio = rect[0] / ((double) rect[1]);

                // The width and height are chosen so that width*height is close to pixelSize and
                // width/height equals the source aspect. For example, pixelSize 40000 with ratio
                // 4.0 gives sqrt(160000)=400 by sqrt(10000)=100. The casts truncate, so the
                // product can fall slightly below pixelSize.
                int width = (int) Math.sqrt(pixelSize * ratio);
                int height = (int) Math.sqrt(pixelSize / ratio);

                Bitmap newTexture = source.getBitmap(width, height, true);
                // If the source cannot decode, the method returns without touching glTexture, so
                // the previous texture stays visible. onPostExecute still runs and clears
                // cacheIsLoading.
                if (newTexture == null) {
                    return;
                }

                glTexture.setSize(width, height);
                try {
                    Canvas canvas = glTexture.lockCanvas();
                    if (canvas != null) {
                        // The texture is cleared to transparent before drawing. This matters
                        // because the sticker bitmap may have alpha, and old content would show
                        // through.
                        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

                        MultiRect tmpRegion = MultiRect.obtain(0, 0, width, height);
                        canvas.drawBitmap(newTexture, null, tmpRegion, paint);
                        tmpRegion.recycle();

                        // The decoded bitmap is recycled only when a canvas was obtained. If
                        // lockCanvas returns null, the bitmap is left to the garbage collector.
                        newTexture.recycle();
                    }
                } finally {
                    // The texture is unlocked in finally, so it is released even if drawing
                    // throws.
                    glTexture.unlock();
                }
            }
        }

        public void onPostExecute() {
            {
                // The cacheIsLoading flag is cleared before setImageDimensionTask is posted.
                // Because of that, a refresh() that was queued through wantRefresh is able to
                // start a new load instead of being deferred again.
                cacheIsLoading = false;
                ThreadUtils.postToMainThread(setImageDimensionTask);
                render();
            }
        }

        /**
         * The real worker method of this class witch will be run in a background Thread
         */
        @Override
        public synchronized void run() {
            // Runs on a worker thread under the task ID renderTaskID. The lock and the
            // synchronized blocks keep a second run from resizing or redrawing glTexture while one
            // is still drawing. The unlock is not in a finally block, so an exception in
            // generateTexture leaves the lock held.
            lock.lock();
            scaleDown = 1f;
            // The config is read once per run, so a CONFIG change during a run only takes effect
            // on the next refresh.
            this.imageConfig = settings.getStickerConfig();
            generateTexture();
            onPostExecute();
            lock.unlock();
        }
    }
}
