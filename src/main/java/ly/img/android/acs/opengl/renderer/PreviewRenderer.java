/*
 * Renders the camera preview through a chain of GL operations: input correction, then filter, then
 * drawing. onStartPreview runs on the GL context: it builds the model matrix from the camera
 * orientation, binds the camera to a GlCameraTexture and creates the operator once. Each frame
 * signal from the texture sets updateSurface and asks the view to render. The next onDrawFrame
 * then latches the newest image before the operator draws it. onSurfaceCreated reports readiness
 * on the main thread, and that report is what starts the preview.
 */
package ly.img.android.acs.opengl.renderer;

import android.opengl.GLES20;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;

import ly.img.android.acs.Camera;
import ly.img.android.acs.opengl.textures.GlCameraTexture;
import ly.img.android.opengl.canvas.GlObject;
import ly.img.android.opengl.renderer.GlRenderer;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.model.state.CameraSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.operator.preview.GlCameraDrawOperation;
import ly.img.android.pesdk.backend.operator.preview.GlCameraInputCorrectionOperation;
import ly.img.android.pesdk.backend.operator.preview.GlFilterOperation;
import ly.img.android.pesdk.backend.operator.preview.GlOperator;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * ImgLy Camera Renderer to handle OpenGL rendering.
 *
 * @see GlOperator
 * @see GlCameraInputCorrectionOperation
 * @see GlFilterOperation
 * @see GlCameraDrawOperation
 */
public final class PreviewRenderer extends GlRenderer implements GlCameraTexture.OnFrameAvailableListener {
  public final RendererCallback rendererCallback;

  public final float[] matrix = new float[16];
  public final float[] vMatrix = new float[16];
  public final float[] stMatrix = new float[16];
  public final float[] mvpMatrix = new float[16];
  public final float[] projMatrix = new float[16];
  /**
   * Set on the texture's callback thread and cleared on the GL thread in onDrawFrame, so it is
   * volatile and both writers synchronize on this renderer.
   */
  public volatile boolean updateSurface = false;
  public float cameraRatio = 1f;
  /**
   * Float.MIN_VALUE marks a ratio not yet set; onSurfaceChanged replaces it with the first
   * surface's aspect ratio and keeps that value afterwards.
   */
  public float stageRatio = Float.MIN_VALUE;
  public GlOperator glOperator;
  public GlTexture previewTexture;

  public float[] backgroundColor;
  public StateHandler stateHandler;

  public PreviewRenderer(RendererCallback rendererCallback, StateHandler stateHandler) {
    this.stateHandler = stateHandler;

    CameraSettings cameraSettings = stateHandler.getStateModel(CameraSettings.class);
    backgroundColor = cameraSettings.getBackgroundColor();

    this.rendererCallback = rendererCallback;
  }

  private void resetMatrix() {
    Matrix.setIdentityM(stMatrix, 0);
    Matrix.setIdentityM(matrix, 0);
    Matrix.rotateM(matrix, 0, 180, 0.f, 0.f, 1.f);
    Matrix.scaleM(matrix, 0, -1f, 1f, 1f);
    Matrix.setLookAtM(vMatrix, 0, 0f, 0f, 5f, 0f, 0f, 0f, 0f, 1f, 0f);
  }

  @Override
  public synchronized void onDrawFrame() {
    // The render call below uses this local copy, so a release that nulls the field mid-frame does
    // not reach it.
    GlTexture previewTexture = this.previewTexture;
    if (updateSurface && previewTexture instanceof GlCameraTexture) {
      GlCameraTexture cameraTexture = (GlCameraTexture) this.previewTexture;
      // Latches the latest camera image and its texture transform; several frame signals between
      // draws collapse into one update.
      cameraTexture.updateTexture();
      cameraTexture.getTransformMatrix(stMatrix);
      updateSurface = false;
    }

    GLES20.glClearColor(backgroundColor[0], backgroundColor[1], backgroundColor[2], backgroundColor[3]);

    //Move standard model to the scene
    Matrix.multiplyMM(mvpMatrix, 0, vMatrix, 0, matrix, 0);
    Matrix.multiplyMM(mvpMatrix, 0, projMatrix, 0, mvpMatrix, 0);
    if (glOperator != null) {
      if (previewTexture != null) {
        glOperator.render(previewTexture, true);
      }
    }
  }

