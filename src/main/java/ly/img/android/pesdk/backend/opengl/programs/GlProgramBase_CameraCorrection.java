/*
 * Wraps a GL program that pairs the camera-correction vertex shader with the default fragment
 * shader and exposes a single matrix uniform, resolved on first use and cached in a public handle.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

/**
 * This class was generated of GLSL files of same directory.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class GlProgramBase_CameraCorrection extends ly.img.android.opengl.canvas.GlProgram {
        public  int u_correctionMatrix_handle = -1;
        // Uploads the first 16 floats of value as one untransposed 4x4 matrix in GL's column-major
        // order.
        public void setUniformCorrectionMatrix(float[] value) {
    if (u_correctionMatrix_handle == -1) u_correctionMatrix_handle = this.getUniform("u_correctionMatrix");
    GLES20.glUniformMatrix4fv(u_correctionMatrix_handle, 1, false, value, 0);
  }



  public GlProgramBase_CameraCorrection() {
    super(
        new ly.img.android.opengl.canvas.GlVertexShader(ly.img.android.pesdk.backend.camera.R.raw.vertex_shader_camera_correction),
        new ly.img.android.opengl.canvas.GlFragmentShader(ly.img.android.pesdk.backend.camera.R.raw.fragment_shader_default)
    );
  }
}
