/*
 * Builds a GL program from the default vertex and fragment shader resources, and binds one texture
 * as the u_image uniform on texture unit 0.
 */
package ly.img.android.opengl.programs;

import android.opengl.GLES20;

import ly.img.android.R;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;

public abstract class GlProgramBase_ShapeDraw extends GlProgram {

    /**
     * -1 means the uniform location has not been looked up yet, so the first setUniformImage call
     * fetches it and later calls reuse it.
     */
    public int u_image_handle = -1;

    public GlProgramBase_ShapeDraw() {
        super(new GlVertexShader(R.raw.vertex_shader_default),
                new GlFragmentShader(R.raw.fragment_shader_default));
    }

    public void setUniformImage(GlTexture u_image) {
        if (u_image_handle == -1) {
            u_image_handle = getUniform("u_image");
        }
        u_image.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
    }

}
