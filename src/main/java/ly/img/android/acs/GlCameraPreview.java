/*
 * Shows the camera preview in an OpenGL ES 2 surface view by handing camera frames to a
 * PreviewRenderer. When the renderer reports that its GL surface is ready, startPreview waits
 * until the view has a size. It then uses the GL context to set up the renderer's texture and
 * transforms, starts the camera and marks the camera state ready. pause frees the texture and
 * camera, and resume starts everything again.
 */
package ly.img.android.acs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import ly.img.android.acs.opengl.renderer.PreviewRenderer;
import ly.img.android.opengl.ConfigChooser;
import ly.img.android.opengl.ContextFactory;
import ly.img.android.opengl.canvas.GlObject;
import ly.img.android.pesdk.backend.model.state.CameraState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.views.abstracts.ImgLyUISurfaceView;

/**
 * ImgLy Camera GlSurfaceView.
 * This is a simple GlSurfaceView that renders the camera preview directly to itself via OpenGL.
 */
public class GlCameraPreview extends ImgLyUISurfaceView implements CameraView.Preview, PreviewRenderer.RendererCallback {
  public final Camera camera = Camera.getInstance();
  public final PreviewRenderer cameraRenderer;
  public final boolean faceMirror = true;
  /**
   * Set by onSizeChanged; while it stays 0, startPreview keeps deferring itself, because the
   * renderer's operator is sized from it.
   */
  public int width = 0;
  public int height = 0;

  public GlCameraPreview(Context context) {
    this(context, null);
  }

  public GlCameraPreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    setEGLConfigChooser(new ConfigChooser(false, 2));
    setEGLContextFactory(new ContextFactory(2));

    // Stays null if no state handler is found in this view's context; the error is only printed.
    StateHandler stateHandler = null;
    try {
      stateHandler = StateHandler.findInViewContext(getContext());
    } catch (StateHandler.StateHandlerNotFoundException e) {
      e.printStackTrace();
    }

    //Setup renderer
    cameraRenderer = new PreviewRenderer(this, stateHandler);
    setRenderer(cameraRenderer);
    // Render only when requested
    setRenderMode(0);
  }

  /**
   * With no size yet, nothing starts here, and the posted task requests a layout and calls
   * startPreview again on the main thread, repeating until onSizeChanged has set a non-zero width.
   * With a size, the GL work is queued and the posted task only requests a layout.
   */
  private synchronized void startPreview() {
    if (width != 0) {
      runWithGlContext(new Runnable() {
        @Override
        public void run() {
          cameraRenderer.onStartPreview(camera, faceMirror, width, height);
          camera.startPreview();
          getStateHandler().getStateModel(CameraState.class).notifyIsReady();
        }
      });
    }
    post(new Runnable() {
      @Override
      public void run() {
        requestLayout();
        if (width == 0) {
          startPreview();
        }
      }
    });
  }

  @Override
  public synchronized void onRendererInitialized() {
    startPreview();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Recorded for startPreview, which reads width to decide whether the preview can start yet.
    width = w;
    height = h;
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  public synchronized void onStartPreviewFinished() {
    runWithGlContext(new Runnable() {
      @Override
      public void run() {
        camera.startPreview();
      }
    });
  }

  @Override
  public void onSurfaceChanged(final int width, final int height) {
    runWithGlContext(new Runnable() {
      public void run() {
        // Points GL drawing at the whole new surface; PreviewRenderer has already set the same
        // viewport before calling this.
        GlObject.setDisplayViewPort(0, 0, width, height);
      }
    });
  }

  @Override
  public void pause() {
    runWithGlContext(new Runnable() {
      @Override
      public void run() {
        // Drops the renderer's texture reference and frees the camera. The next startPreview then
        // creates a fresh GlCameraTexture and opens the camera again.
        cameraRenderer.release();
        camera.release();
      }
    });

  }

  @Override
  public void requestRender() {
    super.requestRender();
  }

  @Override
  public void resume() {
    startPreview();
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    super.surfaceCreated(holder);
  }
}
