/*
 * Wraps an external OES texture in a SurfaceTexture that the camera writes its preview into, and
 * forwards each new-frame signal to one listener. bindCamera attaches the texture, records the
 * preview size and points the camera at the SurfaceTexture. updateTexture and getTransformMatrix
 * are then called while drawing on the GL thread.
 */
package ly.img.android.acs.opengl.textures;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.util.Log;

import ly.img.android.acs.Camera;
import ly.img.android.opengl.textures.GlTexture;

/**
 * ImgLy Camera Texture.
 * This texture class is used to render the camera directly to OpenGL.
 */
public class GlCameraTexture extends GlTexture implements SurfaceTexture.OnFrameAvailableListener {
  public static final int TEXTURE_TARGET = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
  public SurfaceTexture surfaceTexture;
  public OnFrameAvailableListener onFrameAvailableListener;
  /**
   * Preview size from the last successful bind; 0 until a bind succeeds.
   */
  public int textureWidth = 0;
  public int textureHeight = 0;

  public GlCameraTexture() {
    super(TEXTURE_TARGET);
  }

  public synchronized void bindCamera(Camera camera, OnFrameAvailableListener onFrameAvailableListener) {
    attach();
    this.onFrameAvailableListener = onFrameAvailableListener;
    if (textureHandle != 0) {
      Camera.Size size = camera.getPreviewSize();
      if (size != null) {
        textureWidth = size.width;
        textureHeight = size.height;

        // Created once per texture and reused whenever the same texture is bound again.
        if (surfaceTexture == null) {
          surfaceTexture = new SurfaceTexture(textureHandle);
          surfaceTexture.setOnFrameAvailableListener(this);
        }
        setBehave(downScaleFiltering, upScaleFiltering, horizontalWrap, verticalWrap);

        camera.setSurface(surfaceTexture);
      } else {
        Log.e("Texture", "Camera provides no preview size.");
      }
    } else {
      Log.e("Texture", "Error binding camera texture.");
    }
  }

  @Override
  public int getTextureHeight() {
    return textureHeight;
  }

  @Override
  public int getTextureWidth() {
    return textureWidth;
  }

  public void getTransformMatrix(float[] mtx) {
    if (surfaceTexture != null) {
      // Leaves mtx unchanged when no SurfaceTexture exists yet.
      surfaceTexture.getTransformMatrix(mtx);
    }
  }

  @Override
  public boolean isExternalTexture() {
    return true;
  }

  @Override
  public void onAttach(int target) {
    setBehave(upScaleFiltering, downScaleFiltering, horizontalWrap, verticalWrap);
  }

  @Override
  public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
    // SurfaceTexture may call this on an arbitrary thread, so this only forwards the signal; the
    // image is fetched later in updateTexture.
    onFrameAvailableListener.onFrameAvailable(this);
  }

  @Override
  public void onRelease() {
    super.onRelease();
    if (surfaceTexture != null) {
      // Unhooks the listener so frames from the dropped SurfaceTexture no longer reach this
      // texture's listener.
      surfaceTexture.setOnFrameAvailableListener(null);
      surfaceTexture = null;
    }
  }

  public void updateTexture() {
    if (surfaceTexture != null) {
      // updateTexImage must run on the thread whose GL context owns the texture.
      surfaceTexture.updateTexImage();
      textureChanged();
    }
  }

  public interface OnFrameAvailableListener {
    void onFrameAvailable(GlCameraTexture glCameraTexture);
  }

}
