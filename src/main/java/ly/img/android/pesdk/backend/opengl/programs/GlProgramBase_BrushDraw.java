/*
 * Wraps the brush-drawing GL program, pairing the particle vertex shader with the brush fragment
 * shader, and sets its brush size, color and image uniforms. Each setter resolves its uniform
 * location once, caches it in a public handle field, and writes through GLES20 into the program
 * currently in use.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

/**
 * This class was generated of GLSL files of same directory.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class GlProgramBase_BrushDraw extends ly.img.android.opengl.canvas.GlProgram {
        public  int u_brushSize_handle = -1;
        public void setUniformBrushSize(float brushSize) {
    if (u_brushSize_handle == -1) u_brushSize_handle = this.getUniform("u_brushSize");
    GLES20.glUniform1f(u_brushSize_handle, brushSize);
  }


  // Both color overloads share this handle; the array form reads the first four floats from index
  // 0.
  public  int u_color_handle = -1;
        public void setUniformColor(float r, float g, float b, float a) {
    if (u_color_handle == -1) u_color_handle = this.getUniform("u_color");
    GLES20.glUniform4f(u_color_handle, r, g, b, a);
  }
        public void setUniformColor(float[] value) {
    if (u_color_handle == -1) u_color_handle = this.getUniform("u_color");
    GLES20.glUniform4fv(u_color_handle, 1, value, 0);
  }


  public  int u_image_handle = -1;
        public void setUniformImage(ly.img.android.opengl.textures.GlTexture texture) {
    if (u_image_handle == -1) u_image_handle = this.getUniform("u_image");
    texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
  }



  public GlProgramBase_BrushDraw() {
    super(
        new ly.img.android.opengl.canvas.GlVertexShader(ly.img.android.pesdk.backend.brush.R.raw.vertex_shader_particle),
        new ly.img.android.opengl.canvas.GlFragmentShader(ly.img.android.pesdk.backend.brush.R.raw.fragment_shader_brush)
    );
  }
}
