/*
 * A GLSurfaceView that draws the editor preview only when asked, through a GlOperator it builds on
 * the GL thread, and turns touches into preview pan and zoom, layer selection or layer motion
 * events. UI-side changes call render(), which issues at most one requestRender per main-thread
 * turn and folds further calls into one redraw replayed by postIdle. The transformation is held
 * twice: uiSafeTransformation is set from UI callbacks and copied into glSafeTransformation at
 * each frame. renderOffscreen lets another thread ask for a bitmap through static flags that the
 * GL thread answers in onDrawLayer.
 */
package ly.img.android.pesdk.backend.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Process;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import ly.img.android.R;
import ly.img.android.opengl.ConfigChooser;
import ly.img.android.opengl.ContextFactory;
import ly.img.android.opengl.GlWorker;
import ly.img.android.opengl.canvas.GlClearScissor;
import ly.img.android.opengl.canvas.GlObject;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.operator.preview.GlOperator;
import ly.img.android.pesdk.backend.views.abstracts.ImgLyUISurfaceView;
import ly.img.android.pesdk.utils.MathUtils;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

@SuppressWarnings("SuspiciousNameCombination")
public class GlGround extends ImgLyUISurfaceView implements GLSurfaceView.Renderer, GlOperator.Callback {

    // Max zoom facet. factor 1 means 100%
    public static float MAX_ZOOM = 4f;

    /**
     * The factory's last created context is handed to the worker thread's GL setup in onDrawFrame.
     */
    public final ContextFactory contextFactory = new ContextFactory(2);

    /**
     * Wall time of the previous frame in milliseconds, used only to derive the fps value.
     */
    public long lastRenderTime;
    // The transformation which have been set in the last ui thread call

    public Transformation uiSafeTransformation = Transformation.permanent();
    // The transformation which have been set in the last preview render call
    public Transformation glSafeTransformation = Transformation.permanent();
    /**
     * View bounds with origin 0,0, updated in onSizeChanged; while it is empty, onDrawFrame skips
     * GL setup and drawing.
     */
    public Rect stage = new Rect();
    /**
     * Set when render() is called while an earlier request is still pending; volatile so postIdle
     * on the main thread sees writes made in render().
     */
    public volatile boolean hasBusyRedrawRequest = false;
    /**
     * True when no requestRender cycle is pending; render() clears it and postIdle sets it again.
     */
    public volatile boolean renderIdle = true;
    /**
     * Reset on every onSurfaceCreated so the GlOperator is rebuilt for the new GL context on the
     * next frame that passes the draw checks.
     */
    public boolean needSetup = true;

