/*
 * Layer-drawing program whose blend-mode setter takes a BlendMode enum and passes its ordinal to
 * the base setter as an int.
 */
package ly.img.android.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;
import ly.img.android.pesdk.backend.model.constant.BlendMode;

@GlProgramCreate(
        create = "GlProgramBase_LayerDraw",
        fragmentShader = "fragment_shader_layer.glsl",
        vertexShader = "vertex_shader_layer.glsl")
public class GlProgramLayerDraw extends GlProgramBase_LayerDraw {


    public void setUniformBlendmode(BlendMode u_blendmode) {
        // A null mode sends 0, the same value the first enum constant's ordinal gives.
        if (u_blendmode == null) {
            super.setUniformBlendmode(0);
        } else {
            super.setUniformBlendmode(u_blendmode.ordinal());
        }
    }
}
