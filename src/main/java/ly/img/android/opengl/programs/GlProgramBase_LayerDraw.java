package ly.img.android.opengl.programs;

import android.opengl.GLES20;

import ly.img.android.R;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;

/**
 * Draws a layer image blended over the backdrop it covers.
 */
public abstract class GlProgramBase_LayerDraw extends GlProgram {

    public GlProgramBase_LayerDraw() {
        super(new GlVertexShader(R.raw.vertex_shader_layer),
                new GlFragmentShader(R.raw.fragment_shader_layer));
    }

    /**
     * -1 means not looked up yet; resetHandles sets it back when the program switches.
     */
    public int u_image_handle = -1;

    public void setUniformImage(GlTexture u_image) {
        // getUniform may build the program, which needs the GL context.
        if (u_image_handle == -1) {
            u_image_handle = getUniform("u_image");
        }
        // The layer image uses texture unit 0.
        u_image.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
    }

    public int u_backgroundImage_handle = -1;

    public void setUniformBackgroundImage(GlTexture u_backgroundImage) {
        if (u_backgroundImage_handle == -1) {
            u_backgroundImage_handle = getUniform("u_backgroundImage");
        }
        // Unit 1, so it does not replace the layer image on unit 0.
        u_backgroundImage.bindTexture(u_backgroundImage_handle, GLES20.GL_TEXTURE1);
    }

    public int u_blendmode_handle = -1;

    public void setUniformBlendmode(int u_blendmode) {
        if (u_blendmode_handle == -1) {
            u_blendmode_handle = getUniform("u_blendmode");
        }
        // glUniform sets the program in use, so call this after use().
        GLES20.glUniform1i(u_blendmode_handle, u_blendmode);
    }

    public int u_alpha_handle = -1;

    public void setUniformAlpha(float u_alpha) {
        if (u_alpha_handle == -1) {
            u_alpha_handle = getUniform("u_alpha");
        }
        GLES20.glUniform1f(u_alpha_handle, u_alpha);
    }
}
