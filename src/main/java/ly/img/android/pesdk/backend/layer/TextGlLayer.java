/*
 * Renders one text layer as an editable sticker over the image. A TextInBoundsDrawer lays the text
 * out at a fixed reference size of 1000, and every measure it returns is scaled by the sticker
 * text size divided by 1000 into image units. The sticker matrix then places that centered box at
 * the sticker position, flip and angle. setImageRect must run first, since it creates imageContext
 * and calls init. After that, refresh and loadBitmapCache queue LoadPictureCacheTask on a worker,
 * which rasterizes the text into a GlCanvasTexture that onDrawLayer draws on the GL thread. The
 * volatile flags cacheIsLoading and wantRefresh hand refresh requests between the main thread and
 * the worker, while onDrawUI and onMotionEvent draw and drive the handles.
 */
package ly.img.android.pesdk.backend.layer;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.opengl.canvas.GlLayerRect;
import ly.img.android.opengl.textures.GlCanvasTexture;
import ly.img.android.pesdk.backend.layer.base.GlLayer;
import ly.img.android.pesdk.backend.layer.base.RenderToCanvasLayerI;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.config.TextStickerConfig;
import ly.img.android.pesdk.backend.model.constant.RectEdge;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventListenerInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramStickerDraw;
import ly.img.android.pesdk.backend.text.R;
import ly.img.android.pesdk.backend.text.TextInBoundsDrawer;
import ly.img.android.pesdk.utils.MathUtils;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

import static android.opengl.GLES20.GL_CLAMP_TO_EDGE;
import static android.opengl.GLES20.GL_LINEAR;

/**
 * Receives TextLayerSettings events only between onAttachedToUI and onDetachedFromUI, where it
 * registers and removes itself as a callback.
 */
@SuppressLint("ViewConstructor")
public class TextGlLayer extends GlLayer implements RenderToCanvasLayerI, EventListenerInterface<TextLayerSettings.Event> {
    /**
     * Lower bound, in pixels (128 * 128 = 16384), both for the cached texture area and for the
     * change in area that forces a reload.
     */
    public static final int CACHE_THRESHOLD = 128 * 128;
    /**
     * Upper bound for each texture side in generateTexture; when one side is clamped, the other is
     * recomputed from the aspect.
     */
    public static final int MAXIMUM_TEXTURE_SIZE = 2048;
    /**
     * Angles in degrees, in ascending order, toward which rotation snaps; both 0 and 360 are
     * listed.
     */
    public final float[] SORTED_SNAP_POINTS = new float[]{0, 90, 180, 270, 360};
    /**
     * Normalized RGBA (24/255 gray, opaque) passed to the sticker program as the outside line
     * color.
     */
    public static final float[] OUTSIDE_COLOR_RGBA = new float[]{24f / 255f, 24f / 255f, 24f / 255f, 1f};
    /**
     * Static paint with a repeating diagonal stripe shader and SRC_IN transfer mode, rebuilt on
     * each setHiddenAreaColor call.
     */
    public static Paint clearPaint;
    /**
     * When true, refresh re-fits the box width to the text after a text or typeface change; when
     * false, it keeps the stored width.
     */
    public static boolean BOUNDING_BOX_WIDTH_AUTO_FIT = true;

    static {
        setHiddenAreaColor(0xFF222222);
    }

    /**
     * Static fields are initialized before any instance exists, so LINE_COLOR and EDGE_COLOR
     * already hold their values here even though they are declared below.
     */
    public int lineColor = getStyledColor(R.attr.imgly_sprite_handle_line_color, LINE_COLOR);
    public int edgeColor = getStyledColor(R.attr.imgly_sprite_handle_thumb_color, EDGE_COLOR);
    public static Integer LINE_COLOR = null;
    public static Integer EDGE_COLOR = null;

