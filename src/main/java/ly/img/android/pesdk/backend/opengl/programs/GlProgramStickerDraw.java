/*
 * Converts an Android color matrix into the sticker shader's mat4 color uniform and vec4 color
 * offset, reusing one array.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.graphics.ColorMatrix;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(create = "GlProgramBase_StickerDraw", vertexShader = "vertex_shader_layer.glsl", fragmentShader = "fragment_shader_sticker.glsl")
public class GlProgramStickerDraw extends GlProgramBase_StickerDraw {

    public float[] colorValues = new float[16];

    /**
     * Must run while this program is in use, since glUniform calls write to the current GL
     * program.
     */
    public void setAndroidColorMatrix(ColorMatrix colorMatrix) {
        float[] array = colorMatrix.getArray();
        System.arraycopy(array, 0, colorValues, 0, 4);
        System.arraycopy(array, 5, colorValues, 4, 4);
        System.arraycopy(array, 10, colorValues, 8, 4);
        System.arraycopy(array, 15, colorValues, 12, 4);

        setUniformColorMatrix(colorValues);

        // The fifth column holds offsets scaled 0 to 255; dividing maps 127.5 to 0.5.
        setUniformColorOffset(
                array[4] / 255f,
                array[9] / 255f,
                array[14] / 255f,
                array[19] / 255f
        );
    }
}
