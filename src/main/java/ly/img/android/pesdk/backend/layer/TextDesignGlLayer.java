package ly.img.android.pesdk.backend.layer;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.DisplayMetrics;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.PESDK;
import ly.img.android.opengl.canvas.GlClearScissor;
import ly.img.android.opengl.canvas.GlLayerRect;
import ly.img.android.opengl.textures.GlCanvasTexture;
import ly.img.android.pesdk.backend.layer.base.GlLayer;
import ly.img.android.pesdk.backend.layer.base.RenderToCanvasLayerI;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.constant.RectEdge;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventListenerInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramStickerDraw;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramTextDesignColorCut;
import ly.img.android.pesdk.backend.operator.export.ChunkIntermediary;
import ly.img.android.pesdk.backend.text_design.R;
import ly.img.android.pesdk.backend.text_design.layout.TextDesign;
import ly.img.android.pesdk.backend.text_design.renderer.TextDesignRenderer;
import ly.img.android.pesdk.utils.BitmapFactoryUtils;
import ly.img.android.pesdk.utils.MathUtils;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

/**
 * The TextDesignGlLayer is responsible to render a text design on the requested position on the image.
 */
@SuppressLint("ViewConstructor")
public class TextDesignGlLayer extends GlLayer implements RenderToCanvasLayerI, EventListenerInterface<TextDesignLayerSettings.Event> {

    /**
     * These are the snap points to which the rotation wheel will snap
     */
    public static float[] SORTED_SNAP_POINTS = {0, 90, 180, 270, 360};
    public static final float SNAP_RANGE_IN_DP = 14;

    public static final int X = 0;
    public static final int Y = 1;

    public static Integer LINE_COLOR = null;
    public static Integer EDGE_COLOR = null;

    /**
     * The attribute that defined the ui color of the rect line
     */
    public int lineColor = getStyledColor(R.attr.imgly_sprite_handle_line_color, LINE_COLOR);

    /**
     * The attribute that defined the ui color of the rect edges
     */
    public int edgeColor = getStyledColor(R.attr.imgly_sprite_handle_thumb_color, EDGE_COLOR);

    /**
     * Sticker render size
     */
    public static final int MAXIMUM_TEXTURE_SIZE = 2048;
    public int stickerWidth;
    public int stickerHeight;

    /**
     * Setting class to control the state of this Layer on the Screen
     */
    public TextDesignLayerSettings settings;
    public final Transformation stickerGlMatrix = Transformation.permanent();
    public final Transformation stickerUiMatrix = Transformation.permanent();

    /**
     * The id of the task that loads the bitmap asynchronously
     */
    public final String renderTaskID = "StickerRenderer" + System.identityHashCode(this);

    /**
     * Minimum pixel count used for the cache texture
     */
    public static int CACHE_THRESHOLD = 128 * 128;

    public float memoryScaleDown = 1;
    /**
     * Color used outside of the visible image region
     */
    public static final float[] OUTSIDE_COLOR_RGBA = {0x18 / 255f, 0x18 / 255f, 0x18 / 255f, 1};

    public float startX = 0;
    public float startY = 0;
    public float startScale = 1;
    public float startAngle = 0;
    public float startPadding = 0;

    /**
     * The values that show the size of the renderer pixel count in the texture
     */
    public long cachePixelSize = -1;
    public long loadCachePixelSize = -1;
    public long maxCachePixelSize = Long.MAX_VALUE;

    /**
     * The size of the image in the time of the loading of the cache
     */
    public Rect imageRect = new Rect();

    /**
     * If this is true, the text design layout is recreated on the next texture render
     */
    public volatile boolean needLayouting = false;

    /**
     * This is true if we call a render between the async loading of render task
     * After the task has finished, it needs to run again.
     * Because the given data may be outdated
     */
    public volatile boolean wantRefresh = false;

    /**
     * Indicates the Loading state of the Text Design
     */
    public volatile boolean cacheIsLoading = false;

    /**
     * Indicates the initial rendering state of the Text Design
     */
    public volatile boolean initialTextureRendered = false;

    /**
     * Bounds of sticker for the given image
     */
    public TextDesignLayerSettings.ScaleContext imageContext;

    public ColorFilter thumbColorFilter;

    /**
     * If this is true the moving motion will be out of the center point of the sticker, instated out of the touched point
     */
    public boolean startMotionWithFixedCenterPoint = false;

    /**
     * The values is true if the initial sticker image has been placed
     */
    public boolean isStickerImageInitialized = false;

    /**
     * The values is true if the current motion adjusts the padding
     */
    public boolean isPaddingAdjustmentMotion = false;

    /*
    Factor between the padding and the padding thumb offset
     */
    public float paddingThumbShorteningFactor = 2;

    public GlLayerRect glLayerRect;
    public GlLayerRect glInvertCutRect;
    public GlProgramStickerDraw glProgramSticker;
    public GlProgramTextDesignColorCut glProgramInvertCut;
    public GlCanvasTexture glTexture;
    public GlClearScissor glClearScissor;

    public Paint paint = new Paint();
    public LoadPictureCacheTask loadPictureCacheTask = new LoadPictureCacheTask();
    public Path path = new Path();
    public Bitmap paddingThumpBitmap = BitmapFactoryUtils.decodeResource(PESDK.getAppResource(), R.drawable.imgly_icon_text_design_padding_thumb);
    public TextDesignRenderer textDesignRenderer = new TextDesignRenderer(getStateHandler());

    /**
     * Constructor to create a glLayers
     *
     * @param stateHandler Interface to hold all ProductEditor states
     * @param settings     {@link TextDesignLayerSettings} to control the state
     */
    public TextDesignGlLayer(StateHandler stateHandler, TextDesignLayerSettings settings) {
        super(stateHandler);
        this.settings = settings;
        setWillDrawUi(true);
        init();
    }

