/*
 * Wraps the clarity GL program from the adjustment module, with setters for a clarity amount, a
 * pixel dimension, a color matrix, a color offset and the image texture. Every uniform location is
 * resolved on the first setter call and cached in its public handle field. A value of -1 means not
 * yet resolved, so a failed lookup is retried on each call. Values go to the program currently in
 * use, so it must be active first.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

/**
 * This class was generated of GLSL files of same directory.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class GlProgramBase_Clarity extends ly.img.android.opengl.canvas.GlProgram {
        // Shared by both offset overloads; the array form reads four floats from index 0.
        public  int u_colorOffset_handle = -1;
        public void setUniformColorOffset(float r, float g, float b, float a) {
    if (u_colorOffset_handle == -1) u_colorOffset_handle = this.getUniform("u_colorOffset");
    GLES20.glUniform4f(u_colorOffset_handle, r, g, b, a);
  }
        public void setUniformColorOffset(float[] value) {
    if (u_colorOffset_handle == -1) u_colorOffset_handle = this.getUniform("u_colorOffset");
    GLES20.glUniform4fv(u_colorOffset_handle, 1, value, 0);
  }


  // Both overloads set the same two-component vector; the array form reads indices 0 and 1.
  public  int u_pixelDimension_handle = -1;
        public void setUniformPixelDimension(float x, float y) {
    if (u_pixelDimension_handle == -1) u_pixelDimension_handle = this.getUniform("u_pixelDimension");
    GLES20.glUniform2f(u_pixelDimension_handle, x, y);
  }
        public void setUniformPixelDimension(float[] value) {
    if (u_pixelDimension_handle == -1) u_pixelDimension_handle = this.getUniform("u_pixelDimension");
    GLES20.glUniform2fv(u_pixelDimension_handle, 1, value, 0);
  }


  public  int u_image_handle = -1;
        public void setUniformImage(ly.img.android.opengl.textures.GlTexture texture) {
    if (u_image_handle == -1) u_image_handle = this.getUniform("u_image");
    texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
  }


  public  int u_clarity_handle = -1;
        public void setUniformClarity(float clarity) {
    if (u_clarity_handle == -1) u_clarity_handle = this.getUniform("u_clarity");
    GLES20.glUniform1f(u_clarity_handle, clarity);
  }


  public  int u_colorMatrix_handle = -1;
        // Uploads 16 floats as one untransposed 4x4 matrix, read column by column.
        public void setUniformColorMatrix(float[] value) {
    if (u_colorMatrix_handle == -1) u_colorMatrix_handle = this.getUniform("u_colorMatrix");
    GLES20.glUniformMatrix4fv(u_colorMatrix_handle, 1, false, value, 0);
  }



  public GlProgramBase_Clarity() {
    super(
        new ly.img.android.opengl.canvas.GlVertexShader(ly.img.android.pesdk.backend.adjustment.R.raw.vertex_shader_default),
        new ly.img.android.opengl.canvas.GlFragmentShader(ly.img.android.pesdk.backend.adjustment.R.raw.fragment_shader_clarity)
    );
  }
}
