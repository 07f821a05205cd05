/*
 * Blends an overlay image over the edited image, using the blend mode and intensity from
 * OverlaySettings, on GL for the preview and on bitmaps for export. onDrawLayer loads the overlay
 * texture lazily while isTextureInitialized is false. Settings events for a backdrop change or a
 * state revert reset that flag, so the next draw reloads the texture. Both paths size the overlay
 * with getTextureDestinationRect, which scales it to cover the target region from that region's
 * top-left corner. renderToBitmap draws the overlay into a temporary bitmap through renderToCanvas
 * and lets blendFilter combine it with a copy of the base. glSetup must run before onDrawLayer,
 * and the layer listens to the settings only while attached to the UI.
 */
package ly.img.android.pesdk.backend.layer;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;

import ly.img.android.PESDK;
import ly.img.android.opengl.canvas.GlClearScissor;
import ly.img.android.opengl.canvas.GlLayerShape;
import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramLayerDraw;
import ly.img.android.opengl.textures.GlImageTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.filter.BlendFilter;
import ly.img.android.pesdk.backend.layer.base.GlBackdropLayer;
import ly.img.android.pesdk.backend.layer.base.RenderToBitmapLayerI;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.config.OverlayAsset;
import ly.img.android.pesdk.backend.model.state.OverlaySettings;
import ly.img.android.pesdk.backend.model.state.manager.EventListenerInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.overlay.R;
import ly.img.android.pesdk.utils.BitmapFactoryUtils;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

/**
 * This is the OverlayGlLayer layer used to display a {@link ly.img.android.pesdk.backend.model.config.OverlayAsset}.
 * This layer uses the {@link OverlaySettings} to receive the configuration.
 */
