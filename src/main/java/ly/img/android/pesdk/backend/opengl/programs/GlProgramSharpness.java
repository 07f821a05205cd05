/*
 * Relies on its base, which loads the sharpness shader and exposes image, pixel dimension and
 * sharpness setters.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(create = "GlProgramBase_Sharpness", vertexShader = "vertex_shader_default.glsl", fragmentShader = "fragment_shader_sharpness.glsl")
public class GlProgramSharpness extends GlProgramBase_Sharpness {
}
