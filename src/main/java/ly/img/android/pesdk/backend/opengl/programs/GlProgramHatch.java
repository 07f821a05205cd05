/*
 * Pairs the default vertex shader with the hatch fragment shader, inheriting every setter from its
 * base.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(create = "GlProgramBase_Hatch", vertexShader = "vertex_shader_default.glsl", fragmentShader = "fragment_shader_hatch.glsl")
public class GlProgramHatch extends GlProgramBase_Hatch {
}
