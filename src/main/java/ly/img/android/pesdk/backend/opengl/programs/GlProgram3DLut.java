/*
 * Declares the 3D LUT program; its base class, shaders and uniform setters are set by the
 * annotation.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(
  create = "GlProgramBase_3DLut",
  vertexShader = "vertex_shader_default.glsl",
  fragmentShader = "fragment_shader_3d_lut.glsl")
public class GlProgram3DLut extends GlProgramBase_3DLut {
}
