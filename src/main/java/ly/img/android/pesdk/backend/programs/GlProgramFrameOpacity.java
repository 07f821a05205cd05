package ly.img.android.pesdk.backend.programs;

import android.graphics.ColorMatrix;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

/**
 * Use this program to transform the color and opacity of the current texture in combination with a shader that support matrix and offset.
 */
@GlProgramCreate(create = "GlProgramBase_FrameOpacity",
        vertexShader = "vertex_shader_layer.glsl",
        fragmentShader = "fragment_shader_frame_opacity.glsl")
public class GlProgramFrameOpacity extends GlProgramBase_FrameOpacity {
    /**
     * Scratch buffer reused on every call to avoid allocating per frame; it holds the 4x4 part of
     * the Android 4x5 matrix.
     */
    public float[] colorValues = new float[16];

    /**
     * Apply a android ColorMatrix to the current fragment shader.
     */
    public void setAndroidColorMatrix(ColorMatrix colorMatrix) {
        // Android stores a 4x5 row-major matrix: 20 floats, each row being four multipliers
        // followed by one additive offset.
        float[] mat = colorMatrix.getArray();

        // Copies the four multipliers of each row and skips every fifth value, the offset, so
        // source indices 0-3, 5-8, 10-13 and 15-18 fill 0-15.
        System.arraycopy(mat, 0, colorValues, 0, 4);
        System.arraycopy(mat, 5, colorValues, 4, 4);
        System.arraycopy(mat, 10, colorValues, 8, 4);
        System.arraycopy(mat, 15, colorValues, 12, 4);

        // The 16 values are passed with transpose false, so GL reads them column-major and each
        // Android row becomes a column.
        setUniformColorMatrix(colorValues);
        // Android offsets are in the 0..255 color range while the shader works in 0..1, so an
        // offset of 51 becomes 0.2.
        setUniformColorOffset(mat[4] / 255, mat[9] / 255, mat[14] / 255, mat[19] / 255);
    }
}
