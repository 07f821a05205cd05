/*
 * Wraps the Gaussian blur GL program from the focus module, with setters for texture size, a
 * two-component delta, a blur radius and the image on unit 0. Each uniform location is looked up
 * on its first setter call and cached in a public handle field. Each value is written to the
 * program currently in use.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

/**
 * This class was generated of GLSL files of same directory.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class GlProgramBase_GaussianBlur extends ly.img.android.opengl.canvas.GlProgram {
        // Both overloads share this handle; the array form reads value[0] and value[1] as x and y.
        public  int u_texSize_handle = -1;
        public void setUniformTexSize(float x, float y) {
    if (u_texSize_handle == -1) u_texSize_handle = this.getUniform("u_texSize");
    GLES20.glUniform2f(u_texSize_handle, x, y);
  }
        public void setUniformTexSize(float[] value) {
    if (u_texSize_handle == -1) u_texSize_handle = this.getUniform("u_texSize");
    GLES20.glUniform2fv(u_texSize_handle, 1, value, 0);
  }


  // The array overload sends value[0] as x and value[1] as y, matching the two-float form.
  public  int u_delta_handle = -1;
        public void setUniformDelta(float x, float y) {
    if (u_delta_handle == -1) u_delta_handle = this.getUniform("u_delta");
    GLES20.glUniform2f(u_delta_handle, x, y);
  }
        public void setUniformDelta(float[] value) {
    if (u_delta_handle == -1) u_delta_handle = this.getUniform("u_delta");
    GLES20.glUniform2fv(u_delta_handle, 1, value, 0);
  }


  public  int u_blurRadius_handle = -1;
        public void setUniformBlurRadius(float blurRadius) {
    if (u_blurRadius_handle == -1) u_blurRadius_handle = this.getUniform("u_blurRadius");
    GLES20.glUniform1f(u_blurRadius_handle, blurRadius);
  }


  public  int u_image_handle = -1;
        public void setUniformImage(ly.img.android.opengl.textures.GlTexture texture) {
    if (u_image_handle == -1) u_image_handle = this.getUniform("u_image");
    texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
  }



  public GlProgramBase_GaussianBlur() {
    super(
        new ly.img.android.opengl.canvas.GlVertexShader(ly.img.android.pesdk.backend.focus.R.raw.vertex_shader_default),
        new ly.img.android.opengl.canvas.GlFragmentShader(ly.img.android.pesdk.backend.focus.R.raw.fragment_shader_gaussian_blur)
    );
  }
}