    /**
     * UI line thicknesses and handle sizes in dp
     */
    public static float EDGE_THICKNESS = 2;
    public static float BORDER_THICKNESS = 2;
    public static float EDGE_WIDTH = 14;
    public static float EDGE_HEIGHT = 14;
    public static float LINE_WIDTH_OFFSET = EDGE_WIDTH + 2;
    public static float LINE_HEIGHT_OFFSET = EDGE_HEIGHT + 2;
    public DisplayMetrics dm;
    /**
     * For 2D drawing to canvas
     */
    public Paint uiPaint;
    public int screenWidth = 0;
    public int screenHeight = 0;

    /**
     * Pre Initiate the object and set a default value
     */
    private void init() {
        dm = getResources().getDisplayMetrics();
        /**
         * Creating the paints
         */
        uiPaint = new Paint();
        uiPaint.setAlpha(255);
        uiPaint.setFilterBitmap(true);
        uiPaint.setAntiAlias(true);

        ColorMatrix colorFilterMatrix = new ColorMatrix();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.0f);
        matrix.postConcat(new ColorMatrix(new float[]{
                Color.red(edgeColor) / 255f, 0, 0, 0, 0,
                0, Color.green(edgeColor) / 255f, 0, 0, 0,
                0, 0, Color.blue(edgeColor) / 255f, 0, 0,
                0, 0, 0, Color.alpha(edgeColor) / 255f, 0
        }));
        matrix.postConcat(colorFilterMatrix);
        thumbColorFilter = new ColorMatrixColorFilter(matrix);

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

    @Override
    public void glSetup() {
        glLayerRect = new GlLayerRect();
        glInvertCutRect = new GlLayerRect();

        glTexture = new GlCanvasTexture(1, 1);
        glTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);

        glProgramSticker = new GlProgramStickerDraw();
        glProgramSticker.setUseDynamicInput(true);

        glProgramInvertCut = new GlProgramTextDesignColorCut();

        glClearScissor = new GlClearScissor();

