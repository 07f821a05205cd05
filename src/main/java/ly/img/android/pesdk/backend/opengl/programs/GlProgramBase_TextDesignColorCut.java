package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.pesdk.backend.text_design.R;

/**
 * Program with only a background color uniform. It uses the layer vertex shader and the rect color
 * cut fragment shader.
 */
public abstract class GlProgramBase_TextDesignColorCut extends GlProgram {

    /**
     * Generated constructor.
     */
    public GlProgramBase_TextDesignColorCut() {
        super(
                new GlVertexShader(R.raw.vertex_shader_layer),
                new GlFragmentShader(R.raw.fragment_shader_rect_color_cut)
        );
    }

    /**
     * Location cache shared by both background color setters. -1 means it has not been looked up.
     */
    public int u_background_color_handle = -1;

    /**
     * Generated setter for background_color uniform vec4.
     *
     * @param x the x part (0) is affected.
     * @param y the y part (1) is affected.
     * @param z the z part (2) is affected.
     * @param w the w part (3) is affected.
     */
    public void setUniformBackground_color(
        final float x,
        final float y,
        final float z,
        final float w
    ) {
        if(u_background_color_handle == -1) {
            u_background_color_handle = getUniform("u_background_color");
        }
        GLES20.glUniform4f(u_background_color_handle, x, y, z, w);
    }



    /**
     * Generated setter for   background_color uniform vec4.
     *
     * @param x0 the parts (0) to (3) are affected.
     */
    public void setUniformBackground_color(
            final float[] x0
    ) {
        if(u_background_color_handle == -1) {
            u_background_color_handle = getUniform("u_background_color");
        }
        // Reads x0[0] through x0[3] as one vec4. An array shorter than 4 throws.
        GLES20.glUniform4fv(u_background_color_handle, 1, x0, 0);
    }


}
