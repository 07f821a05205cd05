/*
 * Draws the current camera frame into a stage-sized framebuffer. The texture coordinates are
 * rotated and mirrored, and the quad is fitted to the preview's shape. glSetup fetches the camera
 * singleton and creates the shape, draw program and framebuffer, so it must run before
 * doOperation. On each frame, doOperation reads the preview size, rotation angle and flip state,
 * rebuilds the vertex and texture coordinates only when one of them changed, and draws a
 * four-vertex triangle strip. The cached old values are the only state kept between frames.
 */
package ly.img.android.pesdk.backend.operator.preview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.opengl.GLES20;

import ly.img.android.acs.Camera;
import ly.img.android.acs.opengl.textures.GlCameraTexture;
import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramShapeDraw;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.chunk.RelativeRectFast;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * Operator for the GPU that draws the current frame from the camera, corrected for rotation,
 * mirroring and aspect ratio.
 */
public class GlCameraInputCorrectionOperation extends GlOperation {

  /**
   * This is the default texture coordination, this coordination will flip the texture vertically.
   */
  public static final float[] DEFAULT_TEXTURE_COORDINATES = new float[]{0, 0, 0, 1, 1, 0, 1, 1};
  public Camera camera;
  public GlShape cameraShape;
  public GlFrameBufferTexture frameBufferTexture;
  public GlProgramShapeDraw shapeDrawProgram;
  /**
   * A clip-space quad in triangle-strip order that starts as the full viewport and is overwritten
   * in place once a preview size is known.
   */
  public float[] shapeCoords = new float[]{
      -1, 1,
      -1, -1,
      1, 1,
      1, -1};

  public float[] textureCoords = new float[]{
      0, 0,
      0, 1,
      1, 0,
      1, 1};
  /**
   * A scratch matrix that is reset before and after each use, so no transform carries over between
   * recalculations.
   */
  public Matrix correctionMatrix = new Matrix();
  /**
   * These start at -1 so that the first frame with a positive preview size fails the equality
   * check and gets its geometry built.
   */
  public int oldRotation = -1;
  public float oldAspect = -1;
  public boolean oldFlip = false;

  @Override
  public GlTexture doOperation(GlTexture lastTexture) {
    frameBufferTexture.startRecord();

    // Camera textures switch the draw program to its dynamic input mode.
    if (lastTexture instanceof GlCameraTexture) {
      shapeDrawProgram.setUseDynamicInput(true);
    }

    Camera.Size previewSize = camera.getPreviewSize();
    int angle = camera.getCameraAngleCorrection();
    // An aspect of -1 marks an unknown preview size; the recalculation below is then skipped and
    // the previous vertices stay in use.
    float aspect = previewSize == null ? -1 : previewSize.width / (float) previewSize.height;
    boolean flip = camera.isPreviewFlipped();

    // Recalculate the vertices only when the preview geometry has changed
    if ((oldAspect != aspect || oldRotation != angle || oldFlip != flip)
        && previewSize != null) {
      oldFlip = flip;
      oldAspect = aspect;
      oldRotation = angle;
      System.arraycopy(DEFAULT_TEXTURE_COORDINATES, 0, textureCoords, 0,
          DEFAULT_TEXTURE_COORDINATES.length);

      correctionMatrix.reset();
      // Rotation and mirroring happen around the texture centre (0.5, 0.5), and the y scale of -1
      // always applies. With angle 0 and no flip, the defaults 0,0 0,1 1,0 1,1 become 0,1 0,0 1,1
      // 1,0.
      correctionMatrix.postRotate(angle, 0.5F, 0.5F);
      correctionMatrix.postScale(flip ? -1F : 1F, -1F, 0.5F, 0.5F);
      correctionMatrix.mapPoints(textureCoords);
      correctionMatrix.reset();

      // Height is passed before width here; the relative rectangle is then mapped into the
      // clip-space rect from (-1,-1) to (1,1) to get the quad's edges.
      RelativeRectFast textureSize = RelativeRectFast
          .getRelativeRectCenterInside(previewSize.height, previewSize.width,
              stageWidth, stageHeight);

      Rect rect = RectRecycler.obtain(-1, -1, 1, 1);
      MultiRect shapeMultiRect = textureSize.getMultiRect(rect);
      // The Rect goes back to the pool right after getMultiRect, and the MultiRect is recycled
      // once its four edges are copied out.
      RectRecycler.recycle(rect);
      shapeCoords[0] = shapeMultiRect.getLeft();
      shapeCoords[1] = shapeMultiRect.getBottom();
      shapeCoords[2] = shapeMultiRect.getLeft();
      shapeCoords[3] = shapeMultiRect.getTop();
      shapeCoords[4] = shapeMultiRect.getRight();
      shapeCoords[5] = shapeMultiRect.getBottom();
      shapeCoords[6] = shapeMultiRect.getRight();
      shapeCoords[7] = shapeMultiRect.getTop();
      shapeMultiRect.recycle();
      correctionMatrix.mapPoints(shapeCoords);

      // Both arrays are uploaded together, so vertex i always pairs with texture point i.
      cameraShape.updateVerticesData(shapeCoords, textureCoords);
    }

    cameraShape.enable(shapeDrawProgram);

    shapeDrawProgram.setUniformImage(lastTexture);

    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

    cameraShape.disable();

    frameBufferTexture.stopRecord();
    // The framebuffer is returned on every call, so later operations always receive the corrected
    // frame rather than lastTexture.
    return frameBufferTexture;
  }

  @Override
  public void glSetup() {
    camera = Camera.getInstance();

    cameraShape = new GlShape(GlShape.FILL_VIEWPORT_VERTICES_DATA, false);
    shapeDrawProgram = new GlProgramShapeDraw();

    frameBufferTexture = new GlFrameBufferTexture(stageWidth, stageHeight);
    frameBufferTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
  }

  /**
   * No settings are read; all input geometry comes from the camera.
   */
  @Override
  public void bindStateHandler(StateHandler stateHandler) {
  }
}
