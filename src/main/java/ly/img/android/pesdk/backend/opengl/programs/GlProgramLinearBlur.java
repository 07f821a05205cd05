/*
 * Pairs the default vertex shader with the linear blur fragment shader; the empty body adds
 * nothing.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(create = "GlProgramBase_LinearBlur", vertexShader = "vertex_shader_default.glsl", fragmentShader = "fragment_shader_linear_blur.glsl")
public class GlProgramLinearBlur extends GlProgramBase_LinearBlur {
}
