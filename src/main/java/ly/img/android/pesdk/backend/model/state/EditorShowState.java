package ly.img.android.pesdk.backend.model.state;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.decoder.ImageFileFormat;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.manager.EventListenerInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;
import ly.img.android.pesdk.backend.operator.preview.GlAdjustOperation;
import ly.img.android.pesdk.backend.operator.preview.GlClarityOperation;
import ly.img.android.pesdk.backend.operator.preview.GlFilterOperation;
import ly.img.android.pesdk.backend.operator.preview.GlFocusOperation;
import ly.img.android.pesdk.backend.operator.preview.GlLayerOperation;
import ly.img.android.pesdk.backend.operator.preview.GlOperation;
import ly.img.android.pesdk.backend.operator.preview.GlSharpnessOperation;
import ly.img.android.pesdk.backend.views.UIOverlayDrawer;

/**
 * What the editor's preview shows: the image size, the stage (the preview view on the screen and
 * the part not covered by a tool), the transformation from image to stage pixels and the canvas
 * modes of the active layer. When the preview is ready it has the image info loaded; when that
 * arrives the image rect is set and the image fitted to the stage.
 */
public class EditorShowState extends StateObservable<EditorShowState.Event> {

    /** Canvas modes: pan with one finger, zoom with two, click a layer, double tap, draw outside the crop, crop mode. */
    public static final int CANVAS_MODE_DEFAULT = 1 | 2 | 4 | 8;

    /**
     * null until setImageSize; getImageRectF gives an empty rect meanwhile.
     */
    public Rect imageRect = null;
    public Rect stage = new Rect();
    /**
     * -1 means no tool covers the stage, so the whole stage height is visible.
     */
    public int stageOverlapY = -1;
    public Transformation transformation = Transformation.permanent();
    public boolean isReady = false;
    public long fps = 0;
    public Class<? extends GlOperation>[] operationClasses = new Class[]{
            GlFilterOperation.class, GlFocusOperation.class, GlAdjustOperation.class, GlClarityOperation.class, GlSharpnessOperation.class, GlLayerOperation.class
    };

    public EditorShowState() {
        super(Event.class);
    }

    @Override
    public void onBind(StateHandler stateHandler) {
        super.onBind(stateHandler);
        final EditorLoadSettings loadSettings = stateHandler.getStateModel(EditorLoadSettings.class);
        loadSettings.addCallback(new EventListenerInterface<EditorLoadSettings.Event>() {
            @Override
            public void onStateChangeEvent(EditorLoadSettings.Event event) {
                // A new source image needs its info loaded again; the size follows with
                // SOURCE_IMAGE_INFO.
                if (event == EditorLoadSettings.Event.SOURCE_IMAGE_INFO) {
                    setImageSize(loadSettings.getImageSourceWidth(), loadSettings.getImageSourceHeight());
                } else if (event == EditorLoadSettings.Event.SOURCE_IMAGE) {
                    loadSettings.loadImageInfo(EditorShowState.this);
                }
            }
        });
        stateHandler.getStateModel(LayerListSettings.class).addCallback(new EventListenerInterface<LayerListSettings.Event>() {
            @Override
            public void onStateChangeEvent(LayerListSettings.Event event) {
                if (event == LayerListSettings.Event.ACTIVE_LAYER) {
                    // The new active layer may have other canvas modes, so listeners ask
                    // hasCanvasMode again.
                    notifyPropertyChanged(Event.CANVAS_MODE);
                }
            }
        });
    }

    /** The preview view exists: the image info can be loaded. */
    public void callReady() {
        // Later calls fire nothing and don't load the info again.
        if (!isReady) {
            isReady = true;
            notifyPropertyChanged(Event.IS_READY);
            getStateModel(EditorLoadSettings.class).loadImageInfo(this);
        }
    }

    public boolean isReady() {
        return isReady;
    }