    /**
     * Euclidean distance between the first two entries of each array, e.g. (0,0) and (3,4) give 5.
     */
    public static float distance(float[] points1, float[] points2) {
        float x = points1[0] - points2[0];
        float y = points1[1] - points2[1];
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Touch radius in dp around a handle, scaled by uiDensity and then mapped into sticker units
     * in getTouchedEdge.
     */
    public static float TOUCH_OFFSET = 20f;
    public static float EDGE_THICKNESS = 2f;
    public static float BORDER_THICKNESS = 2f;

    /**
     * Arm length of each handle in dp; drawEdge divides it by the current zoom so it keeps a
     * constant size on screen.
     */
    public static float EDGE_WIDTH = 14f;
    public static float EDGE_HEIGHT = 14f;
    /**
     * Border lines stop this many dp (14 + 2 = 16) short of each corner, leaving room for the
     * corner handles.
     */
    public static float LINE_WIDTH_OFFSET = EDGE_WIDTH + 2f;
    public static float LINE_HEIGHT_OFFSET = EDGE_HEIGHT + 2f;

    public static float SNAP_RANGE_IN_DP = 14f;


    /**
     * Set in init and read by the hit tests and handle drawing to turn dp into pixels.
     */
    public DisplayMetrics dm;
    private TextStickerConfig getConfig() {
        return settings.getStickerConfig();
    }

    /**
     * Reused as the target of getStickerMatrix(ScaleContext), so each call overwrites the matrix
     * returned by the previous call.
     */
    public final Transformation stickerMatrix = Transformation.permanent();
    public TextInBoundsDrawer textInBoundsDrawer;
    /**
     * The identity hash gives each layer its own task ID, which is passed to the
     * ReplaceThreadRunnable constructor.
     */
    public final String renderTaskID = "TextRenderer" + System.identityHashCode(this);
    public TextLayerSettings settings;
    /**
     * Created in setImageRect; it stays null before then, so every method that reads it needs
     * setImageRect to have run.
     */
    public TextLayerSettings.ScaleContext imageContext;
    public Paint paint = new Paint();
    /**
     * Multiplies handle alpha in onDrawUI; handles only react to touches while it is above 0.2.
     */
    public float indicatorAlpha = 1f;

    // Scale factor applied to the cache pixel size when generating the texture
    public float memoryScaleDown = 1f;
    public GlCanvasTexture glTexture;
    public GlLayerRect glLayerRect;
    public Paint uiPaint;
    public int screenWidth;
    public int screenHeight;
    public float startX = 0;
    public float startY = 0;
    public float startScale = 1f;
    public float startAngle = 0;
    public float startWidth = 0;

    /**
     * Pixel area the current texture was requested for. The value -1 forces the next
     * loadBitmapCache to regenerate, and loadCachePixelSize is the copy the worker reads.
     */
    public long cachePixelSize = -1;
    public long loadCachePixelSize = -1;
    public Rect imageRect = new Rect();
    /**
     * Both flags are written on the main thread and read or cleared from the worker, hence
     * volatile.
     */
    public volatile boolean wantRefresh = false;
    public volatile boolean cacheIsLoading = false;
    public boolean boundingBoxDragging = false;
    /**
     * True for a corner-handle gesture, so the event scales and rotates around the sticker center.
     */
    public boolean startMotionWithFixedCenterPoint = false;

    /**
     * Set once by setImageDimensions; until then onDrawLayer and onStateChangeEvent return
     * immediately.
     */
    public boolean isInitialized = false;
    /**
     * Set after the first texture is drawn; loadCacheTask keeps reposting itself until it is true.
     */
    public boolean initialTextureRendered = false;


    //region INSTANZIIERUNG
    public LoadPictureCacheTask loadPictureCacheTask = new LoadPictureCacheTask();
    public GlProgramStickerDraw glProgramSticker;
    /**
     * Reused by drawEdge for each handle and reset before every use.
     */
    public Path path = new Path();

    /**
     * Only stores the settings; layout waits for setImageRect and GL objects wait for glSetup.
     */
    public TextGlLayer(StateHandler stateHandler, TextLayerSettings settings) {
        super(stateHandler);
        this.settings = settings;
        setWillDrawUi(true);
    }

    /**
     * Posted after every texture generation. It completes initialization and then runs a refresh
     * that was deferred while a load was in progress.
     */
    public ThreadUtils.MainThreadRunnable setImageDimensionTask = new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
            setImageDimensions();
            if (wantRefresh) {
                wantRefresh = false;
                refresh();
            }
        }
    };
    /**
     * Reposts itself and requests a render on each run until the first texture exists, so the
     * initial load retries until it succeeds.
     */
    public ThreadUtils.MainThreadRunnable loadCacheTask = new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
            loadBitmapCache();
            if (!initialTextureRendered) {
                ThreadUtils.postToMainThread(loadCacheTask);
                render();
            }
        }
    };

    /**
     * Target of the GL-thread sticker matrix, kept apart from stickerMatrix, which the UI thread
     * fills.
     */
    public Transformation glMatrix = Transformation.permanent();

    //endregion
    private void init() {
        // Rebuilds the drawer from the current config; setImageRect calls it each time the image
        // rect changes.
        dm = getResources().getDisplayMetrics();
        TextStickerConfig drawerConfig = settings.getStickerConfig();
        textInBoundsDrawer = new TextInBoundsDrawer();
        TextPaint textPaint = textInBoundsDrawer.getPaint();
        textPaint.setTypeface(drawerConfig.getTypeface());
        // Reference layout size; all drawer bounds are in units of this size and are scaled by
        // text size / 1000 elsewhere.
        textPaint.setTextSize(1000f);
        textPaint.setAntiAlias(true);


        textPaint.setTextAlign(drawerConfig.getAlign());
        textPaint.setSubpixelText(true);
        textPaint.setHinting(Paint.HINTING_ON);
        textInBoundsDrawer.setText(drawerConfig.getText(), false, textPaint);


        uiPaint = new Paint();
        uiPaint.setAlpha(255);
        uiPaint.setFilterBitmap(true);
        uiPaint.setAntiAlias(true);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // Runs before the width is set because it may assign the initial text size, and both
        // setFitSize and updateDrawerWidth derive the width from that size.
        setImageDimensions();
        // A positive stored width is kept; otherwise the box is fitted to the text.
        if (settings.getStickerWidth() > 0) {
            updateDrawerWidth();
        } else {
            setFitSize();
        }
        refresh();
        // Publishes the new layout to the worker-side copy that the texture task reads.
        textInBoundsDrawer.pushStateToWorker();
    }

    /**
     * Converts the fitted reference width to image units, e.g. a fit of 2000 at text size 50
     * stores 2000 * 50 / 1000 = 100.
     */
    private void setFitSize() {
        imageContext.setWidth(textInBoundsDrawer.resetBoundsToFitSize() * imageContext.getStickerTextSize() / 1000f);
    }

    /**
     * Builds a 32-pixel diagonal gradient that repeats: color up to 0.4375, a transparent band to
     * 0.5625 (one eighth of the period), then color again.
     */
    public static void setHiddenAreaColor(int color) {
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setShader(new LinearGradient(
                        0f, 32f,
                        32f, 0f,
                        new int[]{color, color, Color.TRANSPARENT, Color.TRANSPARENT, color, color},
                        new float[]{0f, 0.4375f, 0.4375f, 0.5625f, 0.5625f, 1f},
                        Shader.TileMode.REPEAT
                )
        );
    }

    /**
     * Inverse of setFitSize, rounded up: a stored width of 100 at text size 50 gives ceil(100 *
     * 1000 / 50) = 2000 reference units.
     */
    private void updateDrawerWidth() {
        textInBoundsDrawer.setWidth((int) Math.ceil(imageContext.getStickerWidth() * 1000f / imageContext.getStickerTextSize()));
    }

    // UI-Thread

    @Override
    public boolean doRespondOnClick(TransformedMotionEvent event) {
        // A tap counts when it falls inside the sticker box, including its 10 dp margin.
        return isInBitmap(event);
    }

    // OpenGl-Thread
    public void drawStickerSlice(Canvas canvas, RectF subRegionInSticker, RectF stickerDrawRect) {
        if (subRegionInSticker.width() < 1 || subRegionInSticker.height() < 1) {
            return;
        }
        // update() refreshes the worker snapshot before its bounds are read.
        final TextInBoundsDrawer.WorkerSafe workerSafe = textInBoundsDrawer.getWorkerSafe().update();

        TextStickerConfig config = settings.getStickerConfig();

        final RectF stickerRect = workerSafe.getRealRectWithBounds();

        int[] realSize = new int[]{(int) Math.ceil(stickerRect.width()), (int) Math.ceil(stickerRect.height())};
        // The ratio of text width to draw width, e.g. 2000 / 100 = 20, so the canvas scale of 1/20
        // maps the text into the rect.
        float resRatio = (float) realSize[0] / (float) stickerDrawRect.width();

        canvas.save();
        canvas.translate(stickerDrawRect.left, stickerDrawRect.top);

        Matrix mat = new Matrix();
        final float resRatioInv = 1f / resRatio;


        mat.setScale(resRatioInv, resRatioInv);
        canvas.concat(mat);

        drawTextToCanvas(canvas, config, workerSafe);
        canvas.restore();
    }


    // OpenGl-thread
    public synchronized void drawTextToCanvas(Canvas canvas, TextStickerConfig config, TextInBoundsDrawer.WorkerSafe textInBoundsDrawerData) {
        Paint bgPaint = new Paint();
        textInBoundsDrawerData.getPaint().setColor(config.getColor());
        bgPaint.setColor(config.getBackgroundColor());

        MultiRect rect = textInBoundsDrawerData.getRealRectWithBounds();

        // Translate canvas

        canvas.save();
        // Moves the rect's top-left to the origin so the background fill, padding included, starts
        // at (0,0).
        canvas.translate(-rect.getLeft(), -rect.getTop());
        canvas.drawRect(rect, bgPaint);
        // The rect is only needed for the background fill and is returned to the pool before the
        // text draw.
        rect.recycle();

        textInBoundsDrawerData.draw(canvas);

        canvas.restore();
    }

    /**
     * Same math as getStickerDestinationRect, but it reads the worker snapshot, so the GL thread
     * never touches the drawer the UI thread edits.
     */
    public MultiRect getStickerDestinationRectGlSafe(TextLayerSettings.ScaleContext imageContext) {
        TextInBoundsDrawer.WorkerSafe rendererModel = textInBoundsDrawer.getWorkerSafe();
        MultiRect rect = MultiRect.obtain();
        rendererModel.getRealBounds(rect);

        float textScale = imageContext.getStickerTextSize() / 1000f;

        // Centers bounds whose left and top are at 0: 0..2000 by 0..400 becomes -1000..1000 by
        // -200..200. The margin is then added in reference units, and everything is scaled by text
        // size / 1000.
        rect.offset(-rect.getRight() / 2f, -rect.getBottom() / 2f);
        rect.addMargin(rendererModel.getTextPadding());
        rect.scaleSize(textScale);
        return rect;
    }

    public Transformation getStickerMatrix(TextLayerSettings.ScaleContext imageContext) {
        return getStickerMatrix(imageContext, stickerMatrix);
    }

    /**
     * Padding is one fifth of the reference line height.
     */
    private float getTextPadding() {
        return textInBoundsDrawer.getLineHeight() / 5f;
    }

    private MultiRect getStickerDestinationRect() {
        return getStickerDestinationRect(imageContext);
    }

    /**
     * Returns the handle nearest the point within the touch radius, or null for none. The point
     * array is mapped in place into sticker space through the inverse of the sticker and UI
     * transforms. The 10 dp screen margin is converted to image units first, so the tested handle
     * positions match the drawn ones.
     */
    public RectEdge getTouchedEdge(float[] point) {
        MultiRect stickerDestinationRect = getStickerDestinationRect();
        Transformation uiInvert = transformationUiSafe.obtainInverted();
        stickerDestinationRect.addMargin(uiInvert.mapRadius(10f * dm.density));
        uiInvert.recycle();

        Transformation matrix = Transformation.obtain();
        matrix.set(getStickerMatrix());
        matrix.postConcat(transformationUiSafe);

        Transformation imageMap = matrix.obtainInverted();
        imageMap.mapPoints(point);

        float bestDistance = imageMap.mapRadius(TOUCH_OFFSET * uiDensity);
        imageMap.recycle();
        RectEdge touchedEdge = null;
        // The comparison is strict, so on equal distances the edge listed first in
        // EDGES_AND_HORIZONTAL_SIDES wins.
        for (RectEdge edge : RectEdge.EDGES_AND_HORIZONTAL_SIDES) {
            float[] edgePoint = stickerDestinationRect.getEdgePos(edge);
            float dist = distance(point, edgePoint);
            if (dist < bestDistance) {
                bestDistance = dist;
                touchedEdge = edge;
            }
        }

        stickerDestinationRect.recycle();
        matrix.recycle();

        return touchedEdge;
    }

    @Override
    public void glSetup() {
        glLayerRect = new GlLayerRect();
        glTexture = new GlCanvasTexture(1, 1);
        glTexture.setBehave(GL_LINEAR, GL_CLAMP_TO_EDGE);
        glProgramSticker = new GlProgramStickerDraw();
        glProgramSticker.setUseDynamicInput(true);

        ThreadUtils.postToMainThread(loadCacheTask);
    }

    /**
     * Maps the first pointer through the inverse sticker matrix and tests it against the centered
     * box grown by 10 dp * density.
     */
    public boolean isInBitmap(TransformedMotionEvent motionEvent) {
        MultiRect stickerDestinationRect = getStickerDestinationRect();
        stickerDestinationRect.addMargin(10f * dm.density);

        Matrix invertCache = new Matrix();
        Transformation stickerMatrix = getStickerMatrix();
        stickerMatrix.invert(invertCache);
        float[] points = motionEvent.getPosition(0);
        invertCache.mapPoints(points);
        boolean isInBitmap = stickerDestinationRect.contains(points[0], points[1]);

        stickerDestinationRect.recycle();
        return isInBitmap;
    }

    /**
     * Uses the sticker area in image pixels as the requested texture area. With no image rect yet,
     * it clears cacheIsLoading so a later refresh is not blocked.
     */
    public void loadBitmapCache() {
        if (imageRect.width() > 0) {
            MultiRect rect = getStickerDestinationRect();
            float stickerSize = rect.width() * rect.height();
            loadBitmapCache(Math.round(stickerSize));
            rect.recycle();
        } else {
            cacheIsLoading = false;
        }
    }

    // UI-Thread
    @Override
    public void onActivated() {
        super.onActivated();
    }

    // UI-Thread
    @Override
    public void onAttachedToUI(StateHandler stateHandler) {
        super.onAttachedToUI(stateHandler);
        settings.addCallback(this);
    }

    // UI-Thread
    @Override
    public void onDeactivated() {
        super.onDeactivated();
    }

    // UI-Thread
    @Override
    public void onDetachedFromUI(StateHandler stateHandler) {
        super.onDetachedFromUI(stateHandler);
        if (settings != null) {
            settings.removeCallback(this);
        }
    }

    // OpenGL-Thread
    @Override
    public void onDrawLayer() {
        // Nothing is drawn until setImageDimensions has marked the layer initialized.
        if (!isInitialized) {
            return;
        }
        Transformation glStickerMatrix = getStickerMatrix(imageContext, glMatrix);
        drawStickerMatrix.set(glStickerMatrix);
        drawStickerMatrix.postConcat(transformationGlSafe);
        MultiRect rect = this.getStickerDestinationRectGlSafe(imageContext);

        glLayerRect.setShape(rect, drawStickerMatrix, stage.width(), stage.height());

        // The visible image region is in stage pixels; dividing by the stage size gives 0..1
        // values, e.g. a region centered at 500 and 800 wide on a 1000 stage gives origin 0.5 and
        // width 0.8.
        final MultiRect imageRegionRect = showState.getVisibleImageRegion(transformationGlSafe, MultiRect.obtain());

        glLayerRect.setBackgroundTexture(rect, drawStickerMatrix, imageRegionRect);

        float rangeOriginX = imageRegionRect.centerX() / stage.width();
        float rangeOriginY = imageRegionRect.centerY() / stage.height();
        float rangeWidth = imageRegionRect.width() / stage.width();
        float rangeHeight = imageRegionRect.height() / stage.height();

        // Width-to-height ratio of the stage, passed as the outside line aspect.
        float viewRatio = (float) stage.width() / (float) stage.height();



        rect.recycle();

        imageRegionRect.recycle();

        glLayerRect.enable(glProgramSticker);
        glProgramSticker.setUniformImage(glTexture);
        glProgramSticker.setAndroidColorMatrix(settings.getColorMatrix());

        glProgramSticker.setUniformOutsideLineColor(OUTSIDE_COLOR_RGBA);
        glProgramSticker.setUniformOutsideLineAspect(viewRatio);
        glProgramSticker.setUniformOutsideRangeRect(rangeOriginX, rangeOriginY, rangeWidth, rangeHeight);
        glLayerRect.draw();
        glLayerRect.disable();

        // Reposted every frame so the texture is reloaded once the on-screen size drifts past the
        // reload threshold.
        ThreadUtils.postToMainThread(loadCacheTask);
    }

    /**
     * Reference line height converted to image units by text size / 1000.
     */
    private float getDrawerLineHeight() {
        return textInBoundsDrawer.getLineHeight() * imageContext.getStickerTextSize() / 1000f;
    }

    private float getDrawerWidth() {
        return textInBoundsDrawer.getWidth() * imageContext.getStickerTextSize() / 1000f;
    }

    /**
     * Scratch matrix of sticker transform times view transform, filled immediately before each
     * use.
     */
    public final Transformation drawStickerMatrix = Transformation.permanent();

    // UI-Thread
    @Override
    public void onDrawUI(Canvas canvas) {
        super.onDrawUI(canvas);
        // Handles are drawn only in edit mode and while they are not fully faded.
        if (settings.isInEditMode() && indicatorAlpha > 0) {


            MultiRect rect = getStickerDestinationRect();
            Transformation uiTransformation = transformationUiSafe;


            Transformation uiInvert = uiTransformation.obtainInverted();
            // 10 dp of screen margin converted into image units through the inverse UI transform.
            rect.addMargin(uiInvert.mapRadius(10f * dm.density));
            uiInvert.recycle();

            float uiZoom = uiTransformation.getScale();
            // Keeps the box at least 3.1 handle lengths wide so handles don't overlap, e.g. 14 dp
            // * density 2 * 3.1 / zoom 1 = 86.8 image units.
            rect.setMinSize(EDGE_HEIGHT * uiDensity * 3.1f / uiZoom);


            drawStickerMatrix.set(getStickerMatrix(imageContext));
            drawStickerMatrix.postConcat(uiTransformation);


            drawEdge(canvas, rect, drawStickerMatrix, RectEdge.TOP_LEFT);
            drawEdge(canvas, rect, drawStickerMatrix, RectEdge.TOP_RIGHT);
            drawEdge(canvas, rect, drawStickerMatrix, RectEdge.BOTTOM_RIGHT);
            drawEdge(canvas, rect, drawStickerMatrix, RectEdge.BOTTOM_LEFT);
            drawEdge(canvas, rect, drawStickerMatrix, RectEdge.LEFT);
            drawEdge(canvas, rect, drawStickerMatrix, RectEdge.RIGHT);
            drawBorderLines(canvas, rect, drawStickerMatrix);

            rect.recycle();
        }

    }

    /**
     * Draws four segments between the handles. The dp offsets are divided by the combined scale so
     * the gaps stay constant on screen, and the line color's own alpha is multiplied by
     * indicatorAlpha.
     */
    private void drawBorderLines(Canvas canvas, RectF rect, Transformation drawStickerMatrix) {
        uiPaint.setColor(lineColor);
        uiPaint.setStyle(Paint.Style.STROKE);
        uiPaint.setStrokeWidth(BORDER_THICKNESS * uiDensity);

        float uiZoom = drawStickerMatrix.getScale();

        float lineWidthOffset = LINE_WIDTH_OFFSET * uiDensity / uiZoom;
        float lineHeightOffset = LINE_HEIGHT_OFFSET * uiDensity / uiZoom;

        float[] linesPoints = new float[]{
                rect.left + lineWidthOffset, rect.top, rect.right - lineWidthOffset, rect.top,
                rect.left, rect.top + lineHeightOffset, rect.left, rect.bottom - lineHeightOffset,
                rect.right, rect.top + lineHeightOffset, rect.right, rect.bottom - lineHeightOffset,
                rect.left + lineWidthOffset, rect.bottom, rect.right - lineWidthOffset, rect.bottom
        };

        drawStickerMatrix.mapPoints(linesPoints);

        uiPaint.setAlpha(Math.round(indicatorAlpha * Color.alpha(lineColor)));
        canvas.drawLines(linesPoints, uiPaint);
    }

    /**
     * Builds the handle at the origin in sticker units, moves it to the edge position and maps it
     * to the screen. Because lengths are divided by the zoom, they stay constant in screen pixels,
     * while the stroke width is set in screen pixels directly. Corner handles are L shapes whose
     * arms point into the box, and LEFT and RIGHT are a vertical bar of double thickness.
     */
    private void drawEdge(Canvas canvas, MultiRect rect, Transformation drawMatrix, RectEdge edge) {
        uiPaint.setColor(edgeColor);
        uiPaint.setStyle(Paint.Style.STROKE);
        uiPaint.setStrokeWidth(EDGE_THICKNESS * uiDensity);

        float uiZoom = drawMatrix.getScale();

        path.reset();
        float lengthFactor = EDGE_WIDTH;
        switch (edge) {
            case TOP_LEFT: {
                path.moveTo(0f, uiDensity * EDGE_HEIGHT / uiZoom);
                path.lineTo(0, 0);
                path.lineTo(uiDensity * lengthFactor / uiZoom, 0);
                break;
            }
            case TOP_RIGHT: {
                path.moveTo(0f, uiDensity * EDGE_HEIGHT / uiZoom);
                path.lineTo(0, 0);
                path.lineTo(-uiDensity * lengthFactor / uiZoom, 0);
                break;
            }
            case BOTTOM_RIGHT: {
                path.moveTo(0f, -uiDensity * EDGE_HEIGHT / uiZoom);
                path.lineTo(0, 0);
                path.lineTo(-uiDensity * lengthFactor / uiZoom, 0);
                break;
            }
            case BOTTOM_LEFT: {
                path.moveTo(0f, -uiDensity * EDGE_HEIGHT / uiZoom);
                path.lineTo(0, 0);
                path.lineTo(uiDensity * lengthFactor / uiZoom, 0);
                break;
            }
            case LEFT:
            case RIGHT: {
                uiPaint.setStrokeWidth(EDGE_THICKNESS * uiDensity * 2);
                path.moveTo(0f, -uiDensity * EDGE_HEIGHT / uiZoom);
                path.lineTo(0, uiDensity * EDGE_HEIGHT / uiZoom);
                break;
            }
            default:
                // Only the four corners and LEFT and RIGHT have shapes; any other edge throws.
                throw new RuntimeException("EDGE unknown");
        }

        float[] edgePos = rect.getEdgePos(edge);
        path.offset(edgePos[0], edgePos[1]);
        path.transform(drawMatrix);

        uiPaint.setAlpha(Math.round(indicatorAlpha * 255f));
        canvas.drawPath(path, uiPaint);
    }


    // UI-Thread
    @Override
    public void onMotionEvent(TransformedMotionEvent event) {
        // A checkpoint captures the sticker state the gesture starts from; later events apply the
        // accumulated difference to that state.
        if (settings.isInEditMode() && textInBoundsDrawer != null) {
            if (event.isCheckpoint()) {
                // Handles are only hit-tested while indicatorAlpha exceeds 0.2; otherwise every
                // touch moves the body.
                touchedEdge = indicatorAlpha > 0.2 ? getTouchedEdge(event.getScreenEvent().getPosition(0)) : null;
                boundingBoxDragging = touchedEdge == RectEdge.LEFT || touchedEdge == RectEdge.RIGHT;

                if (boundingBoxDragging) {
                    startX = (float) imageContext.getStickerX();
                    startY = (float) imageContext.getStickerY();
                    startAngle = (float) imageContext.getStickerAngle();
                    startWidth = getDrawerWidth();
                    startMotionWithFixedCenterPoint = false;
                } else {
                    startX = (float) imageContext.getStickerX();
                    startY = (float) imageContext.getStickerY();
                    startAngle = (float) imageContext.getStickerAngle();
                    startWidth = imageContext.getStickerWidth();

                    startScale = (float) imageContext.getStickerTextSize();
                    // A corner handle scales and rotates around the fixed center, while a body
                    // touch (null edge) moves freely.
                    startMotionWithFixedCenterPoint = touchedEdge != null;
                }

                if (startMotionWithFixedCenterPoint) {
                    event.setFixedCenterPoint(startX, startY);
                }

                TransformedMotionEvent.TransformDiff transformDifference = event.getTransformDifference();
                float distance = transformDifference.distance;

                transformDifference.recycle();

                float snapArea = Math.min(20f, TransformedMotionEvent.calcSnapArea(distance, SNAP_RANGE_IN_DP, uiDensity));

                // The start angle is mapped out of the snap system so that mapToSnapSystem on
                // later events snaps from a consistent base.
                startAngle = TransformedMotionEvent.mapFromSnapSystem(startAngle, SORTED_SNAP_POINTS, snapArea);

            } else {
                if (startMotionWithFixedCenterPoint) {
                    event.setFixedCenterPoint(startX, startY);
                }
                // Width drag: the start center is mapped into sticker space and the drag is
                // rotated (and un-flipped) into sticker axes. The width then changes by the x
                // movement, with a floor of half the line height, and the center shifts by half
                // the change. For example, a left drag of -30 from a width of 200 gives 230 with
                // the center moved 15 left, so the right edge stays put.
                if (boundingBoxDragging) {
                    TransformedMotionEvent.TransformDiff transformDifference = event.getTransformDifference();
                    float[] fixPoints = new float[]{startX, startY};

                    // Convert center point into sticker space
                    Transformation stickerMatrix = getStickerMatrix();
                    Transformation invertedTransformation = stickerMatrix.obtainInverted();
                    invertedTransformation.mapPoints(fixPoints);
                    invertedTransformation.recycle();

                    float[] xyMove = new float[]{transformDifference.xDiff, transformDifference.yDiff};

                    transformDifference.recycle();

                    // Rotate the movement into the sticker orientation
                    Transformation rotMat = Transformation.obtain();
                    rotMat.setRotate(-startAngle);
                    if (imageContext.isHorizontalFlipped()) {
                        rotMat.postScale(-1f, 1f);
                    }

                    rotMat.mapPoints(xyMove);
                    rotMat.recycle();

                    float width;
                    if (touchedEdge == RectEdge.LEFT) {
                        // Math.round keeps the width in whole image pixels before the floor is
                        // applied.
                        width = Math.max(getDrawerLineHeight() / 2f, Math.round(startWidth - xyMove[0]));

                        // Shift center so the right edge stays in place
                        fixPoints[0] += (startWidth - width) / 2f;
                    } else {
                        width = Math.max(getDrawerLineHeight() / 2f, Math.round(startWidth + xyMove[0]));

                        // Shift center so the left edge stays in place
                        fixPoints[0] -= (startWidth - width) / 2f;
                    }

                    stickerMatrix.mapPoints(fixPoints);

                    imageContext.setStickerPosition(fixPoints[0], fixPoints[1], imageContext.getStickerAngle(),
                            imageContext.getStickerTextSize(), width);

                    updateDrawerWidth();
                } else {

                    TransformedMotionEvent.TransformDiff transformDifference = event.getTransformDifference();
                    float currentX = startX + transformDifference.xDiff;
                    float currentY = startY + transformDifference.yDiff;
                    float rotation = MathUtils.wrapTo360(startAngle + transformDifference.angleDiff);
                    float textScale = startScale * transformDifference.scale;
                    float distance = transformDifference.distance;

                    transformDifference.recycle();

                    float snapArea = Math.min(20f, TransformedMotionEvent.calcSnapArea(distance, SNAP_RANGE_IN_DP, uiDensity));

                    float snappedRotation = TransformedMotionEvent.mapToSnapSystem(rotation, SORTED_SNAP_POINTS, snapArea);

                    // Clamping moves startX and startY by the overshoot, so reversing the drag
                    // moves the sticker at once: with startX 100, xDiff -150 and left 0, startX
                    // becomes 150 and x stays at 0.
                    if (stage.left > currentX) {
                        startX += stage.left - currentX;
                        currentX = stage.left;
                    }
                    if (stage.right < currentX) {
                        startX += stage.right - currentX;
                        currentX = stage.right;
                    }
                    if (stage.top > currentY) {
                        startY += stage.top - currentY;
                        currentY = stage.top;
                    }
                    if (stage.bottom < currentY) {
                        startY += stage.bottom - currentY;
                        currentY = stage.bottom;
                    }

                    // The box width scales with the text so the layout is unchanged, e.g.
                    // reference width 2000 at size 60 gives 120.
                    float width = (float) textInBoundsDrawer.getWidth() * textScale / 1000f;
                    imageContext.setStickerPosition(currentX, currentY, snappedRotation, textScale, width);
                }
            }

            // The width-drag mode ends with the gesture.
            if (event.isRelease()) {
                boundingBoxDragging = false;
            }
            render();
        }
    }

    // UI-Thread
    public void refresh() {
        if (cacheIsLoading) {
            wantRefresh = true;
            return;
        }
        cacheIsLoading = true;
        cachePixelSize = -1;
        TextPaint textPaint = textInBoundsDrawer.getPaint();
        textPaint.setTextAlign(getConfig().getAlign());
        // The text is re-laid out only when the typeface or text differs from the config;
        // otherwise only the width is re-derived.
        if (!textPaint.getTypeface().equals(getConfig().getTypeface()) || !textInBoundsDrawer.getText().equals(getConfig().getText())) {
            textInBoundsDrawer.invalidate(BOUNDING_BOX_WIDTH_AUTO_FIT);
            textPaint.setTypeface(getConfig().getTypeface());
            textPaint.setTextAlign(getConfig().getAlign());

            textInBoundsDrawer.setText(getConfig().getText(), BOUNDING_BOX_WIDTH_AUTO_FIT);
            if (BOUNDING_BOX_WIDTH_AUTO_FIT) {
                setFitSize();
            } else {
                updateDrawerWidth();
            }

        } else {
            // A negative stored width means the box follows the text's fitted width.
            if (settings.getStickerWidth() < 0) {
                setFitSize();
            } else {
                updateDrawerWidth();
            }
        }
        loadBitmapCache();
        render();
    }

    @Override
    public void render() {
        super.render();
    }

    // OpenGL-Thread
    @Override
    public void renderToCanvas(Canvas canvas, Rect imageRect, Rect imageCropRect, Transformation canvasMatrix) {

        TextLayerSettings.ScaleContext drawContext = settings.generateScaledContext(imageRect);

        final Transformation glStickerMatrix = getStickerMatrix(drawContext, Transformation.obtain());
        glStickerMatrix.postConcat(canvasMatrix);
        MultiRect drawRect = MultiRect.obtain(imageCropRect);
        final MultiRect stickerDrawRect = getStickerDestinationRect(drawContext);
        MultiRect stickerShape = MultiRect.obtain(stickerDrawRect);
        glStickerMatrix.mapRect(stickerShape);

        if (RectF.intersects(drawRect, stickerShape)) {

            drawRect.intersect(stickerShape);

            final Transformation invertedTransformation = glStickerMatrix.obtainInverted();
            invertedTransformation.mapRect(drawRect);
            invertedTransformation.recycle();

            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);

            // The color filter is built lazily; a COLOR_FILTER event sets it to null so the next
            // call rebuilds it.
            if (paint.getColorFilter() == null) {
                paint.setColorFilter(new ColorMatrixColorFilter(settings.getColorMatrix()));
            }

            canvas.save();
            canvas.concat(glStickerMatrix);
            drawStickerSlice(canvas, drawRect, stickerDrawRect);
            canvas.restore();
        }

        drawRect.recycle();
        stickerDrawRect.recycle();
        stickerShape.recycle();
        glStickerMatrix.recycle();
    }

    /**
     * Initializes once, as soon as the image rect is non-empty. Without a stored position, the
     * sticker is centered in the visible region and angled against the view rotation, and its text
     * size is 10% of the region's smaller side, e.g. 60 for a 1000 x 600 region.
     */
    public void setImageDimensions() {
        if (imageRect.width() != 0 && !isInitialized) {
            isInitialized = true;
            if (!settings.hasInitialPosition()) {
                MultiRect initImageRect = MultiRect.obtain();
                showState.getVisibleImageRegion(transformationUiSafe, initImageRect);

                Transformation imageRectMatrix = transformationUiSafe.obtainInverted();
                imageRectMatrix.mapRectInside(initImageRect, true);
                imageRectMatrix.recycle();

                imageContext.setStickerPosition(initImageRect.centerX(), initImageRect.centerY(), -transformationUiSafe.getRotation(), Math.min(initImageRect.width(), initImageRect.height()) * (0.10f));

                initImageRect.recycle();

                TransformSettings state = getStateHandler().getStateModel(TransformSettings.class);
                if (state.isHorizontalFlipped()) {
                    settings.flipVertical();
                }

            }
        }
        // Runs on every call, including when nothing was initialized.
        render();
    }

    @Override
    public void setImageRect(Rect imageRect) {
        // A new scaled context is created for each rect, and init then rebuilds the drawer against
        // it.
        this.imageRect = imageRect;
        imageContext = settings.generateScaledContext(this.imageRect);
        init();
    }

    @Override
    public boolean isRelativeToCrop() {
        return false;
    }


    /**
     * Worker job that rasterizes the text. onPostExecute runs after both a normal return and any
     * Exception, so cacheIsLoading is cleared and the deferred refresh is replayed.
     */
    public class LoadPictureCacheTask extends ThreadUtils.ReplaceThreadRunnable {

        public Lock lock = new ReentrantLock();
        public TextStickerConfig textConfig;

        public LoadPictureCacheTask() {
            super(renderTaskID);
        }

        /**
         * Sizes the texture to an area of N = loadCachePixelSize * memoryScaleDown with aspect a
         * from calculateAspect: width sqrt(N*a) and height sqrt(N/a). For N = 40000 and a = 4 that
         * gives 400 x 100, and a side above 2048 is clamped with the other side set to 2048 / a or
         * 2048 * a.
         */
        private void generateTexture() {
            double conPixelSize = Math.round(loadCachePixelSize * memoryScaleDown);
            TextInBoundsDrawer.WorkerSafe renderer = textInBoundsDrawer.getWorkerSafe().update();

            MultiRect sRect = renderer.getRealRectWithBounds();
            double aspect = sRect.calculateAspect();

            int maxTextureSize = MAXIMUM_TEXTURE_SIZE;

            int tWidth = Math.max((int) Math.sqrt(conPixelSize * aspect), 1);
            int tHeight = Math.max((int) Math.sqrt(conPixelSize / aspect), 1);

            if (tWidth > maxTextureSize) {
                tWidth = maxTextureSize;
                tHeight = (int) Math.round(maxTextureSize / aspect);
            }

            if (tHeight > maxTextureSize) {
                tHeight = maxTextureSize;
                tWidth = (int) Math.round(maxTextureSize * aspect);
            }

            if (tWidth < 1 || tHeight < 1) {
                return;
            }
            glTexture.setSize(tWidth, tHeight);


            try {
                Canvas canvas = glTexture.lockCanvas();
                if (canvas == null) {
                    return;
                }
                // Clears the previous texture contents so smaller text leaves nothing behind.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                Matrix matrix = new Matrix();
                // Separate per-axis scales map the text rect exactly onto the integer texture
                // size.
                float rScaleX = tWidth / sRect.width();
                float rScaleY = tHeight / sRect.height();

                matrix.setScale(rScaleX, rScaleY);
                canvas.setMatrix(matrix);

                drawTextToCanvas(canvas, textConfig, renderer);

            } finally {
                // The canvas is unlocked even when drawing throws.
                glTexture.unlock();
            }
            sRect.recycle();
            // Only reached when a texture was actually drawn; the early returns leave
            // loadCacheTask retrying.
            initialTextureRendered = true;
        }

        public void onPostExecute() {
            cacheIsLoading = false;
            ThreadUtils.postToMainThread(setImageDimensionTask);
            render();
        }

        @Override
        public synchronized void run() {
            lock.lock();

            try {
                textConfig = settings.getStickerConfig();

                generateTexture();

                onPostExecute();
            } catch (Exception e) {
                onPostExecute();
            }

            lock.unlock();
        }
    }

    /**
     * Clamps the requested area to [16384, screen area] and reloads only when it differs from the
     * cached area by at least the pixel count of a one-pixel ring, 2w + 2h + 4. For a 400 x 100
     * texture that ring is 1004, so the 16384 floor applies.
     */
    public void loadBitmapCache(final long sourcePixelSize) {
        long pixelSize = sourcePixelSize;
        if (pixelSize < CACHE_THRESHOLD) {
            pixelSize = CACHE_THRESHOLD;
        }

        // Limit the cache to the screen size
        if (pixelSize > screenHeight * screenWidth) {
            pixelSize = screenHeight * screenWidth;
        }


        int reloadThreshold;

        // Reload threshold: pixel count of a one pixel border around the current texture, at least CACHE_THRESHOLD

        if (glTexture == null) {
            reloadThreshold = 0;
        } else {
            reloadThreshold = (glTexture.getTextureWidth() + 2) * (glTexture.getTextureHeight() + 2) - glTexture.getTextureWidth() * glTexture.getTextureHeight();
        }
        if (reloadThreshold < CACHE_THRESHOLD) {
            reloadThreshold = CACHE_THRESHOLD;
        }
        // The reload is skipped, and the loading flag set by refresh is cleared, so a later
        // refresh can run.
        if (initialTextureRendered && cachePixelSize >= 0 && Math.abs(pixelSize - cachePixelSize) < reloadThreshold) {
            cacheIsLoading = false;
            return;
        }
        // loadCachePixelSize is the value the worker reads; cachePixelSize is the value later
        // requests compare against.
        loadCachePixelSize = pixelSize;
        cachePixelSize = pixelSize;

        // The layout is pushed to the worker copy before the task is queued so the task draws the
        // current text.
        textInBoundsDrawer.pushStateToWorker();
        ThreadUtils.getWorker().addTask(loadPictureCacheTask);
    }

    public Transformation getStickerMatrix() {
        return getStickerMatrix(imageContext);
    }

    /**
     * Maps centered sticker space to image space: translate to the position, then mirror x and
     * rotate by the angle, both around that position.
     */
    public Transformation getStickerMatrix(TextLayerSettings.ScaleContext imageContext, Transformation target) {

        target.reset();
        target.postTranslate((float) imageContext.getStickerX(), (float) imageContext.getStickerY());
        if (imageContext.isHorizontalFlipped()) {
            target.postScale(-1f, 1f, (float) imageContext.getStickerX(), (float) imageContext.getStickerY());
        }
        target.postRotate(imageContext.getStickerAngle(), (float) imageContext.getStickerX(), (float) imageContext.getStickerY());
        return target;
    }

    /**
     * UI-thread version of getStickerDestinationRectGlSafe, reading the drawer directly; callers
     * must recycle the result.
     */
    public MultiRect getStickerDestinationRect(TextLayerSettings.ScaleContext imageContext) {
        MultiRect rect = MultiRect.obtain();
        textInBoundsDrawer.getRealBounds(rect);

        float textScale = imageContext.getStickerTextSize() / 1000f;

        rect.offset(-rect.getRight() / 2f, -rect.getBottom() / 2f);
        rect.addMargin(getTextPadding());
        rect.scaleSize(textScale);

        return rect;
    }


    /**
     * Set at each gesture checkpoint; LEFT or RIGHT selects width dragging, and null means the
     * body was touched.
     */
    public RectEdge touchedEdge;


    //region OnEvent
    @Override
    public void onStateChangeEvent(TextLayerSettings.Event event) {
        // Events before initialization are dropped, because imageContext and the drawer may not
        // exist yet.
        if (!isInitialized) {
            return;
        }

        switch (event) {
            case CONFIG: {
                refresh();
                break;
            }
            case COLOR_FILTER: {
                // No break: after the filter is cleared, execution continues into the render of
                // the following cases.
                paint.setColorFilter(null);
            }
            case EDIT_MODE:
            case POSITION:
            case PLACEMENT_INVALID: {
                render();
                break;
            }
            case BOUNDING_BOX: {
                // No break: execution continues into STATE_REVERTED, so refresh runs again, and if
                // the first call started a load, the second only sets wantRefresh.
                refresh();
            }
            case STATE_REVERTED: {
                refresh();
                render();
                break;
            }
        }
    }

    @Override
    public Rect getResultRect(Rect imageRect, float targetSizeScale) {
        // The result area is always the full image rect; targetSizeScale is not used.
        return imageRect;
    }

    @Override
    public boolean needFullImageRegion() {
        // Requests the whole image region rather than only the visible part.
        return true;
    }


    //endregion


}
