/*
 * Pairs the default vertex shader with the chunk fragment shader; the empty body adds nothing to
 * the base.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(create = "GlProgramBase_ChunkDraw", vertexShader = "vertex_shader_default.glsl", fragmentShader = "fragment_shader_chunk.glsl")
public class GlProgramChunkDraw extends GlProgramBase_ChunkDraw {
}