    public synchronized void setImageSize(int width, int height) {
        // A new Rect each time, so one handed out before is not changed.
        imageRect = new Rect(0, 0, width, height);
        notifyPropertyChanged(Event.IMAGE_RECT);
        // TransformSettings hears of the new size before the fit, as the fit reads the crop rect
        // from it.
        getStateModel(TransformSettings.class).onImageRectChanged(this, getStateModel(EditorLoadSettings.class));
        fitImageToStage(false);
    }

    /** The image in its own pixels, or null until its size is known. */
    public Rect getImageRect() {
        return imageRect;
    }

    public RectF getImageRectF() {
        return imageRect == null ? new RectF() : new RectF(imageRect);
    }

    /** The preview view's place on the screen and its size. */
    public void setPreviewSize(int x, int y, int width, int height) {
        stage.set(x, y, x + width, y + height);
        notifyPropertyChanged(Event.CHANGE_SIZE);
        fitImageToStage(false);
    }

    /** The screen y from which a tool covers the stage, or -1 when nothing covers it. */
    public void setStageOverlapping(int screenY) {
        // Only a change fires STAGE_OVERLAP.
        if (stageOverlapY != screenY) {
            stageOverlapY = screenY;
            notifyPropertyChanged(Event.STAGE_OVERLAP);
        }
    }

    /** The uncovered part of the stage, in the preview view's pixels. */
    public MultiRect getVisibleStage(MultiRect output) {
        int bottom = stage.height();
        if (stageOverlapY >= 0) {
            // Example: stage top 100, height 800, overlap at screen y 700 gives min(800, 600) =
            // 600. An overlap above the stage top gives 0.
            bottom = Math.max(0, Math.min(bottom, stageOverlapY - stage.top));
        }
        output.set(0, 0, stage.width(), bottom);
        return output;
    }

    /** The crop of the image, in image pixels. */
    public MultiRect getCropRegion(MultiRect output) {
        return getStateModel(TransformSettings.class).getCropRect(output);
    }

    /** The crop of the image mapped by the transformation, in stage pixels. */
    public MultiRect getVisibleImageRegion(Transformation transformation, MultiRect output) {
        getCropRegion(output);
        transformation.mapRect(output);
        return output;
    }

    /** A copy of the transformation from image pixels to stage pixels. */
    public synchronized Transformation getTransformation() {
        // A copy, so callers can't change the live transformation. The lock keeps it from being
        // read halfway through setTransformation.
        Transformation copy = Transformation.permanent();
        copy.set(transformation);
        return copy;
    }

    /** Scales the image by scale and moves the image point onto the stage point. */
    public synchronized void setTransformation(float scale, float[] imagePos, float[] stagePos) {
        transformation.setScale(scale, scale);
        // Example: scale 2, image point (50, 50) onto stage point (300, 400) gives a translation
        // of (200, 300).
        transformation.postTranslate(stagePos[0] - imagePos[0] * scale, stagePos[1] - imagePos[1] * scale);
        notifyPropertyChanged(Event.TRANSFORMATION);
    }

    /** Stage pixels per image pixel. */
    public float getScale() {
        return transformation.getScale();
    }

    public float getLayerDownScaleFactor() {
        LayerListSettings.LayerSettings active = getStateModel(LayerListSettings.class).getActive();
        // With no active layer the image is not made smaller.
        return active == null ? 1f : active.getScaleDownFactor();
    }

    public void fitImageToStage(boolean animate) {
        // Nothing can be fitted until the image size is known.
        if (imageRect == null) {
            return;
        }
        MultiRect cropRect = getCropRegion(MultiRect.obtain());
        fitImageToStage(cropRect, getLayerDownScaleFactor(), animate);
        // The rect comes from a pool and must not be used after recycle.
        cropRect.recycle();
    }

    public void fitImageToStage(MultiRect rect, boolean animate) {
        fitImageToStage(rect, getLayerDownScaleFactor(), animate);
    }

