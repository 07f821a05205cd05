/*
 * Concrete shape-drawing program that adds nothing to its base; its annotation names the default
 * shader files.
 */
package ly.img.android.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(
        create = "GlProgramBase_ShapeDraw",
        fragmentShader = "fragment_shader_default.glsl",
        vertexShader = "vertex_shader_default.glsl")
public class GlProgramShapeDraw extends GlProgramBase_ShapeDraw {
}
