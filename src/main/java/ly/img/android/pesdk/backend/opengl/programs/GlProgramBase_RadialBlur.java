package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.focus.R;

/**
 * Same uniform set as the mirrored blur, minus the end position, paired with the radial blur
 * fragment shader.
 */
public abstract class GlProgramBase_RadialBlur extends GlProgram {

    /**
     * Generated constructor.
     */
    public GlProgramBase_RadialBlur() {
        super(
                new GlVertexShader(R.raw.vertex_shader_default),
                new GlFragmentShader(R.raw.fragment_shader_radial_blur)
        );
    }

    /**
     * Stays -1 until the first set call, then holds the location returned by getUniform.
     */
    public int u_startPosition_handle = -1;

    /**
     * Generated setter for   startPosition uniform vec2.
     *
     * @param x the x part (0) is affected.
     * @param y the y part (1) is affected.
     */
    public void setUniformStartPosition(
        final float x,
        final float y
    ) {
        if(u_startPosition_handle == -1) {
            u_startPosition_handle = getUniform("u_startPosition");
        }
        GLES20.glUniform2f(u_startPosition_handle, x, y);
    }
    public int u_size_handle = -1;

    /**
     * Generated setter for   size uniform float.
     *
     * @param size the (0) is affected.
     */
    public void setUniformSize(
        final float size
    ) {
        if(u_size_handle == -1) {
            u_size_handle = getUniform("u_size");
        }
        GLES20.glUniform1f(u_size_handle, size);
    }
    public int u_blurRadius_handle = -1;

    /**
     * Generated setter for blurRadius uniform float.
     *
     * @param blurRadius the (0) is affected.
     */
    public void setUniformBlurRadius(
        final float blurRadius
    ) {
        if(u_blurRadius_handle == -1) {
            u_blurRadius_handle = getUniform("u_blurRadius");
        }
        GLES20.glUniform1f(u_blurRadius_handle, blurRadius);
    }
    public int u_gradientSize_handle = -1;

    /**
     * Generated setter for gradientSize uniform float.
     *
     * @param gradientSize the (0) is affected.
     */
    public void setUniformGradientSize(
        final float gradientSize
    ) {
        if(u_gradientSize_handle == -1) {
            u_gradientSize_handle = getUniform("u_gradientSize");
        }
        GLES20.glUniform1f(u_gradientSize_handle, gradientSize);
    }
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
        // Uses texture unit 0, the same unit as every other image setter in this package.
        texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
    }
    public int u_texSize_handle = -1;

    /**
     * Generated setter for texSize uniform vec2.
     *
     * @param x the x part (0) is affected.
     * @param y the y part (1) is affected.
     */
    public void setUniformTexSize(
        final float x,
        final float y
    ) {
        if(u_texSize_handle == -1) {
            u_texSize_handle = getUniform("u_texSize");
        }
        GLES20.glUniform2f(u_texSize_handle, x, y);
    }
    /**
     * Shared by the float and array overloads of the delta setter.
     */
    public int u_delta_handle = -1;

    /**
     * Generated setter for   delta uniform vec2.
     *
     * @param x the x part (0) is affected.
     * @param y the y part (1) is affected.
     */
    public void setUniformDelta(
        final float x,
        final float y
    ) {
        if(u_delta_handle == -1) {
            u_delta_handle = getUniform("u_delta");
        }
        GLES20.glUniform2f(u_delta_handle, x, y);
    }

    /**
     * Generated setter for   delta uniform vec2.
     *
     * @param x0 the x0 part (0) and x1 part (1) is affected.
     */
    public void setUniformDelta(
            final float[] x0
    ) {
        if(u_delta_handle == -1) {
            u_delta_handle = getUniform("u_delta");
        }
        // The array must hold at least two floats from index 0.
        GLES20.glUniform2fv(u_delta_handle, 1, x0, 0);
    }


    /**
     * Generated setter for   startPosition uniform vec2.
     *
     * @param x0 the x0 part (0) and x1 part (1) is affected.
     */
    public void setUniformStartPosition(
            final float[] x0
    ) {
        if(u_startPosition_handle == -1) {
            u_startPosition_handle = getUniform("u_startPosition");
        }
        GLES20.glUniform2fv(u_startPosition_handle, 1, x0, 0);
    }


    /**
     * Generated setter for   texSize uniform vec2.
     *
     * @param x0 the x0 part (0) and x1 part (1) is affected.
     */
    public void setUniformTexSize(
            final float[] x0
    ) {
        if(u_texSize_handle == -1) {
            u_texSize_handle = getUniform("u_texSize");
        }
        GLES20.glUniform2fv(u_texSize_handle, 1, x0, 0);
    }


}
