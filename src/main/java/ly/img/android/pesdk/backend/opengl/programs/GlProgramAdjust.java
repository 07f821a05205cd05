package ly.img.android.pesdk.backend.opengl.programs;

import android.graphics.ColorMatrix;

import ly.img.android.pesdk.annotations.gl.GlProgramCreate;

@GlProgramCreate(
  create = "GlProgramBase_Adjust",
  vertexShader = "vertex_shader_default.glsl",
  fragmentShader = "fragment_shader_adjust.glsl")
public class GlProgramAdjust extends GlProgramBase_Adjust {
  /**
   * Reused on every call so no array is allocated per frame. It holds the 4x4 color part of the
   * Android 4x5 matrix, without the offset column.
   */
  public float[] colorValues = new float[16];

  /**
   * Inject the specific values to set up the values of the filter
   *
   * @param matrix contains the all color matrix and color offset values of the filter
   */
  public void setAndroidColorMatrix(ColorMatrix matrix) {
    // ColorMatrix.getArray returns 20 floats, row-major, 5 per row. Index 4 of each row (4, 9, 14,
    // 19) is that row's offset.
    float colorMatrix[] = matrix.getArray();
    // Each copy takes the first four entries of one row and skips the fifth (offset) entry. For
    // example, source 5..8 goes to 4..7.
    System.arraycopy(colorMatrix, 0, colorValues, 0, 4);
    System.arraycopy(colorMatrix, 5, colorValues, 4, 4);
    System.arraycopy(colorMatrix, 10, colorValues, 8, 4);
    System.arraycopy(colorMatrix, 15, colorValues, 12, 4);
    // glUniformMatrix4fv with transpose false reads the 16 values column-major. So each Android
    // row is seen as a GL column.
    setUniformColorMatrix(colorValues);

    // Android offsets are on a 0..255 scale, so dividing by 255 maps them to 0..1. For example, an
    // offset of 51 becomes 0.2.
    setUniformColorOffset(colorMatrix[4] / 255, colorMatrix[9] / 255,
      colorMatrix[14] / 255, colorMatrix[19] / 255);
  }
}