@SuppressLint("ViewConstructor")
public class OverlayGlLayer extends GlBackdropLayer implements EventListenerInterface<OverlaySettings.Event>,
    RenderToBitmapLayerI {
  public OverlaySettings settings;

  /**
   * Overlay texture coordinates for the four corners, in the same corner order as the edges that
   * fill the two arrays below.
   */
  public final float[] texturePosData = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
  /**
   * Both arrays are refilled on every draw from textureRect's edges; one ends up in vertex space
   * and the other in background texture space.
   */
  public final float[] layerPosData = new float[8];
  public final float[] backgroundTexturePosData = new float[8];
  public MultiRect textureRect = MultiRect.permanent();

  public GlClearScissor scissor;
  public Rect imageRect = new Rect();
  /**
   * Bitmap bounds centred on the origin. getTextureDestinationRect reads only its width and
   * height, and both draw paths overwrite it.
   */
  public Rect stickerSourceRect = new Rect();
  public RectF imageRectF = new RectF();
  public GlProgramLayerDraw programLayerDraw;
  public GlImageTexture overlayTexture;
  public boolean isTextureInitialized = false;

  public GlLayerShape layerShape;
  public BlendFilter blendFilter = new BlendFilter();

  /**
   * Create a new instance of this Layer
   *
   * @param stateHandler The {@link StateHandler} of the current editor
   */
  public OverlayGlLayer(StateHandler stateHandler, OverlaySettings overlaySettings) {
    super(stateHandler);
    settings = overlaySettings;
    // The layer paints nothing in the UI; onDrawUI is empty.
    setWillDrawUi(false);
  }

  private void loadTexture() {
    OverlayAsset overlayAsset = settings.getOverlayAsset();
    // For the none asset nothing loads and the flag stays false, so each draw calls this again and
    // returns at once.
    if (!OverlayAsset.NONE_BACKDROP.equals(overlayAsset)) {
      Bitmap bitmap = overlayAsset.getOverlaySource().getBitmap(stage.width(), stage.height(), false);
      if (bitmap == null) {
        bitmap = BitmapFactory.decodeResource(PESDK.getAppResource(), R.drawable.imgly_broken_or_missing_file);
      }

      overlayTexture.setBitmap(bitmap);
      stickerSourceRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
      // Centres the bounds on the origin: a 400x300 bitmap gives (-200,-150,200,150).
      stickerSourceRect.offsetTo(-stickerSourceRect.centerX(), -stickerSourceRect.centerY());
      isTextureInitialized = true;
      // Requests a redraw so the newly set texture is shown.
      render();
    }
  }

  /**
   * This method returns the area inside the bound, where the overlay texture needs to be placed
   * based on the sticker bitmap and the given visible region.
   *
   * @param cropRect is the area where the image is visible
   * @return A {@link MultiRect} starting at the top left of the cropRect, scaled so that the texture covers it.
   */
  public MultiRect getTextureDestinationRect(RectF cropRect) {

    // Picks the scale that makes the texture cover the crop, then anchors it at the crop's
    // top-left. Example: a 1000x500 crop (ratio 2) and a 400x400 texture (ratio 1) give scale
    // 400/1000 = 0.4 and a 1000x1000 result, filling the width and running past the bottom.
    double cropRatio = cropRect.width() / cropRect.height();
    double textureRatio = stickerSourceRect.width() / (float) stickerSourceRect.height();

    double scale;
    if (textureRatio < cropRatio) {
      scale = stickerSourceRect.width() / cropRect.width();
    } else {
      scale = stickerSourceRect.height() / cropRect.height();
    }

    float left = cropRect.left;
    float top = cropRect.top;
    float right = left + (float) (stickerSourceRect.width() / scale);
    float bottom = top + (float) (stickerSourceRect.height() / scale);

    return MultiRect.obtain(left, top, right, bottom);
  }

  /**
   * Returns the current image region/crop region in GL view space of the current transformation
   */
  public MultiRect getVisibleImageRegionGl() {
    // Both region getters return a pooled rect obtained here, which the caller must recycle.
    return showState.getVisibleImageRegion(transformationGlSafe, MultiRect.obtain());
  }

  /**
   * Returns the current image region/crop region in UI view space of the current transformation
   */
  public MultiRect getVisibleImageRegionUi() {
    return showState.getVisibleImageRegion(transformationUiSafe, MultiRect.obtain());
  }

  @Override
  public void glSetup() {
    super.glSetup();
    scissor = new GlClearScissor();
    layerShape = new GlLayerShape(GlShape.FILL_VIEWPORT_VERTICES_DATA, false);
    overlayTexture = new GlImageTexture();
    overlayTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
    programLayerDraw = new GlProgramLayerDraw();
  }

  @Override
  public boolean needBackdrop() {
    // A background texture is requested only while an overlay is selected.
    return !OverlayAsset.NONE_BACKDROP.equals(settings.getOverlayAsset());
  }

  @Override
  public void onAttachedToUI(StateHandler stateHandler) {
    super.onAttachedToUI(stateHandler);
    // Registers for OverlaySettings events; onDetachedFromUI removes the callback again when
    // settings is set.
    this.settings.addCallback(this);
  }

  @Override
  public void onDetachedFromUI(StateHandler stateHandler) {
    super.onDetachedFromUI(stateHandler);
    if (this.settings != null) {
      this.settings.removeCallback(this);
    }
  }

  @Override
  public void onDrawLayer(GlTexture backgroundImage) {
    // Loads the texture before drawing, so a reset flag is honoured on the next frame.
    if (!isTextureInitialized) {
      loadTexture();
    }
    if (!OverlayAsset.NONE_BACKDROP.equals(settings.getOverlayAsset())) {

      MultiRect cropRect = getVisibleImageRegionGl();

      // The scissor restricts drawing to the visible region, because the covering placement rect
      // can extend past it.
      scissor.set(cropRect, stage.width(), stage.height())
          .enable();

      MultiRect placementRect = getTextureDestinationRect(cropRect);
      // Copied into the permanent rect so both pooled rects can be recycled immediately.
      textureRect.set(placementRect);

      placementRect.recycle();
      cropRect.recycle();

      // Edges are in stage pixels at this point; each array is normalized separately below.
      textureRect.getEdges(backgroundTexturePosData);
      // write the texture coordinate buffer in the coordinates system of the background image
      System.arraycopy(backgroundTexturePosData, 0, layerPosData, 0, 8);
      GlShape.normalizeToTextureCords(backgroundTexturePosData, stage.width(), stage.height());
      GlShape.normalizeToVertexCords(layerPosData, stage.width(), stage.height());

      // Vertex positions and background coordinates come from the placement rect, while the
      // overlay's own texture coordinates stay fixed across the whole quad.
      layerShape.updateVerticesData(layerPosData, texturePosData, backgroundTexturePosData);
      layerShape.enable(programLayerDraw);

      // Prepare background image data
      programLayerDraw.setUniformBackgroundImage(backgroundImage);
      // Prepare blend mode
      programLayerDraw.setUniformBlendmode(settings.getBlendMode());
      // Prepare layer image data and other needed value
      programLayerDraw.setUniformImage(overlayTexture);
      // Intensity is passed as the shader's alpha value.
      programLayerDraw.setUniformAlpha(settings.getIntensity());

      // Four vertices drawn as a triangle strip make the quad.
      GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

      layerShape.disable();

      scissor.disable();
    }
  }

  @Override
  public void onDrawUI(Canvas canvas) {

  }

  @Override
  public boolean isRelativeToCrop() {
    return true;
  }

  @Override
  public boolean needFullImageRegion() {
    return false;
  }

  @Override
  public Rect getResultRect(Rect currentViewRect, float scale) {
    return currentViewRect;
  }

  @Override
  public void onMotionEvent(TransformedMotionEvent event) {
  }

  @Override
  public void render() {
    super.render();
  }

  @Override
  public boolean doRespondOnClick(TransformedMotionEvent event) {
    // The layer ignores touch: it never responds to clicks and onMotionEvent is empty.
    return false;
  }

  @Override
  public void setImageRect(Rect newImageRect) {
    imageRect.set(newImageRect);
    imageRectF.set(imageRect);
  }

  @Override
  public void onStateChangeEvent(OverlaySettings.Event event) {
    // Blend mode and intensity changes only need a redraw, while a revert or a new backdrop forces
    // loadTexture on the next draw. Other events are ignored.
    switch (event) {
      case BLEND_MODE:
      case INTENSITY:
        render();
        break;
      case STATE_REVERTED:
      case BACKDROP:
        isTextureInitialized = false;
        render();
        break;
    }
  }

  @Override
  public Bitmap renderToBitmap(Bitmap bitmapLayerBitmap, Rect cutRect,
                               Rect viewRect, Transformation transformation) {
    // When the asset id is "imgly_overlay_none", the input bitmap is returned unchanged.
    if (!"imgly_overlay_none".equals(settings.getOverlayAsset().getId())) {

      // A temporary canvas target of the same size as the input holds the rendered overlay.
      Bitmap overlayBitmap = Bitmap.createBitmap(
          bitmapLayerBitmap.getWidth(),
          bitmapLayerBitmap.getHeight(),
          Bitmap.Config.ARGB_8888);

      Canvas overlayCanvas = new Canvas(overlayBitmap);
      renderToCanvas(overlayCanvas, cutRect, viewRect, transformation);

      // blendBitmap receives a mutable copy of the base, the overlay, the intensity and the
      // original bitmap; its return value becomes the result.
      Bitmap copyBase = bitmapLayerBitmap.copy(Bitmap.Config.ARGB_8888, true);
      bitmapLayerBitmap = blendFilter.blendBitmap(settings.getBlendMode(),
          copyBase, overlayBitmap, settings.getIntensity(),
          bitmapLayerBitmap);

      // The canvas is detached before the bitmaps are recycled.
      overlayCanvas.setBitmap(null);
      copyBase.recycle();

      overlayBitmap.recycle();
    }
    return bitmapLayerBitmap;
  }

  public void renderToCanvas(Canvas canvas, Rect cutRect, Rect viewRect, Transformation transformation) {
    // A fresh stage-sized bitmap is loaded on every call. It falls back to the broken-file
    // resource, and then to a mutable copy of the placeholder bitmap.
    Bitmap bitmap = settings.getOverlayAsset().getOverlaySource().getBitmap(stage.width(), stage.height(), false);

    if (bitmap == null) {
      bitmap = BitmapFactory.decodeResource(PESDK.getAppResource(), R.drawable.imgly_broken_or_missing_file);
    }

    if (bitmap == null) {
      bitmap = BitmapFactoryUtils.NOTHING_BITMAP.copy(Bitmap.Config.ARGB_8888, true);
    }

    // This overwrites the shared field that the GL path also reads.
    stickerSourceRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    stickerSourceRect.offsetTo(-stickerSourceRect.centerX(), -stickerSourceRect.centerY());

    MultiRect dstRect = getTextureDestinationRect(new RectF(cutRect));
    // Rounds the edges outward to whole pixels: 10.4..20.6 becomes 10..21, so the drawn overlay is
    // never narrower than the computed rect.
    dstRect.setTop((float) Math.floor(dstRect.getTop()));
    dstRect.setLeft((float) Math.floor(dstRect.getLeft()));
    dstRect.setRight((float) Math.ceil(dstRect.getRight()));
    dstRect.setBottom((float) Math.ceil(dstRect.getBottom()));

    canvas.save();
    // Shifts by the view rect's origin, so coordinates in the cut rect's space land at the right
    // canvas pixels.
    canvas.translate(-viewRect.left, -viewRect.top);

    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    canvas.drawBitmap(bitmap, null, dstRect, paint);
    // The bitmap is recycled right after drawing because this call loaded it for itself.
    bitmap.recycle();
    canvas.restore();
    dstRect.recycle();
  }
}
