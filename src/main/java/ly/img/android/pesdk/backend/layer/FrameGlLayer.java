/*
 * Draws a frame asset around the visible image region, both on GL for the preview and onto a
 * canvas for output. In the UI it also paints over everything outside that region, and it turns
 * drag and pinch gestures into crop rectangle and rotation changes. Frame bitmaps are built by a
 * worker task, frameReloadTask, which calls createFrame, stores the result in frameBitmap and sets
 * frameHasUpdated. The next onDrawLayer hands that bitmap to frameTexture and clears the flag.
 * glSetup must run before onDrawLayer, and onAttachedToUI must run before anything that reads
 * transformSettings, because that field is only assigned there.
 */
package ly.img.android.pesdk.backend.layer;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlRect;
import ly.img.android.opengl.textures.GlImageTexture;
import ly.img.android.pesdk.backend.frame.FrameDrawer;
import ly.img.android.pesdk.backend.layer.base.GlLayer;
import ly.img.android.pesdk.backend.layer.base.RenderToCanvasLayerI;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.config.FrameAsset;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.FrameSettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.programs.GlProgramFrameOpacity;
import ly.img.android.pesdk.utils.BitmapFactoryUtils;
import ly.img.android.pesdk.utils.BitmapLayer;
import ly.img.android.pesdk.utils.ColorMatrixUtils;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

/**
 * This is the frame layer used to display a {@link FrameAsset}. This layer uses the {@link FrameSettings} to receive
 * the configuration.
 */
public class FrameGlLayer extends GlLayer implements RenderToCanvasLayerI {

  public static final String frameLoadTaskId = "FrameLoad";

  public GlProgramFrameOpacity frameDrawProgram;
  public GlRect frameRect;
  public GlImageTexture frameTexture;
  /**
   * Volatile because frameReloadTask sets it from the worker thread, while onDrawLayer reads and
   * clears it on the thread that draws the layer.
   */
  public volatile boolean frameHasUpdated;
  /**
   * createFrame reuses this bitmap while its size still matches, and allocates a new one
   * otherwise.
   */
  public BitmapLayer frameBitmap;
  public RectF imageRectF = new RectF();

  /**
   * isMoving is true from a gesture checkpoint until its release. The start values below are
   * captured at the checkpoint, so each move is computed from the gesture's start rather than
   * added onto the previous move.
   */
  public boolean isMoving = false;
  public MultiRect startCropRect = MultiRect.permanent();
  public float startX, startY, startRotation;
  /**
   * The frame last applied. onConfigChangeEvent compares it by reference to detect a new
   * selection, and renderToCanvas draws from it.
   */
  public FrameAsset currentFrameConfig = null;
  public Paint paint = new Paint();

  /**
   * getCropRect writes into this single instance and returns it, so each call overwrites the rect
   * returned by the previous one.
   */
  public MultiRect dummyCropRect = MultiRect.permanent();
  public Transformation frameCreateTransformation = Transformation.obtain();
  public TransformSettings transformSettings;
  public FrameSettings settings;
  /**
   * While a gesture moves the crop, the outside range is drawn with alpha 0xcc, so it is partly
   * see-through; when idle it is opaque black.
   */
  public static int OUTER_RANGE_DRAG_COLOR = 0xcc000000;
  public static int OUTER_RANGE_IDLE_COLOR = Color.BLACK;

  /**
   * Create a new instance of this Layer
   */
  public FrameGlLayer(StateHandler stateHandler, FrameSettings frameSettings) {
    super(stateHandler);
    settings = frameSettings;
    currentFrameConfig = frameSettings.getFrameConfig();
  }

