package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

/**
 * Draws the inverted text design layer: the background colour everywhere but where the text is.
 */
@GlProgramCreate(create = "GlProgramBase_TextDesignColorCut", vertexShader = "vertex_shader_layer.glsl", fragmentShader = "fragment_shader_rect_color_cut.glsl")
public class GlProgramTextDesignColorCut extends GlProgramBase_TextDesignColorCut {
}