  @Override
  public synchronized void onFrameAvailable(GlCameraTexture glCameraTexture) {
    updateSurface = true;
    rendererCallback.requestRender();
  }

  public void onStartPreview(Camera camera, boolean isFaceMirror, final int viewWidth, final int viewHeight) {
    int cameraOrientation = camera.getCameraOrientation();
    // Maps sensor orientation to the model rotation: 90 gives 0, 270 gives 180 and 0 gives 270
    // degrees.
    final int rotation = (cameraOrientation + 270) % 360;

    resetMatrix();

    Matrix.setIdentityM(matrix, 0);
    Matrix.rotateM(matrix, 0, -rotation, 0f, 0f, 1f);

    // A front camera is flipped vertically only when mirroring is turned off.
    if (camera.isFront() && !isFaceMirror) {
      Matrix.scaleM(matrix, 0, 1f, -1f, 1f);
    }

    Camera.Size size = camera.getPreviewSize();

    cameraRatio = 1f;
    if (size != null) {
      // For example, a 1920x1080 preview gives about 1.78; with no preview size the ratio stays 1.
      cameraRatio = ((float) size.width) / ((float) size.height);
    }

    GlCameraTexture cameraTexture;
    // Reuses an existing texture across starts, so its SurfaceTexture is rebound rather than
    // recreated.
    if (this.previewTexture == null) {
      cameraTexture = new GlCameraTexture();
    } else {
      cameraTexture = (GlCameraTexture) this.previewTexture;
    }

    cameraTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
    cameraTexture.bindCamera(camera, this);
    this.previewTexture = cameraTexture;

    // Built once, sized to the view at the first start; later starts keep it even if the view size
    // has changed.
    if (this.glOperator == null) {
      this.glOperator = new GlOperator(stateHandler, viewWidth, viewHeight);
      this.glOperator.setGlOperation(
          GlCameraInputCorrectionOperation.class,
          GlFilterOperation.class,
          GlCameraDrawOperation.class
      );
    }
  }

  @Override
  public void onSurfaceChanged(int width, int height) {
    GlObject.setDisplayViewPort(0, 0, width, height);
    // Width is cast first, so the division is float. A 1080x1920 surface gives 0.5625, and the
    // frustum spans x from -0.5625 to 0.5625 and y from -1 to 1 between depths 5 and 7. vMatrix
    // puts the eye 5 units from the origin, so the model plane lies on the near plane.
    float ratio = stageRatio == Float.MIN_VALUE ? (float) width / height : stageRatio;
    stageRatio = ratio;
    Matrix.frustumM(projMatrix, 0, -ratio, stageRatio, -1, 1, 5, 7);

    if (rendererCallback != null) {
      rendererCallback.onSurfaceChanged(width, height);
    }
  }

  @Override
  public void onSurfaceCreated(EGLConfig config) {
    //Set background color
    GLES20.glClearColor(
        backgroundColor[0],
        backgroundColor[1],
        backgroundColor[2],
        backgroundColor[3]
    );

    synchronized (this) {
      // A fresh GL context starts with no pending frame.
      updateSurface = false;
    }

    // The callback starts the preview from the main thread, and that start queues its GL work back
    // through runWithGlContext.
    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
      @Override
      public void run() {
        rendererCallback.onRendererInitialized();
      }
    });
  }

  public void release() {
    previewTexture = null;
  }

  /**
   * This interface should be implemented by a renderer callback listener.
   */
  public interface RendererCallback {
    /**
     * This callback should be invoked when the renderer has been initialized.
     */
    void onRendererInitialized();

    /**
     * This callback should be invoked when the surface has changed.
     */
    void onSurfaceChanged(int width, int height);

    /**
     * This callback should be invoked when the preview has started.
     */
    void onStartPreviewFinished();

    /**
     * Invoked when a new camera frame is available and should be rendered.
     */
    void requestRender();
  }
}
