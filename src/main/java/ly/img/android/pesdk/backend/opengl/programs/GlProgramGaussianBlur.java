/*
 * Pairs the default vertex shader with the Gaussian blur fragment shader and adds nothing beyond
 * its base class.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(vertexShader = "vertex_shader_default.glsl", fragmentShader = "fragment_shader_gaussian_blur.glsl", create = "GlProgramBase_GaussianBlur")
public class GlProgramGaussianBlur extends GlProgramBase_GaussianBlur {

}