        loadBitmapCache();
    }

    @Override
    public void onDrawLayer() {
        // The matrix is rebuilt every frame from imageContext, then mapped into GL stage space.
        setStickerMatrix(stickerGlMatrix, imageContext);
        stickerGlMatrix.postConcat(transformationGlSafe);

        MultiRect rect = getStickerDestinationRect(imageContext);
        // The background sample rect is shrunk by one unit on each side.
        MultiRect inverseRect = getStickerDestinationRect(imageContext).addMargin(-1);

        MultiRect visibleImage = showState.getVisibleImageRegion(transformationGlSafe, MultiRect.obtain());
        MultiRect invertRect = getStickerPaddingRect(imageContext);

        glLayerRect.setShape(rect, stickerGlMatrix, stage.width(), stage.height());
        glLayerRect.setBackgroundTexture(rect, stickerGlMatrix, visibleImage);

        Transformation renderMatrix = Transformation.obtain(stickerGlMatrix);
        glInvertCutRect.setShape(invertRect, renderMatrix, stage.width(), stage.height());
        // A null matrix is passed, so the background of the inverted cut is mapped directly onto
        // inverseRect.
        glInvertCutRect.setBackgroundTexture(invertRect, null, inverseRect);
        renderMatrix.recycle();

        float x, y, xScale, yScale, aspect;
        // Visible image center and size are normalized to the stage, which gives the uniforms for
        // the region outside the image, e.g. a centered half-width image gives x 0.5 and xScale
        // 0.5.
        x = visibleImage.centerX() / stage.width();
        y = visibleImage.centerY() / stage.height();
        xScale = visibleImage.width() / stage.width();
        yScale = visibleImage.height() / stage.height();
        aspect = (float) stage.width() / (float) stage.height();

        // visibleImage is recycled here but still passed to glClearScissor below, so this depends
        // on recycle leaving its values readable.
        rect.recycle();
        inverseRect.recycle();
        visibleImage.recycle();

        if (settings.isInverted()) {
            // The scissor limits the inverted color fill to the visible image region.
            glClearScissor.set(visibleImage, stage.width(), stage.height()).enable();

            int color = settings.getColor();
            glInvertCutRect.enable(glProgramInvertCut);
            glProgramInvertCut.setUniformBackground_color(Color.red(color) / 255f, Color.green(color) / 255f,
                    Color.blue(color) / 255f, Color.alpha(color) / 255f);
            glInvertCutRect.draw();
            glInvertCutRect.disable();

            glClearScissor.disable();
        }

        glLayerRect.enable(glProgramSticker);
        glProgramSticker.setUniformImage(glTexture);
        glProgramSticker.setAndroidColorMatrix(settings.getColorMatrix());
        glProgramSticker.setUniformOutsideLineColor(OUTSIDE_COLOR_RGBA);
        glProgramSticker.setUniformOutsideLineAspect(aspect);
        glProgramSticker.setUniformOutsideRangeRect(x, y, xScale, yScale);
        glLayerRect.draw();
        glLayerRect.disable();

        // Runs after every draw so that a changed on-screen size can trigger a texture reload.
        // Small changes are filtered out by the threshold.
        loadBitmapCache();
    }

    @Override
    public void onActivated() {
        super.onActivated();
        render();
    }

    @Override
    public void onAttachedToUI(StateHandler stateHandler) {
        super.onAttachedToUI(stateHandler);
        settings.addCallback(this);
    }

    @Override
    public void onDeactivated() {
        super.onDeactivated();
        render();
    }

    @Override
    public void onDetachedFromUI(StateHandler stateHandler) {
        super.onDetachedFromUI(stateHandler);
        if (settings != null) {
            settings.removeCallback(this);
        }
    }

    @Override
    public void onDrawUI(Canvas canvas) {
        super.onDrawUI(canvas);
        if (settings.isInEditMode()) {
            MultiRect rect = getStickerDestinationRect(imageContext);
            Transformation inverseUiMatrix = transformationUiSafe.obtainInverted();
            // The 10dp margin is converted into image space so the frame keeps a constant screen
            // distance at any zoom.
            rect.addMargin(inverseUiMatrix.mapRadius(dm.density * 10));
            inverseUiMatrix.recycle();

            float scale = transformationUiSafe.getScale();
            // The minimum size keeps the four corner marks, each EDGE_HEIGHT long, from
            // overlapping on very small stickers.
            rect.setMinSize(uiDensity * EDGE_HEIGHT * 2.1f / scale);

            setStickerMatrix(stickerUiMatrix, imageContext);
            stickerUiMatrix.postConcat(transformationUiSafe);
            drawEdge(canvas, rect, stickerUiMatrix, RectEdge.TOP_LEFT);
            drawEdge(canvas, rect, stickerUiMatrix, RectEdge.TOP_RIGHT);
            drawEdge(canvas, rect, stickerUiMatrix, RectEdge.BOTTOM_RIGHT);
            drawEdge(canvas, rect, stickerUiMatrix, RectEdge.BOTTOM_LEFT);
            drawBorderLines(canvas, rect, stickerUiMatrix);
            rect.recycle();

            // The padding thumbs are positioned from the sticker center in image space, then
            // mapped to screen.
            float[] pos = new float[]{imageContext.getStickerX(), imageContext.getStickerY()};
            transformationUiSafe.mapPoints(pos);

            float rotation = transformationUiSafe.mapRotation(imageContext.getStickerRotation());
            float padding = transformationUiSafe.mapRadius(getPaddingThumbOffset());

            uiPaint.setColorFilter(thumbColorFilter);
            uiPaint.setColor(edgeColor);
            if (settings.isInverted()) {
                drawPaddingThumb(canvas, pos[X], pos[Y], rotation, padding, THUMB_ALIGNMENT.CENTER);
                // Two thumbs are drawn on opposite sides by rotating the same thumb 180 degrees.
                drawPaddingThumb(canvas, pos[X], pos[Y], rotation + 180, padding, THUMB_ALIGNMENT.CENTER);
            }
        }
    }

    /**
     * Draws the EDGE on the given Rect
     *
     * @param canvas          to draw on
     * @param edgeMultiRect   rectangle to draw the edges
     * @param ui_matrix       matrix to to transform the rectangle into screen coordinates
     * @param edge            The edge to draw
     */
    private void drawEdge(Canvas canvas, MultiRect edgeMultiRect, Transformation ui_matrix, RectEdge edge) {
        int color = edgeColor;
        if (settings.isInverted()) {
            // If the frame color is too close in luminance to the fill color of an inverted
            // design, its inverse is used so the frame stays visible. The luminance difference
            // ranges from 0 to 1.
            double contrast = Math.abs(calculateLuminance(settings.getColor()) - calculateLuminance(edgeColor));
            if (contrast < 0.4)
                color = invertColor(edgeColor);
        }
        uiPaint.setColor(color);
        uiPaint.setColorFilter(null);
        uiPaint.setStyle(Paint.Style.STROKE);
        uiPaint.setStrokeWidth(uiDensity * EDGE_THICKNESS);
        float scale = ui_matrix.getScale();

        path.reset();
        switch (edge) {
            case TOP_LEFT:
                // Lengths are divided by the matrix scale so corners keep the same screen size
                // after the path is transformed.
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
        float[] tmpPos = edgeMultiRect.getEdgePos(edge);
        path.offset(tmpPos[X], tmpPos[Y]);
        path.transform(ui_matrix);

        // Paint color already holds this alpha. It is set again because setColorFilter and
        // setStyle leave it unchanged, and Math.round on an int has no effect.
        uiPaint.setAlpha(Math.round(Color.alpha(color)));
        canvas.drawPath(path, uiPaint);
    }

    /**
     * Draws the rectangle as a frame on the Screen
     *
     * @param canvas    to draw on
     * @param rect      of the image
     * @param ui_matrix transformation to to transform the rectangle into screen coordinates
     */
    private void drawBorderLines(Canvas canvas, RectF rect, Transformation ui_matrix) {
        int color = lineColor;
        if (settings.isInverted()) {
            double contrast = Math.abs(calculateLuminance(settings.getColor()) - calculateLuminance(lineColor));
            if (contrast < 0.4)
                color = invertColor(lineColor);
        }
        uiPaint.setColor(color);
        uiPaint.setColorFilter(null);
        uiPaint.setStyle(Paint.Style.STROKE);
        uiPaint.setStrokeWidth(uiDensity * BORDER_THICKNESS);
        float scale = ui_matrix.getScale();
        // The offsets leave gaps at each corner for the edge marks, which are EDGE size plus 2 dp.
        float w = uiDensity * LINE_WIDTH_OFFSET / scale;
        float h = uiDensity * LINE_HEIGHT_OFFSET / scale;

        float[] lines = new float[]{
                rect.left + w, rect.top, rect.right - w, rect.top, // TOP
                rect.left, rect.top + h, rect.left, rect.bottom - h, // LEFT
                rect.right, rect.top + h, rect.right, rect.bottom - h, // RIGHT
                rect.left + w, rect.bottom, rect.right - w, rect.bottom}; // BOTTOM
        ui_matrix.mapPoints(lines);

        uiPaint.setAlpha(Math.round(Color.alpha(color)));
        canvas.drawLines(lines, uiPaint);
    }

    /**
     * Draws the padding thumb bitmap, rotated around the given point
     *
     * @param canvas    to draw on
     * @param x         center x in screen coordinates
     * @param y         center y in screen coordinates
     * @param rotation  rotation of the thumb around the center
     * @param offset    distance of the thumb from the center
     * @param alignment alignment of the thumb bitmap
     */
    public void drawPaddingThumb(Canvas canvas, float x, float y, float rotation, float offset, THUMB_ALIGNMENT alignment) {
        Transformation matrix = Transformation.obtain();
        canvas.save();
        // The canvas is rotated around the center, so the thumb rect can be built axis-aligned
        // above the center at distance offset.
        matrix.setRotate(rotation, x, y);
        canvas.concat(matrix);

        MultiRect thumbRect = MultiRect.obtain();
        switch (alignment) {
            case BOTTOM:
                thumbRect.set(x - paddingThumpBitmap.getWidth() / 2f, y - paddingThumpBitmap.getHeight() - offset,
                        x + paddingThumpBitmap.getWidth() / 2f, y - offset);
                break;
            case CENTER:
                thumbRect.set(x - paddingThumpBitmap.getWidth() / 2f, y - paddingThumpBitmap.getHeight() / 2f - offset,
                        x + paddingThumpBitmap.getWidth() / 2f, y + paddingThumpBitmap.getHeight() / 2f - offset);
                break;
            default:
                throw new RuntimeException("Unsupported Alignment");
        }
        canvas.drawBitmap(paddingThumpBitmap, null, thumbRect, uiPaint);

        thumbRect.recycle();
        matrix.recycle();
        canvas.restore();
    }

    @Override
    public void renderToCanvas(Canvas targetCanvas, Rect imageViewPort, Rect targetDrawRegion, Transformation offSetTransformation) {
        // Export may run before the GL path ever placed the sticker, so the initial position is
        // set here first.
        setImageDimensions();

        if (!textDesignRenderer.getHasLayout()) {
            // The layout is built on the export thread if none exists. An existing layout is
            // reused.
            textDesignRenderer.createLayout(settings.getStickerConfig(), settings.getText(), settings.getSeed());
        }

        TextDesignLayerSettings.ScaleContext context = settings.generateScaledContext(imageViewPort);

        float aspect = textDesignRenderer.calculateAspect();
        // The rect is rebuilt from the renderer aspect and the export context, so it does not
        // depend on the on-screen texture size.
        MultiRect rect = MultiRect.generateCenteredRect(context.getStickerSize() * aspect,
                context.getStickerSize(), context.getStickerSize(), context.getStickerSize());

        rect.offset(-rect.centerX(), -rect.centerY());
        // Rounded to whole pixels so the design and the inverted frame meet without seams.
        rect.set(rect.getRounded());

        MultiRect innerRect = MultiRect.obtain(rect).addMargin(context.getPadding());
        innerRect.set(innerRect.getRounded());

        Transformation gridGlMatrix = Transformation.obtain();
        setStickerMatrix(gridGlMatrix, context);
        gridGlMatrix.postConcat(offSetTransformation);

        MultiRect targetRect = MultiRect.obtain(targetDrawRegion);
        MultiRect target = MultiRect.obtain(rect);
        gridGlMatrix.mapRect(target);

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        paint.setColor(settings.getColor());
        if (RectF.intersects(targetRect, target)) {
            // saveLayer is limited to the target region, which keeps the offscreen buffer no
            // larger than the tile being exported.
            targetCanvas.saveLayer(targetRect, null, Canvas.ALL_SAVE_FLAG);
            try {
                targetRect.intersect(target);

                Transformation inverseTMatrix = gridGlMatrix.obtainInverted();
                // The visible part of the tile is mapped back into sticker space. drawStickerSlice
                // still draws the whole design and relies on the layer clip.
                inverseTMatrix.mapRect(targetRect);
                inverseTMatrix.recycle();

                targetCanvas.save();
                try {
                    targetCanvas.concat(gridGlMatrix);
                    drawStickerSlice(targetCanvas, targetRect, rect);

                } finally {
                    targetCanvas.restore();
                }
            } finally {
                targetCanvas.restore();
            }
            if(settings.isInverted()) {
                // Drawn outside the layer, so the padding ring can still cover tiles that overlap
                // only the ring.
                drawInvertedOutRange(targetCanvas, rect, innerRect, gridGlMatrix);
            }

        } else {
            // The tile misses the sticker itself, but inverted padding may still reach it. The
            // whole inner rect is filled under the clip.
            if(settings.isInverted()) {
                targetCanvas.save();
                targetCanvas.concat(gridGlMatrix);
                targetCanvas.drawRect(innerRect, paint);
                targetCanvas.restore();
            }
        }

        targetRect.recycle();
        rect.recycle();
        innerRect.recycle();
        gridGlMatrix.recycle();
        target.recycle();
    }

    public void drawStickerSlice(Canvas targetCanvas, RectF byteBuffRect, RectF rect) {
        targetCanvas.save();
        targetCanvas.translate(rect.left, rect.top);
        textDesignRenderer.drawToCanvas(targetCanvas, rect.width(), settings.getColor(), settings.isInverted());
        targetCanvas.restore();
    }

    /**
     * Draws the clipped out rect to the canvas
     */
    private void drawInvertedOutRange(Canvas targetCanvas, MultiRect rect, MultiRect inverseRect, Transformation matrix) {
        float[] outsideCoords = ChunkIntermediary.rectToShape(inverseRect);
        float[] insideCoords = ChunkIntermediary.rectToShape(rect);
        matrix.mapPoints(insideCoords);
        matrix.mapPoints(outsideCoords);

        path.reset();
        // The ring is drawn as four trapezoids between the outer and inner corners. The ±1 overlap
        // closes hairline gaps between neighbouring pieces.
        path.moveTo(outsideCoords[0] - 1, outsideCoords[1]);
        path.lineTo(outsideCoords[2] + 1, outsideCoords[3]);
        path.lineTo(insideCoords[2] + 1, insideCoords[3]);
        path.lineTo(insideCoords[0] - 1, insideCoords[1]);
        path.close();
        targetCanvas.drawPath(path, paint);

        path.reset();
        path.moveTo(outsideCoords[2], outsideCoords[3] - 1);
        path.lineTo(outsideCoords[4], outsideCoords[5] + 1);
        path.lineTo(insideCoords[4], insideCoords[5] + 1);
        path.lineTo(insideCoords[2], insideCoords[3] - 1);
        path.close();
        targetCanvas.drawPath(path, paint);

        path.reset();
        path.moveTo(outsideCoords[4] + 1, outsideCoords[5]);
        path.lineTo(outsideCoords[6] - 1, outsideCoords[7]);
        path.lineTo(insideCoords[6] - 1, insideCoords[7]);
        path.lineTo(insideCoords[4] + 1, insideCoords[5]);
        path.close();
        targetCanvas.drawPath(path, paint);

        path.reset();
        path.moveTo(outsideCoords[6], outsideCoords[7] + 1);
        path.lineTo(outsideCoords[0], outsideCoords[1] - 1);
        path.lineTo(insideCoords[0], insideCoords[1] - 1);
        path.lineTo(insideCoords[6], insideCoords[7] + 1);
        path.close();
        targetCanvas.drawPath(path, paint);
    }

    /**
     * Forces the StickerLayer to reposition the view if the image size has changed
     */
    @Override
    public void setImageRect(Rect newImageRect) {
        imageRect.set(newImageRect);
        imageContext = settings.generateScaledContext(imageRect);
        // Ratio of the long side to the short side times 2, e.g. a 4000x2000 image gives 4.
        // Division by zero yields infinity or NaN for an empty rect, as long as integer division
        // is not used. Here the division is integer, so an empty short side throws
        // ArithmeticException.
        paddingThumbShorteningFactor = Math.max(imageRect.width(), imageRect.height()) * 2 / Math.min(imageRect.width(), imageRect.height());
    }

    /**
     * Return get the possible target rect of the {@link TextDesignGlLayer}
     *
     * @return {@link MultiRect} position and rotation element
     */
    private MultiRect getStickerDestinationRect() {
        return getStickerDestinationRect(imageContext);
    }

    /**
     * Return get the rect of a sticker render position and matrix
     *
     * @param context The settings for the current workflow
     * @return {@link MultiRect} position and rotation element
     */
    public MultiRect getStickerDestinationRect(TextDesignLayerSettings.ScaleContext context) {
        MultiRect rect = MultiRect.generateCenteredRect(stickerWidth, stickerHeight,
                context.getStickerSize(), context.getStickerSize());
        rect.offset(-rect.centerX(), -rect.centerY());
        return rect;
    }

    public MultiRect getStickerPaddingRect(TextDesignLayerSettings.ScaleContext context) {
        return getStickerDestinationRect(context).addMargin(context.getPadding());
    }

    /**
     * Sets the given transformation to the position, flip and rotation of the sticker
     *
     * @param transformation the transformation to set
     * @param context        The settings for the current workflow
     */
    public void setStickerMatrix(Transformation transformation, TextDesignLayerSettings.ScaleContext context) {
        transformation.reset();
        // Order matters: translate to the center, then flip, then rotate, both about the sticker
        // center. Rotation is applied after the flip, so the flip follows the sticker's own axis.
        transformation.postTranslate(context.getStickerX(), context.getStickerY());
        if (context.isHorizontalFlipped()) {
            transformation.postScale(-1, 1, context.getStickerX(), context.getStickerY());
        }
        transformation.postRotate(context.getStickerRotation(), context.getStickerX(), context.getStickerY());
    }

    /**
     * Calculates where the motionEvent hits in respect to the edges
     *
     * @param motionEvent position in ScreenSpace
     * @return the touched edge
     */
    public RectEdge getTouchedEdge(float[] motionEvent) {
        MultiRect rect = getStickerDestinationRect();
        Transformation inverseUiMatrix = transformationUiSafe.obtainInverted();
        rect.addMargin(inverseUiMatrix.mapRadius(dm.density * 10));
        inverseUiMatrix.recycle();
        setStickerMatrix(stickerUiMatrix, imageContext);
        stickerUiMatrix.postConcat(transformationUiSafe);
        Matrix stickerInverse = stickerUiMatrix.obtainInverted();
        stickerInverse.mapPoints(motionEvent);
        // Only edges closer than the touch radius, mapped into sticker space, count. The nearest
        // one wins, and null means no edge.
        float min = stickerInverse.mapRadius(TOUCH_OFFSET_IN_DP * uiDensity);
        RectEdge result = null;
        for (RectEdge rectEdge : RectEdge.EDGES) {
            float temp = distance(motionEvent, rect.getEdgePos(rectEdge));
            if (temp < min) {
                min = temp;
                result = rectEdge;
            }
        }
        rect.recycle();
        return result;
    }


    /**
     * The Area in DP in witch the buttons can be touched
     */
    public static float TOUCH_OFFSET_IN_DP = 20;

    public static float PADDING_THUMB_OFFSET_IN_DP = 5;

    /**
     * Euclidean distance between two points
     *
     * @param mXy   first Point
     * @param posXy second Point
     */
    private float distance(float[] mXy, float[] posXy) {
        float dX = mXy[X] - posXy[X];
        float dY = mXy[Y] - posXy[Y];
        return (float) Math.sqrt(dX * dX + dY * dY);
    }

    /**
     * Return true if the current touched coordinates are on the sticker.
     *
     * @param event with screen koordinates
     * @return true if the event is on the sticker part
     */
    public boolean isInBitmap(TransformedMotionEvent event) {
        MultiRect rect = getStickerDestinationRect();
        // This margin is in image units, unlike onDrawUI, where the margin is converted from
        // screen space.
        rect.addMargin(dm.density * 10);

        float[] xy = event.getPosition(0);
        setStickerMatrix(stickerUiMatrix, imageContext);
        // Only the sticker matrix is inverted here, without transformationUiSafe, so the event
        // position is expected in image space.
        Transformation stickerInverse = stickerUiMatrix.obtainInverted();
        stickerInverse.mapPoints(xy);
        stickerInverse.recycle();

        boolean result = rect.contains(xy[X], xy[Y]);
        rect.recycle();
        return result;
    }

    /**
     * Check if current touch position is on the padding adjustment thumb.
     *
     * @param screenPosition The position of current pointer
     * @return true, if the position is on the padding adjustment thumb
     */
    public boolean isOnPaddingThumb(float[] screenPosition) {
        if (!settings.isInverted()) {
            return false;
        }

        float[] paddingThumbPositions = new float[]{
                imageContext.getStickerX(), imageContext.getStickerY() - getPaddingThumbOffset(),
                imageContext.getStickerX(), imageContext.getStickerY() + getPaddingThumbOffset()
        };
        // Thumbs sit above and below the center in sticker space and are rotated with the sticker,
        // then mapped to screen.
        rotatePointsAroundCenter(imageContext.getStickerX(), imageContext.getStickerY(), imageContext.getStickerRotation(), paddingThumbPositions);
        transformationUiSafe.mapPoints(paddingThumbPositions);

        float distanceFromPadding = Math.min(
                TransformedMotionEvent.distance(paddingThumbPositions[0], paddingThumbPositions[1], screenPosition[0], screenPosition[1]),
                TransformedMotionEvent.distance(paddingThumbPositions[2], paddingThumbPositions[3], screenPosition[0], screenPosition[1])
        );

        return (TOUCH_OFFSET_IN_DP * uiDensity) >= distanceFromPadding;
    }

    private float getPaddingThumbOffset() {
        Transformation stickerUiMatrixInverse = transformationUiSafe.obtainInverted();

        // Thumb distance is half the sticker size, plus the padding reduced by
        // paddingThumbShorteningFactor, plus a fixed 5dp gap in image units.
        float radiusAndDp = imageContext.getStickerSize() / 2f + imageContext.getPadding() / paddingThumbShorteningFactor +
                stickerUiMatrixInverse.mapRadius(PADDING_THUMB_OFFSET_IN_DP * uiDensity);

        stickerUiMatrixInverse.recycle();
        return radiusAndDp;
    }

    public synchronized float[] rotatePointsAroundCenter(float x, float y, float rotation, float[] points) {
        Transformation matrix = Transformation.obtain();
        matrix.preRotate(rotation, x, y);
        matrix.mapPoints(points);
        matrix.recycle();
        return points;
    }

    /**
     * Method for the {@link #setImageDimensionTask}to initial set the sticker size
     */
    public void setImageDimensions() {
        // Runs only once and only after an image rect is known. The flag is set before the work,
        // so re-entrant render calls do not repeat it.
        if (imageRect.width() == 0 || isStickerImageInitialized) {
            return;
        }

        isStickerImageInitialized = true;

        if (!settings.hasInitialPosition()) {
            TextDesignLayerSettings.ScaleContext context = imageContext;

            MultiRect imageBounds = MultiRect.obtain();
            showState.getVisibleImageRegion(transformationUiSafe, imageBounds);
            Transformation matrix = transformationUiSafe.obtainInverted();
            matrix.mapRectInside(imageBounds, true);
            matrix.recycle();
            // The default placement is centered in the visible image, counter-rotated to stay
            // upright on screen, and sized to 75% of the shorter visible side.
            context.setStickerPosition(imageBounds.centerX(), imageBounds.centerY(),
                    -transformationUiSafe.getRotation(),
                    Math.min(imageBounds.width(), imageBounds.height()) * 0.75f);
            imageBounds.recycle();

            if (getStateHandler().getStateModel(TransformSettings.class).isHorizontalFlipped()) {
                settings.flipVertical();
            }
        }

        render();
    }

    @Override
    public boolean doRespondOnClick(TransformedMotionEvent event) {
        return isInBitmap(event);
    }

    @Override
    public void onMotionEvent(TransformedMotionEvent motionEvent) {

        if (settings.isInEditMode()) {
            TextDesignLayerSettings.ScaleContext context = imageContext;

            if (motionEvent.isCheckpoint()) {
                /**
                 * Initialize a motion transaction if the motion input is a checkpoint
                 */
                startX = context.getStickerX();
                startY = context.getStickerY();
                float startAngleTemp = context.getStickerRotation();
                startScale = context.getStickerSize();
                // Padding is captured in thumb-offset space, and later scaled by the pinch factor
                // and converted back.
                startPadding = getPaddingThumbOffset();

                TransformedMotionEvent.TransformDiff transformDiff = motionEvent.getTransformDifference();

                float tmpSnapArea = Math.min(20f,
                        TransformedMotionEvent.calcSnapArea(transformDiff.distance, SNAP_RANGE_IN_DP, uiDensity));

                // The starting angle is taken out of snap space, so a previously snapped angle
                // does not jump when the new motion starts.
                startAngle = TransformedMotionEvent.mapFromSnapSystem(startAngleTemp, SORTED_SNAP_POINTS, tmpSnapArea);
                transformDiff.recycle();

                TransformedMotionEvent screenMotionEvent = motionEvent.getScreenEvent();
                isPaddingAdjustmentMotion = isOnPaddingThumb(screenMotionEvent.getPosition(0));
                if (isPaddingAdjustmentMotion) {
                    // Padding and corner drags fix the center, so pinch and rotate happen around
                    // the sticker instead of around the fingers.
                    startMotionWithFixedCenterPoint = true;
                } else {
                    RectEdge edge = getTouchedEdge(motionEvent.getScreenEvent().getPosition(0));
                    startMotionWithFixedCenterPoint = edge != null;
                }

                if (startMotionWithFixedCenterPoint) {
                    /**
                     * Rotate the touch points arround the first down point
                     */
                    motionEvent.setFixedCenterPoint(startX, startY);
                }

            } else {
                if (startMotionWithFixedCenterPoint) {
                    motionEvent.setFixedCenterPoint(startX, startY);
                }

                if (isPaddingAdjustmentMotion) {
                    TransformedMotionEvent.TransformDiff transformDiff = motionEvent.getTransformDifference();
                    setPaddingFromUiThumbOffset(startPadding * transformDiff.scale);
                    transformDiff.recycle();

                } else {
                    TransformedMotionEvent.TransformDiff transformDiff = motionEvent.getTransformDifference();
                    float x = startX + transformDiff.xDiff;
                    float y = startY + transformDiff.yDiff;
                    float angle = MathUtils.wrapTo360(startAngle + transformDiff.angleDiff);
                    float scale = startScale * transformDiff.scale;
                    float distance = transformDiff.distance;
                    transformDiff.recycle();

                    float snapArea = Math.min(20f,
                            TransformedMotionEvent.calcSnapArea(distance, SNAP_RANGE_IN_DP, uiDensity));
                    angle = TransformedMotionEvent.mapToSnapSystem(angle, SORTED_SNAP_POINTS, snapArea);

                    // The center is clamped to the stage. The start point moves by the same
                    // amount, so pulling back starts at once without dead travel.
                    if (stage.left > x) {
                        startX += stage.left - x;
                        x = stage.left;
                    }

                    if (stage.right < x) {
                        startX += stage.right - x;
                        x = stage.right;
                    }

                    if (stage.top > y) {
                        startY += stage.top - y;
                        y = stage.top;
                    }

                    if (stage.bottom < y) {
                        startY += stage.bottom - y;
                        y = stage.bottom;
                    }

                    context.setStickerPosition(x, y, angle, scale);
                }
            }
            render();
        }
    }

    private void setPaddingFromUiThumbOffset(float paddingInUiSpace) {
        // This is the inverse of getPaddingThumbOffset: the gap and half size are removed, then
        // the shortening factor is multiplied back.
        Transformation inverseUiMatrix = transformationUiSafe.obtainInverted();
        float paddingDp = paddingInUiSpace - inverseUiMatrix.mapRadius(PADDING_THUMB_OFFSET_IN_DP * uiDensity) -
                imageContext.getStickerSize() / 2f;
        inverseUiMatrix.recycle();

        paddingDp *= paddingThumbShorteningFactor;

        imageContext.setPadding(paddingDp);
    }

    /**
     * Calculates the luminance of a given color for contrast check
     *
     * @param color int to calculate
     * @return float of luminance
     */
    private float calculateLuminance(int color) {
        return (0.2126f * Color.red(color) + 0.7152f * Color.green(color) + 0.0722f * Color.blue(color)) / 255f;
    }

    /**
     * Inverts the given color to its inverse
     *
     * @param color int to calculate
     * @return value for inverse color
     */
    private int invertColor(int color) {
        return Color.argb(Color.alpha(color), 255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color));
    }

    /**
     * Refresh this layer.
     */
    public void refresh() {
        // The next layout is rebuilt, since the text, seed or config may have changed. While a
        // load is running, the request is only remembered; setImageDimensionTask replays it after
        // the task finishes.
        needLayouting = true;
        if (cacheIsLoading) {
            wantRefresh = true;
            return;
        }

        // Forcing cachePixelSize negative makes the next loadBitmapCache reload no matter how
        // little the size changed.
        cachePixelSize = -1;
        loadBitmapCache();
    }

    public void loadBitmapCache() {
        // Without a known image rect, imageContext may be unset and the destination rect
        // meaningless, so nothing is loaded until setImageRect has run.
        if (!cacheIsLoading && imageRect.width() > 0 && imageRect.height() > 0) {
            MultiRect rect = getStickerDestinationRect();
            loadBitmapCache(Math.round(rect.width() * rect.height()));
            rect.recycle();
        }
    }

    /**
     * Set the sticker source size
     *
     * @param width  of the source
     * @param height of the source
     */
    private void setSourceSize(int width, int height) {
        this.stickerWidth = width;
        this.stickerHeight = height;

        float aspect = textDesignRenderer.calculateAspect();
        // For width-constrained designs taller than wide, the stored size is divided by aspect,
        // e.g. aspect 0.5 doubles it.
        if (settings.hasStickerConstraintWidth() && aspect < 1) {
            settings.setStickerSize(settings.getStickerSize() / aspect);
        }
        settings.setSerializeAspect(aspect);

        render();
    }

    @Override
    public boolean needFullImageRegion() {
        return true;
    }

    @Override
    public Rect getResultRect(Rect imageRectIn, float zoom) {
        return imageRectIn;
    }

    @Override
    public boolean isRelativeToCrop() {
        return false;
    }

    /**
     * Keeps the horizontal flip of the text design in sync with the image flip
     *
     * @param transformSettings the current transform settings
     */
    public void onFlipImage(TransformSettings transformSettings) {
        if (settings.isHorizontalFlipped() != transformSettings.isHorizontalFlipped()) {
            settings.flipHorizontal();
        }
    }

    @Override
    public void onStateChangeEvent(TextDesignLayerSettings.Event event) {
        switch (event) {
            case TEXT:
            case SEED:
            case COLOR:
            case CONFIG:
            case INVERT:
                refresh();
                break;
            case PLACEMENT_INVALID:
            case POSITION:
            case PADDING:
            case EDIT_MODE:
                render();
                break;
            case STATE_REVERTED:
                refresh();
                // Deliberate fall through
            case COLOR_FILTER:
                render();
                break;
        }
    }


    public enum THUMB_ALIGNMENT {
        CENTER, BOTTOM,
    }


    /**
     * Method for the {@link #setImageDimensionTask} to initial call a rerender if the loading of the images finished
     */
    public ThreadUtils.MainThreadRunnable setImageDimensionTask = new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
            // The initial placement is retried once a texture exists, and any refresh deferred
            // during loading is replayed.
            setImageDimensions();
            if (wantRefresh) {
                wantRefresh = false;
                refresh();
            }
        }
    };

    /**
     * RecycleTask to load the cache bitmap data asynchronously
     */
    public class LoadPictureCacheTask extends ThreadUtils.ReplaceThreadRunnable {
        public Lock lock = new ReentrantLock();
        public String text;
        public TextDesign textDesign;

        /**
         * Constructor to save the data for the updating bitmap cache
         */
        public LoadPictureCacheTask() {
            super(renderTaskID);
        }

        /**
         * Renders and uploads the textures to open gl
         */
        private void renderTexture() {
            // The budget is loadCachePixelSize scaled by memoryScaleDown, so values below 1 shrink
            // the texture area proportionally.
            double layoutPredicate =  Math.round(loadCachePixelSize * memoryScaleDown);

            // The layout is rebuilt on request or when none exists. Otherwise the old layout is
            // reused even if the text changed, which is why refresh sets needLayouting.
            if(needLayouting || !textDesignRenderer.getHasLayout()) {
                textDesignRenderer.createLayout(textDesign, text, settings.getSeed());
            }
            double aspect = textDesignRenderer.calculateAspect();
            // Solves width*height = pixel budget with width/height = aspect, e.g. budget 20000 and
            // aspect 2 give width 200 and height 100. Width is kept at least 1 even for a zero
            // budget.
            int width = (int) Math.round(Math.max(Math.sqrt(layoutPredicate * aspect), 1));
            int height = (int) Math.round(width / aspect);

            // Width is clamped first, then height, keeping the aspect, so neither side ends above
            // MAXIMUM_TEXTURE_SIZE. With aspect 4 and width 3000, the result is 2048x512.
            if (width > MAXIMUM_TEXTURE_SIZE) {
                height = (int) Math.round(MAXIMUM_TEXTURE_SIZE / aspect);
                width = MAXIMUM_TEXTURE_SIZE;
            }
            if (height > MAXIMUM_TEXTURE_SIZE) {
                width = (int) Math.round(MAXIMUM_TEXTURE_SIZE * aspect);
                height = MAXIMUM_TEXTURE_SIZE;
            }
            // A very wide or tall aspect can round one side to 0. The texture is then left
            // unchanged and initialTextureRendered is not set.
            if (width < 1 || height < 1) {
                return;
            }

            glTexture.setSize(width, height);

            try {
                Canvas cacheCanvas = glTexture.lockCanvas();
                if (cacheCanvas == null) {
                    return;
                }

                cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // The texture size becomes the sticker source size, which sets the destination
                // rect aspect in getStickerDestinationRect and may change the settings sticker
                // size.
                setSourceSize(width, height);
                textDesignRenderer.drawToCanvas(cacheCanvas, width, settings.getColor(), settings.isInverted());

            } finally {
                // Unlock runs even when lockCanvas returned null, because that return happens
                // inside the try.
                glTexture.unlock();
            }
            initialTextureRendered = true;
        }

        public void onPostExecute() {
            // Cleared before posting setImageDimensionTask, so a refresh() run from that task
            // starts a new load instead of being deferred again.
            cacheIsLoading = false;
            ThreadUtils.postToMainThread(setImageDimensionTask);
            /**
             * This posts a render request in the ui thread
             */
            render();
        }

        @Override
        public synchronized void run() {
            // The lock is not released in a finally block. An exception thrown by onPostExecute
            // itself would leave it held.
            lock.lock();
            try {
                this.text = settings.getText();
                this.textDesign = settings.getStickerConfig();
                renderTexture();
                // onPostExecute runs on both the success and the failure path, so cacheIsLoading
                // is always reset and a queued refresh can still run.
                onPostExecute();
            } catch (Exception e) {
                e.printStackTrace();
                onPostExecute();
            }
            lock.unlock();
        }
    }

    /**
     * Loads the bitmap of the sticker.
     *
     * @param pixelSize The new size of the sticker.
     */
    public void loadBitmapCache(long pixelSize) {
        //Limit the minimum size
        //This can happen when the sticker is very small
        if (pixelSize < CACHE_THRESHOLD) {
            pixelSize = CACHE_THRESHOLD;
        }

        //Limit the maximum size
        if (pixelSize > screenWidth * screenHeight) {
            pixelSize = screenWidth * screenHeight;
        }
        //Limit the max size
        if (pixelSize > maxCachePixelSize) {
            pixelSize = maxCachePixelSize;
        }

        //If we already updating don't update again
        //We don't need a 2.loadPictureTask
        if (cacheIsLoading) {
            return;
        }


        int difference;
        if (glTexture == null) {
            difference = 0;
        } else {
            // Threshold for a reload is the pixel growth of the current texture by one pixel on
            // each side, e.g. 100x50 gives 102*52-5000 = 304. It is then raised to at least
            // CACHE_THRESHOLD, so small size changes never trigger a re-render.
            difference = (glTexture.getTextureWidth() + 2) * (glTexture.getTextureHeight() + 2) - glTexture.getTextureWidth() * glTexture.getTextureHeight();
        }
        if (difference < CACHE_THRESHOLD) {
            difference = CACHE_THRESHOLD;
        }

        //If new bitmap size dif is to high, apply a cache reload
        if (cachePixelSize < 0 || Math.abs(pixelSize - cachePixelSize) >= difference) {
            // cacheIsLoading stays true until onPostExecute clears it, whether renderTexture
            // succeeded or threw.
            cacheIsLoading = true;
            loadCachePixelSize = pixelSize;
            cachePixelSize = loadCachePixelSize;
            ThreadUtils.getWorker().addTask(loadPictureCacheTask);
        }

    }
}
