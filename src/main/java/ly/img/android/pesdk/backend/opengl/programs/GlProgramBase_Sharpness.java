package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.adjustment.R;

/**
 * Program for the sharpness shader. It uses the default vertex shader and the adjustment module's
 * resources.
 */
public abstract class GlProgramBase_Sharpness extends GlProgram {

    /**
     * Generated constructor.
     */
    public GlProgramBase_Sharpness() {
        super(
                new GlVertexShader(R.raw.vertex_shader_default),
                new GlFragmentShader(R.raw.fragment_shader_sharpness)
        );
    }

    /**
     * -1 marks an unresolved location, so the first setter call pays for the name lookup.
     */
    public int u_image_handle = -1;

    /**
     * Generated setter for  image uniform sampler2D.
     *
     * @param texture the texture bound to texture unit 0
     */
    public void setUniformImage(
        final GlTexture texture
    ) {
        if(u_image_handle == -1) {
            u_image_handle = getUniform("u_image");
        }
        texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
    }
    /**
     * Both pixel dimension setters read and fill this one cache field.
     */
    public int u_pixelDimension_handle = -1;

    /**
     * Generated setter for pixelDimension uniform vec2.
     *
     * @param x the x part (0) is affected.
     * @param y the y part (1) is affected.
     */
    public void setUniformPixelDimension(
        final float x,
        final float y
    ) {
        if(u_pixelDimension_handle == -1) {
            u_pixelDimension_handle = getUniform("u_pixelDimension");
        }
        GLES20.glUniform2f(u_pixelDimension_handle, x, y);
    }
    public int u_sharpness_handle = -1;

    /**
     * Generated setter for   sharpness uniform float.
     *
     * @param sharpness the (0) is affected.
     */
    public void setUniformSharpness(
        final float sharpness
    ) {
        if(u_sharpness_handle == -1) {
            u_sharpness_handle = getUniform("u_sharpness");
        }
        GLES20.glUniform1f(u_sharpness_handle, sharpness);
    }



    /**
     * Generated setter for   pixelDimension uniform vec2.
     *
     * @param x0 the x0 part (0) and x1 part (1) is affected.
     */
    public void setUniformPixelDimension(
            final float[] x0
    ) {
        if(u_pixelDimension_handle == -1) {
            u_pixelDimension_handle = getUniform("u_pixelDimension");
        }
        // Passes x0[0] and x0[1] as one vec2. A shorter array throws.
        GLES20.glUniform2fv(u_pixelDimension_handle, 1, x0, 0);
    }


}
