/*
 * Wraps the adjustment GL program (default vertex shader, adjust fragment shader) and exposes
 * setters for scalar tone controls, a color matrix, a color offset and the image texture. Every
 * setter resolves its uniform location into its public handle field on the first call and reuses
 * it afterwards. It then writes through GLES20, which only affects the program currently in use.
 * GlProgramAdjust feeds the matrix and offset from an Android ColorMatrix and divides the offset
 * column by 255, so an offset of 51 arrives here as 0.2.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

/**
 * This class was generated of GLSL files of same directory.<br>
 * The data is given by the {@link ly.img.android.pesdk.annotations.gl.GlProgramCreate} inside the {@link GlProgramAdjust}
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class GlProgramBase_Adjust extends ly.img.android.opengl.canvas.GlProgram {
        // Shared by both color offset overloads, so whichever runs first resolves the location for
        // the other.
        public  int u_colorOffset_handle = -1;
        public void setUniformColorOffset(float r, float g, float b, float a) {
    if (u_colorOffset_handle == -1) u_colorOffset_handle = this.getUniform("u_colorOffset");
    GLES20.glUniform4f(u_colorOffset_handle, r, g, b, a);
  }
        // Reads exactly the first four floats of value, starting at index 0.
        public void setUniformColorOffset(float[] value) {
    if (u_colorOffset_handle == -1) u_colorOffset_handle = this.getUniform("u_colorOffset");
    GLES20.glUniform4fv(u_colorOffset_handle, 1, value, 0);
  }


  public  int u_gamma_handle = -1;
        public void setUniformGamma(float gamma) {
    if (u_gamma_handle == -1) u_gamma_handle = this.getUniform("u_gamma");
    GLES20.glUniform1f(u_gamma_handle, gamma);
  }


  public  int u_highlights_handle = -1;
        public void setUniformHighlights(float highlights) {
    if (u_highlights_handle == -1) u_highlights_handle = this.getUniform("u_highlights");
    GLES20.glUniform1f(u_highlights_handle, highlights);
  }


  public  int u_temperature_handle = -1;
        public void setUniformTemperature(float temperature) {
    if (u_temperature_handle == -1) u_temperature_handle = this.getUniform("u_temperature");
    GLES20.glUniform1f(u_temperature_handle, temperature);
  }


  public  int u_blacks_handle = -1;
        public void setUniformBlacks(float blacks) {
    if (u_blacks_handle == -1) u_blacks_handle = this.getUniform("u_blacks");
    GLES20.glUniform1f(u_blacks_handle, blacks);
  }


  public  int u_image_handle = -1;
        public void setUniformImage(ly.img.android.opengl.textures.GlTexture texture) {
    if (u_image_handle == -1) u_image_handle = this.getUniform("u_image");
    texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
  }


  public  int u_shadows_handle = -1;
        public void setUniformShadows(float shadows) {
    if (u_shadows_handle == -1) u_shadows_handle = this.getUniform("u_shadows");
    GLES20.glUniform1f(u_shadows_handle, shadows);
  }


  public  int u_colorMatrix_handle = -1;
        // Sends 16 floats as one 4x4 matrix without transposing, which GL reads column by column.
        // GlProgramAdjust packs the four rows of an Android ColorMatrix back to back, so each of
        // those rows becomes a column here.
        public void setUniformColorMatrix(float[] value) {
    if (u_colorMatrix_handle == -1) u_colorMatrix_handle = this.getUniform("u_colorMatrix");
    GLES20.glUniformMatrix4fv(u_colorMatrix_handle, 1, false, value, 0);
  }


  public  int u_whites_handle = -1;
        public void setUniformWhites(float whites) {
    if (u_whites_handle == -1) u_whites_handle = this.getUniform("u_whites");
    GLES20.glUniform1f(u_whites_handle, whites);
  }



  // Hands the adjustment module's raw vertex and fragment shader resources to the GlProgram
  // superclass.
  public GlProgramBase_Adjust() {
    super(
        new ly.img.android.opengl.canvas.GlVertexShader(ly.img.android.pesdk.backend.adjustment.R.raw.vertex_shader_default),
        new ly.img.android.opengl.canvas.GlFragmentShader(ly.img.android.pesdk.backend.adjustment.R.raw.fragment_shader_adjust)
    );
  }
}
