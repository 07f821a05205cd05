/*
 * Wraps the hatch GL program from the filter module, with setters for delta, height, width,
 * intensity and the image texture on unit 0. These uniforms are looked up by names without the u_
 * prefix, and their setters are named without Uniform. Each location is cached in its public
 * handle after the first lookup and then reused.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

/**
 * This class was generated of GLSL files of same directory.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class GlProgramBase_Hatch extends ly.img.android.opengl.canvas.GlProgram {
        // Holds -1 until setDelta first runs; if the lookup itself returns -1, it is repeated on
        // each call.
        public  int delta_handle = -1;
        public void setDelta(float delta) {
    if (delta_handle == -1) delta_handle = this.getUniform("delta");
    GLES20.glUniform1f(delta_handle, delta);
  }


  public  int height_handle = -1;
        public void setHeight(float height) {
    if (height_handle == -1) height_handle = this.getUniform("height");
    GLES20.glUniform1f(height_handle, height);
  }


  public  int intensity_handle = -1;
        public void setIntensity(float intensity) {
    if (intensity_handle == -1) intensity_handle = this.getUniform("intensity");
    GLES20.glUniform1f(intensity_handle, intensity);
  }


  public  int u_image_handle = -1;
        public void setUniformImage(ly.img.android.opengl.textures.GlTexture texture) {
    if (u_image_handle == -1) u_image_handle = this.getUniform("u_image");
    texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
  }


  public  int width_handle = -1;
        public void setWidth(float width) {
    if (width_handle == -1) width_handle = this.getUniform("width");
    GLES20.glUniform1f(width_handle, width);
  }



  public GlProgramBase_Hatch() {
    super(
        new ly.img.android.opengl.canvas.GlVertexShader(ly.img.android.pesdk.backend.filter.R.raw.vertex_shader_default),
        new ly.img.android.opengl.canvas.GlFragmentShader(ly.img.android.pesdk.backend.filter.R.raw.fragment_shader_hatch)
    );
  }
}
