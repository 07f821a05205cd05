/*
 * Wraps the linear blur GL program from the focus module. It exposes setters for start and end
 * positions, texture size and delta, each with a two-float and an array form, plus a blur radius,
 * a size, a gradient size and the image texture on unit 0. Every setter resolves its uniform
 * location on the first call and caches it in the matching public handle field. It then writes
 * through GLES20, which only affects the program currently in use, so the program must be active
 * before the setters are called.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

/**
 * This class was generated of GLSL files of same directory.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class GlProgramBase_LinearBlur extends ly.img.android.opengl.canvas.GlProgram {
        // Shared by both start position overloads; the array form reads value[0] and value[1].
        public  int u_startPosition_handle = -1;
        public void setUniformStartPosition(float x, float y) {
    if (u_startPosition_handle == -1) u_startPosition_handle = this.getUniform("u_startPosition");
    GLES20.glUniform2f(u_startPosition_handle, x, y);
  }
        public void setUniformStartPosition(float[] value) {
    if (u_startPosition_handle == -1) u_startPosition_handle = this.getUniform("u_startPosition");
    GLES20.glUniform2fv(u_startPosition_handle, 1, value, 0);
  }


  public  int u_size_handle = -1;
        public void setUniformSize(float size) {
    if (u_size_handle == -1) u_size_handle = this.getUniform("u_size");
    GLES20.glUniform1f(u_size_handle, size);
  }


  public  int u_blurRadius_handle = -1;
        public void setUniformBlurRadius(float blurRadius) {
    if (u_blurRadius_handle == -1) u_blurRadius_handle = this.getUniform("u_blurRadius");
    GLES20.glUniform1f(u_blurRadius_handle, blurRadius);
  }


  public  int u_gradientSize_handle = -1;
        public void setUniformGradientSize(float gradientSize) {
    if (u_gradientSize_handle == -1) u_gradientSize_handle = this.getUniform("u_gradientSize");
    GLES20.glUniform1f(u_gradientSize_handle, gradientSize);
  }


  public  int u_image_handle = -1;
        public void setUniformImage(ly.img.android.opengl.textures.GlTexture texture) {
    if (u_image_handle == -1) u_image_handle = this.getUniform("u_image");
    texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
  }


  // Same pattern as the start position: either overload resolves the handle for the other.
  public  int u_endPosition_handle = -1;
        public void setUniformEndPosition(float x, float y) {
    if (u_endPosition_handle == -1) u_endPosition_handle = this.getUniform("u_endPosition");
    GLES20.glUniform2f(u_endPosition_handle, x, y);
  }
        public void setUniformEndPosition(float[] value) {
    if (u_endPosition_handle == -1) u_endPosition_handle = this.getUniform("u_endPosition");
    GLES20.glUniform2fv(u_endPosition_handle, 1, value, 0);
  }


  public  int u_texSize_handle = -1;
        public void setUniformTexSize(float x, float y) {
    if (u_texSize_handle == -1) u_texSize_handle = this.getUniform("u_texSize");
    GLES20.glUniform2f(u_texSize_handle, x, y);
  }
        // Reads only the first two floats of value, starting at index 0.
        public void setUniformTexSize(float[] value) {
    if (u_texSize_handle == -1) u_texSize_handle = this.getUniform("u_texSize");
    GLES20.glUniform2fv(u_texSize_handle, 1, value, 0);
  }


  // -1 means the delta location has not been resolved yet; a lookup that itself returns -1 is
  // retried on every call.
  public  int u_delta_handle = -1;
        public void setUniformDelta(float x, float y) {
    if (u_delta_handle == -1) u_delta_handle = this.getUniform("u_delta");
    GLES20.glUniform2f(u_delta_handle, x, y);
  }
        public void setUniformDelta(float[] value) {
    if (u_delta_handle == -1) u_delta_handle = this.getUniform("u_delta");
    GLES20.glUniform2fv(u_delta_handle, 1, value, 0);
  }



  // Passes the focus module's raw default vertex shader and linear blur fragment shader to the
  // GlProgram superclass.
  public GlProgramBase_LinearBlur() {
    super(
        new ly.img.android.opengl.canvas.GlVertexShader(ly.img.android.pesdk.backend.focus.R.raw.vertex_shader_default),
        new ly.img.android.opengl.canvas.GlFragmentShader(ly.img.android.pesdk.backend.focus.R.raw.fragment_shader_linear_blur)
    );
  }
}