  /**
   * This function holds the code who generates the frame
   *
   * @return The new bitmap of the frame.
   */
  private synchronized BitmapLayer createFrame(BitmapLayer oldBitmap, FrameAsset currentFrame) {
    // Copies the UI transformation so the region below is computed from one fixed set of values.
    // The method is synchronized on the layer, so concurrent callers run one at a time.
    frameCreateTransformation.set(transformationUiSafe);

    MultiRect imageRect = MultiRect.obtain();
    // Only the rounded-out integer copy of the visible region is kept; the pooled MultiRect is
    // recycled right away.
    Rect sourceRect = showState.getVisibleImageRegion(frameCreateTransformation, imageRect).getRoundOut();
    imageRect.recycle();

    imageRect = MultiRect.obtain();
    // generateCenteredRect is given the visible region's size and the stage's size. The
    // rounded-out size of its result becomes the frame bitmap's size.
    MultiRect.generateCenteredRect(imageRect, sourceRect.width(), sourceRect.height(), stage.width(), stage.height());
    RectRecycler.recycle(sourceRect);

    sourceRect = imageRect.getRoundOut();
    imageRect.recycle();

    // Moving the rect to the origin makes it describe the whole bitmap in bitmap coordinates
    // before FrameDrawer draws into it.
    sourceRect.offsetTo(0, 0);

    BitmapLayer targetBitmap = oldBitmap;
    // For example, an 800x600 old bitmap is reused for an 800x600 request, while an 800x601
    // request allocates a new ARGB_8888 bitmap.
    if (targetBitmap == null || !targetBitmap.matchSize(sourceRect.width(), sourceRect.height())) {
      targetBitmap = new BitmapLayer(sourceRect.width(), sourceRect.height(), Bitmap.Config.ARGB_8888);
    }

    // A null asset or a non-frame asset yields a cleared bitmap. In both branches sourceRect goes
    // back to RectRecycler only after its last use.
    if (currentFrame != null && !currentFrame.isNonFrame()) {
      targetBitmap.startBuffer();
      FrameDrawer.draw(currentFrame, targetBitmap, sourceRect, settings.getFrameScale());
      targetBitmap.stopBuffer();

      RectRecycler.recycle(sourceRect);

      return targetBitmap;
    } else {
      RectRecycler.recycle(sourceRect);
      return targetBitmap.clear();
    }
  }

