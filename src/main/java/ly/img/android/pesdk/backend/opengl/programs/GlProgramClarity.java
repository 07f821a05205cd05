/*
 * Splits an Android color matrix into the clarity shader's 4x4 color matrix uniform and its offset
 * vector.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.graphics.ColorMatrix;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(create = "GlProgramBase_Clarity", vertexShader = "vertex_shader_default.glsl", fragmentShader = "fragment_shader_clarity.glsl")
public class GlProgramClarity extends GlProgramBase_Clarity {

    public float[] colorValues = new float[16];

    public void setAndroidColorMatrix(ColorMatrix colorMatrix) {
        float[] array = colorMatrix.getArray();
        // Row r of the 4x5 source starts at index 5r, so entries 5r to 5r+3 land at 4r to 4r+3.
        System.arraycopy(array, 0, colorValues, 0, 4);
        System.arraycopy(array, 5, colorValues, 4, 4);
        System.arraycopy(array, 10, colorValues, 8, 4);
        System.arraycopy(array, 15, colorValues, 12, 4);

        setUniformColorMatrix(colorValues);

        // Offsets are on a 0 to 255 scale, so 255 becomes 1.0.
        setUniformColorOffset(
                array[4] / 255f,
                array[9] / 255f,
                array[14] / 255f,
                array[19] / 255f
        );
    }
}
