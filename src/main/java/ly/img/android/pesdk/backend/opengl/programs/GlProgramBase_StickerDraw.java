package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.abstract_sticker.R;

/**
 * Sticker program built on the layer vertex shader rather than the default one. The color matrix
 * and offset uniforms let the shader recolor the sticker.
 */
public abstract class GlProgramBase_StickerDraw extends GlProgram {

    /**
     * Generated constructor.
     */
    public GlProgramBase_StickerDraw() {
        super(
                new GlVertexShader(R.raw.vertex_shader_layer),
                new GlFragmentShader(R.raw.fragment_shader_sticker)
        );
    }

    public int u_colorMatrix_handle = -1;

    /**
     * Generated setter for colorMatrix uniform mat4.
     *
     * @param value0 the mat4 value0 in a float[] (len = 16) is affected.
     */
    public void setUniformColorMatrix(
        final float[] value0
    ) {
        if(u_colorMatrix_handle == -1) {
            u_colorMatrix_handle = getUniform("u_colorMatrix");
        }
        // Transpose is false, so value0 is read in column-major order, 16 floats from index 0.
        GLES20.glUniformMatrix4fv(u_colorMatrix_handle, 1, false, value0, 0);
    }
    public int u_outsideLineAspect_handle = -1;

    /**
     * Generated setter for outsideLineAspect uniform float.
     *
     * @param outsideLineAspect the (0) is affected.
     */
    public void setUniformOutsideLineAspect(
        final float outsideLineAspect
    ) {
        if(u_outsideLineAspect_handle == -1) {
            u_outsideLineAspect_handle = getUniform("u_outsideLineAspect");
        }
        GLES20.glUniform1f(u_outsideLineAspect_handle, outsideLineAspect);
    }
    /**
     * Both vec4 overloads share this handle, and the array form reads four floats.
     */
    public int u_outsideRangeRect_handle = -1;

    /**
     * Generated setter for outsideRangeRect uniform vec4.
     *
     * @param x the x part (0) is affected.
     * @param y the y part (1) is affected.
     * @param z the z part (2) is affected.
     * @param w the w part (3) is affected.
     */
    public void setUniformOutsideRangeRect(
        final float x,
        final float y,
        final float z,
        final float w
    ) {
        if(u_outsideRangeRect_handle == -1) {
            u_outsideRangeRect_handle = getUniform("u_outsideRangeRect");
        }
        GLES20.glUniform4f(u_outsideRangeRect_handle, x, y, z, w);
    }
    public int u_colorOffset_handle = -1;

    /**
     * Generated setter for colorOffset uniform vec4.
     *
     * @param x the x part (0) is affected.
     * @param y the y part (1) is affected.
     * @param z the z part (2) is affected.
     * @param w the w part (3) is affected.
     */
    public void setUniformColorOffset(
        final float x,
        final float y,
        final float z,
        final float w
    ) {
        if(u_colorOffset_handle == -1) {
            u_colorOffset_handle = getUniform("u_colorOffset");
        }
        GLES20.glUniform4f(u_colorOffset_handle, x, y, z, w);
    }
    public int u_outsideLineColor_handle = -1;

    /**
     * Generated setter for outsideLineColor uniform vec4.
     *
     * @param x the x part (0) is affected.
     * @param y the y part (1) is affected.
     * @param z the z part (2) is affected.
     * @param w the w part (3) is affected.
     */
    public void setUniformOutsideLineColor(
        final float x,
        final float y,
        final float z,
        final float w
    ) {
        if(u_outsideLineColor_handle == -1) {
            u_outsideLineColor_handle = getUniform("u_outsideLineColor");
        }
        GLES20.glUniform4f(u_outsideLineColor_handle, x, y, z, w);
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
        // Binds to texture unit 0.
        texture.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
    }



    /**
     * Generated setter for   colorOffset uniform vec4.
     *
     * @param x0 the parts (0) to (3) are affected.
     */
    public void setUniformColorOffset(
            final float[] x0
    ) {
        if(u_colorOffset_handle == -1) {
            u_colorOffset_handle = getUniform("u_colorOffset");
        }
        GLES20.glUniform4fv(u_colorOffset_handle, 1, x0, 0);
    }


    /**
     * Generated setter for   outsideLineColor uniform vec4.
     *
     * @param x0 the parts (0) to (3) are affected.
     */
    public void setUniformOutsideLineColor(
            final float[] x0
    ) {
        if(u_outsideLineColor_handle == -1) {
            u_outsideLineColor_handle = getUniform("u_outsideLineColor");
        }
        GLES20.glUniform4fv(u_outsideLineColor_handle, 1, x0, 0);
    }


    /**
     * Generated setter for   outsideRangeRect uniform vec4.
     *
     * @param x0 the parts (0) to (3) are affected.
     */
    public void setUniformOutsideRangeRect(
            final float[] x0
    ) {
        if(u_outsideRangeRect_handle == -1) {
            u_outsideRangeRect_handle = getUniform("u_outsideRangeRect");
        }
        // The array must hold at least four floats from index 0.
        GLES20.glUniform4fv(u_outsideRangeRect_handle, 1, x0, 0);
    }


}