    /**
     * Posted after each requestRender and reopens render() once the main thread runs it. Example:
     * three render() calls before it runs give one requestRender at once and one more from here,
     * not three.
     */
    public final ThreadUtils.MainThreadRunnable postIdle = new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
            renderIdle = true;
            if (hasBusyRedrawRequest) {
                hasBusyRedrawRequest = false;
                render();
            }
        }
    };

    /**
     * Clear color as four floats passed to viewPortClear; the default is opaque black.
     */
    public float[] backgroundColor = new float[]{0, 0, 0, 1};
    /**
     * Float.MIN_VALUE marks the ratio as unset, so only the first onSurfaceChanged fixes
     * width/height; later surface changes keep it.
     */
    public float stageRatio = Float.MIN_VALUE;

    /**
     * Pan offset in screen units, subtracted from the visible stage center when building the
     * transformation.
     */
    public float zoomOffsetX = 0;
    public float zoomOffsetY = 0;
    /**
     * Zoom multiplier over the fit-to-stage scale, kept in the range 1 to MAX_ZOOM by the touch
     * handler.
     */
    public float zoomScale = 1;
    /**
     * Snapshots taken at each gesture checkpoint, so every move applies the total difference from
     * that point instead of adding up per-event steps.
     */
    public float startZoomOffsetX;
    public float startZoomOffsetY;
    public float startZoomScale;
    public GlOperator glOperator;

    /**
     * Static flags shared between the thread in renderOffscreen and the GL thread that fills the
     * result.
     */
    public static volatile boolean needTestDraw;
    public static volatile boolean cropTestDraw;
    public static volatile Bitmap offscreenTestDrawResult;

    /**
     * Reused for every pan and zoom step so moves do not allocate new arrays.
     */
    public float[] onImageCenterPos = new float[2];
    public float[] onScreenCenterPos = new float[2];
    public LayerListSettings layerListSettings;
    /**
     * True once the active layer has received a motion event; when a pan, zoom, click or locked
     * release follows, notifyCanceledLayerEvent is sent once and the flag is cleared.
     */
    public boolean layerHasReceivedMotionEvent = false;
    /**
     * Gesture lock: while set, events with a different pointer count are swallowed until release.
     */
    public boolean isInPanAction = false;
    public boolean isInZoomAction = false;
    public TransformSettings transformSettings;

    public GlGround(Context context) {
        this(context, null);
    }

    public GlGround(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Draws only on requestRender; setWillNotDraw(false) lets onDraw run so the UI overlay drawers
     * paint over the GL surface.
     */
    public GlGround(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setId(R.id.glGroundView);
        setEGLConfigChooser(new ConfigChooser(false, 2));
        setEGLContextFactory(contextFactory);
        setRenderer(this);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        setWillNotDraw(false);
    }

    /**
     * Any two GlGround instances compare equal, whatever their state.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    /**
     * Runs on the GL thread from onDrawFrame, after the stage has a size, because the operator is
     * built with the stage dimensions.
     */
    public void glSetup() {
        glOperator = new GlOperator(getStateHandler(), stage.width(), stage.height());
        glOperator.setGlOperation(showState.getOperationClasses());
        glOperator.setCallback(this);
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    /**
     * Does nothing until the view is attached; each layer whose onAttached returns true is then
     * given the current stage size.
     */
    public void onAttachLayer() {
        if (!isAttached) {
            return;
        }
        List<LayerListSettings.LayerSettings> layerSettingsList = layerListSettings.getLayerSettingsList();

        for (LayerListSettings.LayerSettings layerSettings : layerSettingsList) {
            LayerI layer = layerSettings.getLayer();
            if (layer != null && layer.onAttached()) {
                // Force again to set a valid sisze Oo
                layer.onSizeChanged(stage.width(), stage.height());
            }
        }
    }

    /**
     * Must run before onSizeChanged and onDetachedFromUI, which both read layerListSettings.
     */
    @Override
    public void onAttachedToUI(StateHandler stateHandler) {
        super.onAttachedToUI(stateHandler);

        layerListSettings = stateHandler.getStateModel(LayerListSettings.class);
        transformSettings = stateHandler.getStateModel(TransformSettings.class);

        // Taking the current transformation here makes the first frame and the first touch mapping
        // use it.
        uiSafeTransformation = showState.getTransformation();
        // Read the initial background color
        backgroundColor = getStateHandler().getSettingsModel(LayerListSettings.class).getBackgroundColor();

        List<LayerListSettings.LayerSettings> layerSettingsList = layerListSettings.getLayerSettingsList();
        for (LayerListSettings.LayerSettings layerSettings : layerSettingsList) {
            LayerI layer = layerSettings.getLayer();
            if (layer != null) {
                layer.onAttached();
            }
        }

        // Requests the first frame once the layers are attached.
        render();
    }

    @Override
    public void onDetachedFromUI(StateHandler stateHandler) {
        super.onDetachedFromUI(stateHandler);

        // Each layer in the list is sent onDetached.
        List<LayerListSettings.LayerSettings> layerSettingsList = layerListSettings.getLayerSettingsList();
        for (LayerListSettings.LayerSettings layerSettings : layerSettingsList) {
            layerSettings.getLayer().onDetached();
        }
    }

    /**
     * Canvas overlays are drawn on top of the GL content, in the order getUiOverlayDrawers returns
     * them.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (UIOverlayDrawer uiOverlayDrawer : showState.getUiOverlayDrawers()) {
            uiOverlayDrawer.onDrawUI(canvas);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The flag is cleared only once a context exists, so the handoff is retried each frame
        // until one does, then done once.
        if (GlWorker.needGlWorkerInit) {
            ContextFactory.GlContext lastContext = contextFactory.getLastContext();
            if (lastContext != null) {
                GlWorker.needGlWorkerInit = false;
                ThreadUtils.getWorker().initGlWorker(
                        lastContext.egl, lastContext.textureContext, lastContext.display, lastContext.eglConfig, lastContext.eglVersion);
            }
        }

        // GL state is reset every frame before clearing the viewport to the background color.
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisable(GLES20.GL_DITHER);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glHint(GLES20.GL_GENERATE_MIPMAP_HINT, GLES20.GL_NICEST);

        GlClearScissor.viewPortClear(backgroundColor[0], backgroundColor[1], backgroundColor[2], backgroundColor[3]);

        // Compute fps
        long currentRenderTime = lastRenderTime;
        // Example: frames 20 ms apart give 1000 / 20 = 50 fps; a 0 ms gap is raised to 1, giving
        // 1000, which avoids dividing by zero.
        lastRenderTime = System.nanoTime() / 1000000;
        currentRenderTime = lastRenderTime - currentRenderTime;
        currentRenderTime = Math.max(currentRenderTime, 1);
        currentRenderTime = 1000 / currentRenderTime;
        showState.setFps(currentRenderTime);

        // The buffer is still cleared when these checks fail, so an unsized or unattached view
        // shows only the background.
        if (isAttached && stage.width() > 0 && stage.height() > 0 && showState.getImageRect() != null) {
            if (needSetup) {
                glSetup();
                needSetup = false;
            }

            onDrawLayer();
        }
        // Blocks until the GL commands of this frame have completed.
        GLES20.glFinish();
    }

    /**
     * Copies the UI transformation once per frame so drawing and the offscreen crop use the same
     * values even if the UI thread changes them meanwhile.
     */
    public void onDrawLayer() {
        glSafeTransformation.set(uiSafeTransformation);
        glOperator.render(null, true);
        showState.glPreviewRendered();
        // A pending renderOffscreen request is answered here, on the GL thread, after the preview
        // is drawn.
        if (needTestDraw) {
            offscreenTestDrawResult = renderOffscreenFromGlMainThread();
        }
    }

    @Override
    public void onResultDirty() {
        render();
    }

    /**
     * Takes the new color and asks for a frame; the clear in onDrawFrame uses it.
     */
    public void onSetBackgroundColor(LayerListSettings layerListSettings) {
        backgroundColor = layerListSettings.getBackgroundColor();
        render();
    }

    /**
     * Every layer is given the new stage size as well.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        stage.set(0, 0, w, h);

        List<LayerListSettings.LayerSettings> layerSettingsList = layerListSettings.getLayerSettingsList();
        for (LayerListSettings.LayerSettings layerSettings : layerSettingsList) {
            LayerI layer = layerSettings.getLayer();
            if (layer != null) {
                layer.onSizeChanged(stage.width(), stage.height());
            }
        }
    }

    /**
     * Viewport and thread priority are set through runWithGlContext.
     */
    @Override
    public void onSurfaceChanged(final GL10 gl, final int width, final int height) {
        runWithGlContext(
                new Runnable() {
                    @Override
                    public void run() {
                        GlObject.setDisplayViewPort(0, 0, width, height);
                        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);
                    }
                });
        stageRatio = stageRatio == Float.MIN_VALUE ? (float) width / height : stageRatio;
    }

    /**
     * A new surface means a new GL context, so the operator is rebuilt on the next frame.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        needSetup = true;
    }

    /**
     * Maps screen coordinates into image space with the inverse of uiSafeTransformation; the
     * wrapper is recycled after dispatch.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TransformedMotionEvent transformedEvent = TransformedMotionEvent.obtain(event, uiSafeTransformation.obtainInverted());
        boolean consumed = onTouchEvent(transformedEvent);
        transformedEvent.recycle();
        return consumed;
    }

    /**
     * Stores the new transformation for the next touch mapping and frame, then redraws.
     */
    public void onTransformationChanges(EditorShowState showState) {
        // Set the current Trasformation to check if next ui thread event has the change
        uiSafeTransformation = showState.getTransformation();

        render();
    }

    @Override
    @Deprecated
    final public void postInvalidate() {
        super.postInvalidate();
    }

    public void previewForceRendering() {
        render();
    }

    /**
     * Throttled redraw: while a request is pending, further calls only set hasBusyRedrawRequest;
     * otherwise it requests a GL frame, a UI redraw if willDrawUi is set, and posts postIdle.
     */
    public void render() {
        hasBusyRedrawRequest |= !renderIdle;
        if (renderIdle) {
            renderIdle = false;
            requestRender();
            if (willDrawUi) {
                postInvalidateUi();
            }
            post(postIdle);
        }
    }

    /**
     * Synchronized so one caller runs at a time; it first waits for any test draw in progress,
     * sets the flags, triggers a frame and polls every millisecond until the GL thread publishes a
     * bitmap. It returns only after a frame passes the draw checks in onDrawFrame; calling it on
     * the GL thread would wait forever, since only that thread fills the result.
     */
    public synchronized Bitmap renderOffscreen(boolean doResultCropping) {
        while(needTestDraw){
            try {
                //noinspection BusyWait
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        offscreenTestDrawResult = null;
        needTestDraw = true;
        //noinspection SuspiciousNameCombination
        cropTestDraw = doResultCropping;
        render();
        while(offscreenTestDrawResult == null){
            try {
                //noinspection BusyWait
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The result is returned as an ARGB_8888 mutable copy, then the shared flags are reset for
        // the next request.
        Bitmap offscreenTestDrawResultLocal = offscreenTestDrawResult.copy(Bitmap.Config.ARGB_8888, true);
        offscreenTestDrawResult = null;
        needTestDraw = false;
        return offscreenTestDrawResultLocal;
    }

    /**
     * Runs on the GL thread; the operator's render with false is cast to a frame buffer texture,
     * and cropTestDraw chooses between the visible image region and the whole texture.
     */
    public Bitmap renderOffscreenFromGlMainThread() {
        GlFrameBufferTexture glResult = (GlFrameBufferTexture) glOperator.render(null, false);

        MultiRect viewPortRect = MultiRect.obtain();
        Rect cropRect = showState.getVisibleImageRegion(glSafeTransformation, viewPortRect).getRounded();
        int x = cropRect.left;
        // GL rows count from the bottom, so y is flipped: with a stage height of 1000 and a crop
        // bottom of 800, y is 200.
        int y = stage.height() - cropRect.bottom;

        int width = cropRect.width();
        int height = cropRect.height();
        RectRecycler.recycle(viewPortRect);
        RectRecycler.recycle(cropRect);
        return cropTestDraw ? glResult.copyToBitmap(x, y, width, height) : glResult.copyToBitmap();
    }

    /**
     * Refits the image to the stage when the scale is below 1.01, near fit or smaller.
     */
    public void updateStageOverlap() {
        if (showState.getScale() < 1.01f) {
            showState.fitImageToStage(true);
        }
    }

    /**
     * Canvas mode bits 1, 2, 4 and 8 enable pan, zoom, click and double tap; pan needs exactly one
     * pointer and zoom exactly two.
     */
    public boolean onTouchEvent(TransformedMotionEvent event) {
        boolean doPan = showState.hasCanvasMode(1) && event.getPointerCount() == 1;
        boolean doZoom = showState.hasCanvasMode(2) && event.getPointerCount() == 2;
        boolean doClick = showState.hasCanvasMode(4) && event.hasClicked();
        boolean doDoubleTap = showState.hasCanvasMode(8) && event.hasDoubleTapped();
        // Lock the current gesture if neede
        // To disallow the hijack of other gesture
        if (isInZoomAction || isInPanAction) {
            // Example: going from two fingers to one during a zoom matches neither gesture, so
            // events are swallowed until release, which ends the layer touch and unlocks.
            if (!doZoom && !doPan) {
                if (event.isRelease()) {
                    if (layerHasReceivedMotionEvent) {
                        layerHasReceivedMotionEvent = false;
                        showState.notifyCanceledLayerEvent();
                    }
                    showState.notifyLayerTouchEnd();
                    isInPanAction = false;
                    isInZoomAction = false;
                }
                return true;
            }
        }
        // Set and its gotted to lock gesture
        isInPanAction = doPan;
        // Stores this event's choice of gesture for the lock check on the next event.
        isInZoomAction = doZoom;

        // Double tap wins over click, and both take priority over pan, zoom and layer motion.
        if (doDoubleTap) {
            showState.notifyLayerDoubleTapped();
        } else if (doClick) {
            if (layerHasReceivedMotionEvent) {
                layerHasReceivedMotionEvent = false;
                showState.notifyCanceledLayerEvent();
            }
            List<LayerListSettings.LayerSettings> layerSettingsList = layerListSettings.getLayerSettingsList();
            LayerListSettings.LayerSettings selectedLayer = null;
            // Walks from the end of the list, so later layers are tested first; the first layer
            // that responds is selected, and none responding clears the selection.
            for (int i = layerSettingsList.size() - 1; i >= 0; i--) {
                LayerListSettings.LayerSettings layerSettings = layerSettingsList.get(i);
                if (layerSettings.getLayer().doRespondOnClick(event)) {
                    selectedLayer = layerSettings;
                    break;
                }
            }
            layerListSettings.setSelected(selectedLayer);
        } else {
            if (doPan || doZoom) {
                if (layerHasReceivedMotionEvent) {
                    layerHasReceivedMotionEvent = false;
                    showState.notifyCanceledLayerEvent();
                }
                // A checkpoint only takes snapshots; the transformation changes on the events
                // after it.
                if (event.isCheckpoint()) {
                    startZoomOffsetX = zoomOffsetX;
                    startZoomOffsetY = zoomOffsetY;
                    startZoomScale = zoomScale;
                } else {
                    TransformedMotionEvent.TransformDiff diff = event.getTransformDifference();
                    TransformedMotionEvent.TransformDiff diffSize = event.getScreenEvent().getTransformDifference();
                    MultiRect visibleRect = showState.getVisibleStage(MultiRect.obtain());
                    MultiRect imageRect = transformSettings.getCropRect(MultiRect.obtain());
                    // Scale at which the crop rect fits the visible stage, at least 0.1. Example:
                    // visible 1000x800 and crop 2000x1000 give min(0.5, 0.8) = 0.5.
                    float imageScaleOnScreen = Math.max(0.1f, Math.min(visibleRect.width() / imageRect.width(), visibleRect.height() / imageRect.height()));

                    // maxZoom is the lower clamp bound, so zoomScale stays between 1 and MAX_ZOOM.
                    float maxZoom = 1f;
                    // Set and limit new zoom factor
                    zoomScale = MathUtils.clamp(startZoomScale * diffSize.scale, maxZoom, GlGround.MAX_ZOOM);

                    float newScale = imageScaleOnScreen * zoomScale;

                    // Calculate max pan amount
                    float maxPanX = Math.max((imageRect.width() * newScale - visibleRect.width()) / 2, 0);
                    // Pan is limited to half the overflow of the scaled image. Continuing the
                    // example with zoomScale 2: newScale 1, maxPanX (2000 - 1000) / 2 = 500,
                    // maxPanY (1000 - 800) / 2 = 100; no overflow gives 0.
                    float maxPanY = Math.max((imageRect.height() * newScale - visibleRect.height()) / 2, 0);

                    // Set and limit pan amount
                    zoomOffsetX = MathUtils.clamp(startZoomOffsetX - diffSize.xDiff, -maxPanX, maxPanX);
                    // Uses the screen-space difference from the gesture start, not the image-space
                    // one.
                    zoomOffsetY = MathUtils.clamp(startZoomOffsetY - diffSize.yDiff, -maxPanY, maxPanY);

                    onImageCenterPos[0] = imageRect.centerX();
                    onImageCenterPos[1] = imageRect.centerY();
                    onScreenCenterPos[0] = visibleRect.centerX() - zoomOffsetX;
                    onScreenCenterPos[1] = visibleRect.centerY() - zoomOffsetY;
                    // Places the crop rect center at the visible stage center shifted by the pan
                    // offset.
                    showState.setTransformation(newScale, onImageCenterPos, onScreenCenterPos);

                    // The pooled diffs and rects are returned here; they are not used after this
                    // point.
                    diff.recycle();
                    imageRect.recycle();
                    diffSize.recycle();
                    visibleRect.recycle();
                }
                // Release clears the lock so the next gesture is chosen afresh.
                if (event.isRelease()) {
                    isInPanAction = false;
                    isInZoomAction = false;
                }
            } else {
                // Any other touch goes to the active layer, framed by touch start and touch end
                // notifications.
                if (event.isCheckpoint()) {
                    showState.notifyLayerTouchStart();
                }
                LayerListSettings.LayerSettings currentSettings = layerListSettings.getActive();
                LayerI currentLayer = currentSettings != null ? currentSettings.getLayer() : null;
                if (currentLayer != null) {
                    currentLayer.onMotionEvent(event);
                    layerHasReceivedMotionEvent = true;
                }
                if (event.isRelease()) {
                    showState.notifyLayerTouchEnd();
                    layerHasReceivedMotionEvent = false;
                }
            }
        }
        // Every event is reported as consumed.
        return true;
    }
}