    /** Shows rect whole and centred in the visible stage, made smaller by downScaleFactor. */
    public void fitImageToStage(MultiRect rect, float downScaleFactor, boolean animate) {
        MultiRect visible = getVisibleStage(MultiRect.obtain());
        // With an empty visible stage or rect the transformation stays as it is, so no division by
        // zero occurs.
        if (visible.width() > 0 && visible.height() > 0 && rect.width() > 0 && rect.height() > 0) {
            // Example: visible 1000x800, rect 2000x1000 gives min(0.5, 0.8) = 0.5, and a
            // downScaleFactor of 0.9 gives 0.45.
            float scale = Math.min(visible.width() / rect.width(), visible.height() / rect.height()) * downScaleFactor;
            setTransformation(scale, new float[]{rect.centerX(), rect.centerY()}, new float[]{visible.centerX(), visible.centerY()});
        }
        visible.recycle();
    }

    public boolean hasCanvasMode(int mode) {
        LayerListSettings.LayerSettings active = getStateModel(LayerListSettings.class).getActive();
        Integer activeMode = active == null ? null : active.layerCanvasMode();
        // A layer that returns null uses the default modes.
        int canvasMode = activeMode == null ? CANVAS_MODE_DEFAULT : activeMode;
        // Every bit of mode must be set. With the brush's mode 2, hasCanvasMode(2) is true but
        // hasCanvasMode(1) and hasCanvasMode(3) are false.
        return (canvasMode & mode) == mode;
    }

    public Class<? extends GlOperation>[] getOperationClasses() {
        return operationClasses;
    }

    /** The layers that draw over the preview view. */
    public List<UIOverlayDrawer> getUiOverlayDrawers() {
        ArrayList<UIOverlayDrawer> drawers = new ArrayList<>();
        for (LayerListSettings.LayerSettings layerSettings : getStateModel(LayerListSettings.class).getLayerSettingsList()) {
            Object layer = layerSettings.getLayer();
            if (layer instanceof UIOverlayDrawer) {
                drawers.add((UIOverlayDrawer) layer);
            }
        }
        return drawers;
    }

    public boolean imageHasTransparencySupport() {
        ImageFileFormat format = getStateModel(EditorLoadSettings.class).getImageFileFormat();
        // Only these formats count as keeping transparency; any other format, or null, gives
        // false.
        return format == ImageFileFormat.PNG || format == ImageFileFormat.WEBP || format == ImageFileFormat.GIF;
    }

    public void setFps(long fps) {
        // No event is fired for a new rate.
        this.fps = fps;
    }

    public long getFps() {
        return fps;
    }

    public void callPreviewDirty() {
        notifyPropertyChanged(Event.PREVIEW_DIRTY);
    }

    public void glPreviewRendered() {
        notifyPropertyChanged(Event.PREVIEW_RENDERED);
    }

    public void invalidateUiOverlay() {
        notifyPropertyChanged(Event.UI_OVERLAY_INVALID);
    }

    public void notifyLayerTouchStart() {
        notifyPropertyChanged(Event.LAYER_TOUCH_START);
    }

    public void notifyLayerTouchEnd() {
        notifyPropertyChanged(Event.LAYER_TOUCH_END);
    }

    public void notifyLayerDoubleTapped() {
        notifyPropertyChanged(Event.LAYER_DOUBLE_TAPPED);
    }

    public void notifyCanceledLayerEvent() {
        notifyPropertyChanged(Event.CANCELED_LAYER_EVENT);
    }

    @StateEvents
    public enum Event {
        CHANGE_SIZE, IMAGE_RECT, EDIT_MODE, IS_READY, CANVAS_MODE, STAGE_OVERLAP, PREVIEW_IS_READY, TRANSFORMATION, UI_OVERLAY_INVALID, LAYER_DOUBLE_TAPPED, CANCELED_LAYER_EVENT, PREVIEW_DIRTY, PREVIEW_RENDERED, LAYER_TOUCH_START, LAYER_TOUCH_END, STATE_REVERTED
    }
}
