/*
 * Pairs the camera-correction vertex shader with the default fragment shader and adds no members
 * to its base class.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(create = "GlProgramBase_CameraCorrection", vertexShader = "vertex_shader_camera_correction.glsl", fragmentShader = "fragment_shader_default.glsl")
public class GlProgramCameraCorrectionDraw extends GlProgramBase_CameraCorrection {
}
