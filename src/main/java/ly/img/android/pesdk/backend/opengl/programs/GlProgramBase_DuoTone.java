/*
 * Wraps the duo-tone GL program from the filter module, with setters for a light color, a dark
 * color, an intensity and the image texture on unit 0. Each setter resolves its uniform location
 * on first use and caches it in a public handle field. It then writes through GLES20 to the
 * program currently in use.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

/**
 * This class was generated of GLSL files of same directory.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class GlProgramBase_DuoTone extends ly.img.android.opengl.canvas.GlProgram {
        public  int u_light_handle = -1;
        public void setUniformLight(float g, float r, float b, float a) {
    if (u_light_handle == -1) u_light_handle = this.getUniform("u_light");
    GLES20.glUniform4f(u_light_handle, r, g, b, a);
  }
        // Sends value[0] through value[3], in order, as the four components of the light color
        // vector.
        public void setUniformLight(float[] value) {
    if (u_light_handle == -1) u_light_handle = this.getUniform("u_light");
    GLES20.glUniform4fv(u_light_handle, 1, value, 0);
  }


  public  int u_intensity_handle = -1;
        public void setUniformIntensity(float intensity) {
    if (u_intensity_handle == -1) u_intensity_handle = this.getUniform("u_intensity");
    GLES20.glUniform1f(u_intensity_handle, intensity);
  }


  public  int u_image_handle = -1;
        public void setUniformImage(ly.img.android.opengl.textures.GlTexture texture) {
    if (u_image_handle == -1) u_image_handle = this.getUniform("u_image");
    texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
  }


  // The float and array overloads share this handle, so either one resolves it for both.
  public  int u_dark_handle = -1;
        public void setUniformDark(float g, float r, float b, float a) {
    if (u_dark_handle == -1) u_dark_handle = this.getUniform("u_dark");
    GLES20.glUniform4f(u_dark_handle, r, g, b, a);
  }
        public void setUniformDark(float[] value) {
    if (u_dark_handle == -1) u_dark_handle = this.getUniform("u_dark");
    GLES20.glUniform4fv(u_dark_handle, 1, value, 0);
  }



  public GlProgramBase_DuoTone() {
    super(
        new ly.img.android.opengl.canvas.GlVertexShader(ly.img.android.pesdk.backend.filter.R.raw.vertex_shader_default),
        new ly.img.android.opengl.canvas.GlFragmentShader(ly.img.android.pesdk.backend.filter.R.raw.fragment_shader_duo_tone)
    );
  }
}
