/*
 * Relies on its base, which loads the radial blur shaders and caches uniform locations on first
 * use.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(create = "GlProgramBase_RadialBlur", vertexShader = "vertex_shader_default.glsl", fragmentShader = "fragment_shader_radial_blur.glsl")
public class GlProgramRadialBlur extends GlProgramBase_RadialBlur {
}
