/*
 * Wraps a GL program built from the default vertex shader and the 3D LUT fragment shader, with a
 * setter for each uniform. Each setter looks up its uniform location on first use and stores it in
 * the matching public handle field. It then writes the value with a GLES20 call, which targets
 * whichever program is currently in use, so the program must be active before any setter runs. The
 * LUT texture is bound with texture unit 0 and the image with unit 1.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

/**
 * This class was generated of GLSL files of same directory.<br>
 * The data is given by the {@link ly.img.android.pesdk.annotations.gl.GlProgramCreate} inside the {@link GlProgram3DLut}
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class GlProgramBase_3DLut extends ly.img.android.opengl.canvas.GlProgram {
        // -1 marks a handle not yet looked up; if the lookup itself yields -1, it is repeated on
        // every call.
        public  int u_texRes_handle = -1;
        public void setUniformTexRes(float texRes) {
    if (u_texRes_handle == -1) u_texRes_handle = this.getUniform("u_texRes");
    GLES20.glUniform1f(u_texRes_handle, texRes);
  }


  public  int u_hTileCount_handle = -1;
        public void setUniformHTileCount(float hTileCount) {
    if (u_hTileCount_handle == -1) u_hTileCount_handle = this.getUniform("u_hTileCount");
    GLES20.glUniform1f(u_hTileCount_handle, hTileCount);
  }


  public  int u_lutTexture_handle = -1;
        public void setUniformLutTexture(ly.img.android.opengl.textures.GlTexture texture) {
    if (u_lutTexture_handle == -1) u_lutTexture_handle = this.getUniform("u_lutTexture");
    texture.bindTexture(u_lutTexture_handle, GLES20.GL_TEXTURE0);
  }


  public  int u_vTileCount_handle = -1;
        public void setUniformVTileCount(float vTileCount) {
    if (u_vTileCount_handle == -1) u_vTileCount_handle = this.getUniform("u_vTileCount");
    GLES20.glUniform1f(u_vTileCount_handle, vTileCount);
  }


  public  int u_intensity_handle = -1;
        public void setUniformIntensity(float intensity) {
    if (u_intensity_handle == -1) u_intensity_handle = this.getUniform("u_intensity");
    GLES20.glUniform1f(u_intensity_handle, intensity);
  }


  public  int u_image_handle = -1;
        public void setUniformImage(ly.img.android.opengl.textures.GlTexture texture) {
    if (u_image_handle == -1) u_image_handle = this.getUniform("u_image");
    texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE1);
  }



  public GlProgramBase_3DLut() {
    super(
        new ly.img.android.opengl.canvas.GlVertexShader(ly.img.android.pesdk.backend.filter.R.raw.vertex_shader_default),
        new ly.img.android.opengl.canvas.GlFragmentShader(ly.img.android.pesdk.backend.filter.R.raw.fragment_shader_3d_lut)
    );
  }
}
