/*
 * Wraps the chunk-drawing GL program (default vertex shader, chunk fragment shader) with setters
 * for an alpha value and the image texture on unit 0. Each setter resolves its uniform location on
 * the first call, caches it, and writes to whichever program is currently in use.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

/**
 * This class was generated of GLSL files of same directory.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class GlProgramBase_ChunkDraw extends ly.img.android.opengl.canvas.GlProgram {
        public  int u_alpha_handle = -1;
        public void setUniformAlpha(float alpha) {
    if (u_alpha_handle == -1) u_alpha_handle = this.getUniform("u_alpha");
    GLES20.glUniform1f(u_alpha_handle, alpha);
  }


  public  int u_image_handle = -1;
        public void setUniformImage(ly.img.android.opengl.textures.GlTexture texture) {
    if (u_image_handle == -1) u_image_handle = this.getUniform("u_image");
    texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
  }



  public GlProgramBase_ChunkDraw() {
    super(
        new ly.img.android.opengl.canvas.GlVertexShader(ly.img.android.pesdk.backend.brush.R.raw.vertex_shader_default),
        new ly.img.android.opengl.canvas.GlFragmentShader(ly.img.android.pesdk.backend.brush.R.raw.fragment_shader_chunk)
    );
  }
}