  /**
   * Fills four bands that together cover the canvas outside frameRect without overlapping. With a
   * 1000x800 canvas and a frame of (100,50,900,750), top is 0..50 at full width, left is x 0..100,
   * right is x 900..1000 (both for y 50..750), and bottom is 750..800 at full width.
   */
  private void drawCropOutRange(Canvas canvas, RectF frameRect) {
    paint.setColor(isMoving ? OUTER_RANGE_DRAG_COLOR : OUTER_RANGE_IDLE_COLOR);
    paint.setStyle(Paint.Style.FILL);

    int width = canvas.getWidth();
    int height = canvas.getHeight();

    //top
    canvas.drawRect(0, 0, width, frameRect.top, paint);
    //left
    canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom, paint);
    //right
    canvas.drawRect(frameRect.right, frameRect.top, width, frameRect.bottom, paint);
    //bottom
    canvas.drawRect(0, frameRect.bottom, width, height, paint);
  }


  @Override
  public boolean equals(Object obj) {
    // Every FrameGlLayer instance equals every other. A subclass instance does not, because the
    // exact runtime class is compared.
    return obj != null && FrameGlLayer.class == obj.getClass();
  }

  public MultiRect getCropRect() {
    return transformSettings.getCropRect(dummyCropRect);
  }

  /**
   * Returns the area of the current used frame
   */
  public MultiRect getFrameDestinationGlSafe() {
    // Returns a pooled rect obtained here, which the caller must recycle, as onDrawLayer does.
    return showState.getVisibleImageRegion(transformationGlSafe, MultiRect.obtain());
  }

  /**
   * Returns the area of the current used frame, with the currently used UI transformation.
   */
  public MultiRect getFrameDestinationUiSafe() {
    return showState.getVisibleImageRegion(transformationUiSafe, MultiRect.obtain());
  }

  @Override
  public void glSetup() {
    frameRect = new GlRect();
    frameTexture = new GlImageTexture();
    frameTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
    // The texture starts with a placeholder bitmap so it has content before the first frame has
    // loaded. reloadFrame then starts loading.
    frameTexture.setBitmap(BitmapFactoryUtils.NOTHING_BITMAP);
    frameDrawProgram = new GlProgramFrameOpacity();
    reloadFrame();
  }

  @Override
  @SuppressLint("WrongThread")
  public boolean isEnabled() {
    // Only delegates to the superclass; the annotation suppresses lint's thread check at this call
    // site.
    return super.isEnabled();
  }

  @Override
  public void onActivated() {
    super.onActivated();
    // Activation and deactivation both refit the stage to the crop rect with true as the second
    // argument, while gesture handling passes false.
    showState.fitImageToStage(getCropRect(), true);
  }

  @Override
  public void onAttachedToUI(StateHandler stateHandler) {
    super.onAttachedToUI(stateHandler);
    // Replaces the settings passed to the constructor with the model held by this handler.
    settings = stateHandler.getStateModel(FrameSettings.class);
    transformSettings = stateHandler.getStateModel(TransformSettings.class);
  }

  /**
   * This method was called by the EventListener when the settings has changes to call {@link #reloadFrame()}
   */
  public void onConfigChangeEvent() {
    // The old bitmap is cleared only when a different config object has been selected, so the
    // previous frame is not shown while the reload task runs.
    if (frameBitmap != null && currentFrameConfig != settings.getFrameConfig()) {
      frameBitmap.clear();
    }
    reloadFrame();
  }

  @Override
  public void onDeactivated() {
    super.onDeactivated();
    showState.fitImageToStage(getCropRect(), true);
  }

  @Override
  public void onDrawLayer() {
    // The new bitmap is handed to the texture once per update; the flag is cleared so later draws
    // reuse the texture.
    if (frameHasUpdated && frameBitmap != null) {
      frameTexture.setBitmap(frameBitmap.getBitmap());
      frameHasUpdated = false;
    }

    MultiRect newFrameRect = getFrameDestinationGlSafe();

    frameRect.setShape(newFrameRect, null, stage.width(), stage.height());

    frameRect.enable(frameDrawProgram);
    frameDrawProgram.setUniformImage(frameTexture);
    // Frame opacity is applied in the shader as a color matrix rather than baked into the bitmap,
    // so opacity changes need no bitmap rebuild.
    frameDrawProgram.setAndroidColorMatrix(ColorMatrixUtils.generateOpacityMatrix(settings.getFrameOpacity()));

    frameRect.draw();

    frameRect.disable();

    newFrameRect.recycle();
  }

  @Override
  public void onDrawUI(Canvas canvas) {
    super.onDrawUI(canvas);
    if (isEnabled()) {
      drawCropOutRange(canvas, getFrameDestinationUiSafe());
    }
  }

  /**
   * This method hooks {@link #render()}
   */
  public void onLayerDirty() {
    render();
  }

  @Override
  public void onMotionEvent(TransformedMotionEvent thisStateEvent) {
    super.onMotionEvent(thisStateEvent);
    if (isEnabled()) {
      // The three branches handle gesture end (stop dragging and refit), gesture start (record the
      // starting crop centre, rotation and rect) and movement while dragging.
      MultiRect cropRect = getCropRect();
      if (thisStateEvent.isRelease()) {
        isMoving = false;
        showState.fitImageToStage(cropRect, false);
      } else

      if (thisStateEvent.isCheckpoint()) {
        startX = cropRect.centerX();
        startY = cropRect.centerY();
        startRotation = transformSettings.getRotation();
        startCropRect.set(cropRect);

        isMoving = true;
      } else if (isMoving) {
        TransformedMotionEvent.TransformDiff transform = thisStateEvent.getTransformDifference();
        cropRect.set(startCropRect);
        // Scale divides the starting crop size: a 400x300 start rect with scale 2 becomes 200x150
        // about the same centre.
        cropRect.scaleCentered(1f / transform.scale);
        // The centre moves opposite to the gesture offset: an xDiff of 30 puts it at startX - 30.
        cropRect.setCenter(startX - transform.xDiff, startY - transform.yDiff);
        setCropRect(cropRect);
        transformSettings.setRotation(startRotation + transform.angleDiff);
        // The diff is returned to its pool only after its last value is read.
        transform.recycle();
        showState.fitImageToStage(getCropRect(), false);
      }
    }
  }

  /**
   * This method was called by the EventListener when the settings has changes to call {@link #reloadFrame()}
   */
  public void onSettingsChangeEvent() {
    reloadFrame();
  }

  /**
   * This method starts the task for the frame reload. If no frame is selected, the frame bitmap is cleared directly
   * instead.
   */
  public synchronized void reloadFrame() {
    // Synchronized on the layer, like createFrame. Without a real frame the bitmap is cleared here
    // on the caller's thread and flagged for upload; otherwise the work goes to the worker thread.
    final FrameAsset currentFrame = settings.getFrameConfig();

    if (currentFrame == null || currentFrame.isNonFrame()) {
      currentFrameConfig = currentFrame;
      if (frameBitmap != null) {
        frameBitmap.clear();
        frameHasUpdated = true;
      }
      render();
    } else {
      ThreadUtils.getWorker().addTask(frameReloadTask);
    }
  }

  /**
   * Reads the frame config when it runs, not when it is queued, so it builds from the settings
   * current at that time. Its run is synchronized on the task object, and createFrame additionally
   * locks the layer.
   */
  public ThreadUtils.ReplaceThreadRunnable frameReloadTask = new ThreadUtils.ReplaceThreadRunnable(frameLoadTaskId) {
    @Override
    public synchronized void run() {
      final FrameAsset newFrame = settings.getFrameConfig();

      currentFrameConfig = newFrame;
      frameBitmap = createFrame(frameBitmap, newFrame);
      frameHasUpdated = true;
      render();
    }
  };

  @Override
  public void renderToCanvas(Canvas canvas, Rect cutRect, Rect viewRect, Transformation transformation) {
    // The output path draws straight from the asset at the output's cut and view rects instead of
    // reusing the preview bitmap, with opacity applied as a color filter.
    if (currentFrameConfig != null && !currentFrameConfig.isNonFrame()) {
      MultiRect viewRectMulti = MultiRect.obtain(viewRect);
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setFilterBitmap(true);
      paint.setColorFilter(new ColorMatrixColorFilter(ColorMatrixUtils.generateOpacityMatrix(settings.getFrameOpacity())));
      FrameDrawer.draw(currentFrameConfig, canvas, cutRect, viewRectMulti, settings.getFrameScale(), paint);
      viewRectMulti.recycle();
    }
  }

  @Override
  public boolean isRelativeToCrop() {
    return true;
  }

  @Override
  public Rect getResultRect(Rect cutRect, float imageScale) {
    // The result region is the cut rect unchanged; the frame never extends the output.
    return cutRect;
  }

  @Override
  public boolean needFullImageRegion() {
    return false;
  }

  /**
   * Sets the crop rectangle.
   *
   * @param cropRect rectangle defined in relative space
   */
  public void setCropRect(MultiRect cropRect) {
    transformSettings.setCropRect(cropRect);
  }

  /**
   * The Rect overload does nothing; only the show-state overload updates imageRectF.
   */
  @Override
  public void setImageRect(Rect imageRect) { }

  /**
   * Sets the image rectangle from the given show state.
   */
  public void setImageRect(EditorShowState showState) {
    imageRectF.set(showState.getImageRect());
    // The frame bitmap's size follows the visible image region, so a new image rect triggers a
    // rebuild.
    reloadFrame();
    render();
  }
}
