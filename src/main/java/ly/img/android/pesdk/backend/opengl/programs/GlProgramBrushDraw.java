/*
 * Pairs the particle vertex shader with the brush fragment shader and inherits all uniform setters
 * unchanged.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(create = "GlProgramBase_BrushDraw", vertexShader = "vertex_shader_particle.glsl", fragmentShader = "fragment_shader_brush.glsl")
public class GlProgramBrushDraw extends GlProgramBase_BrushDraw {
}
