/*
 * Pairs the default vertex shader with the duo-tone fragment shader; the base class supplies
 * everything else.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(create = "GlProgramBase_DuoTone", vertexShader = "vertex_shader_default.glsl", fragmentShader = "fragment_shader_duo_tone.glsl")
public class GlProgramDuoTone extends GlProgramBase_DuoTone {

}
