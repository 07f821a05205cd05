/*
 * Uses the mirrored blur shaders through its base, whose setters each look up a uniform location
 * once and cache it.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(create = "GlProgramBase_MirroredBlur", vertexShader = "vertex_shader_default.glsl", fragmentShader = "fragment_shader_mirrored_blur.glsl")
public class GlProgramMirroredBlur extends GlProgramBase_MirroredBlur {
}
