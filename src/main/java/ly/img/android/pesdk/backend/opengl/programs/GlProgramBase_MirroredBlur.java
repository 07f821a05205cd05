package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.focus.R;

/**
 * Binds setters to the uniforms of the mirrored blur fragment shader, drawn with the default
 * vertex shader. Each handle is looked up once by name and cached.
 */
public abstract class GlProgramBase_MirroredBlur extends GlProgram {

    /**
     * Generated constructor.
     */
    public GlProgramBase_MirroredBlur() {
        // The shader pair is fixed here, so the uniform names used by the setters below must match
        // those declared in these raw resources.
        super(
                new GlVertexShader(R.raw.vertex_shader_default),
                new GlFragmentShader(R.raw.fragment_shader_mirrored_blur)
        );
    }

    /**
     * -1 means the location has not been looked up yet. It is reset by nothing shown, so the cache
     * lasts for the life of this object.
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
        // The lookup is lazy because a uniform location can only be queried from a linked program,
        // which is not ready at field initialisation.
        if(u_startPosition_handle == -1) {
            u_startPosition_handle = getUniform("u_startPosition");
        }
        // The GLES20.glUniform calls act on the program currently in use, so this program must be
        // active before any setter is called.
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
        // The handle is passed to the texture, which binds itself to unit 0. A second sampler
        // would need a different unit.
        if(u_image_handle == -1) {
            u_image_handle = getUniform("u_image");
        }
        texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
    }
    public int u_endPosition_handle = -1;

    /**
     * Generated setter for   endPosition uniform vec2.
     *
     * @param x the x part (0) is affected.
     * @param y the y part (1) is affected.
     */
    public void setUniformEndPosition(
        final float x,
        final float y
    ) {
        if(u_endPosition_handle == -1) {
            u_endPosition_handle = getUniform("u_endPosition");
        }
        GLES20.glUniform2f(u_endPosition_handle, x, y);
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
     * Both overloads of the delta setter share this cached handle, so whichever runs first fills
     * it for the other.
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
        // Count 1 with offset 0 reads x0[0] and x0[1]. An array shorter than 2 makes GLES20 throw.
        GLES20.glUniform2fv(u_delta_handle, 1, x0, 0);
    }


    /**
     * Generated setter for   endPosition uniform vec2.
     *
     * @param x0 the x0 part (0) and x1 part (1) is affected.
     */
    public void setUniformEndPosition(
            final float[] x0
    ) {
        if(u_endPosition_handle == -1) {
            u_endPosition_handle = getUniform("u_endPosition");
        }
        // Reads only the first two floats of x0, matching the two-float overload.
        GLES20.glUniform2fv(u_endPosition_handle, 1, x0, 0);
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
