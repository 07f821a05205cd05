/*
 * Applies a clarity adjustment by drawing the input through the clarity program into a
 * framebuffer, using a color matrix derived from the clarity setting. bindStateHandler supplies
 * the settings and glSetup creates the GL objects. doOperation redraws only while the dirty flag
 * is set and otherwise returns the texture drawn earlier.
 */
package ly.img.android.pesdk.backend.operator.preview;

import android.graphics.ColorMatrix;
import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.annotations.RENDERSCRIPT_VERSION_MASTER;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramClarity;
import ly.img.android.pesdk.utils.ColorMatrixUtils;

/**
 * Operator for the GPU that applies the clarity adjustment to the current texture.
 */
@RENDERSCRIPT_VERSION_MASTER
public class GlClarityOperation extends GlOperation {

  public GlShape shape;
  public GlProgramClarity clarityProgram;
  public ColorAdjustmentSettings adjustmentSettings;
  public GlFrameBufferTexture frameBufferTexture;
  public ColorMatrix colorMatrix = new ColorMatrix();

  @Override
  public void bindStateHandler(StateHandler stateHandler) {
    adjustmentSettings = stateHandler.getSettingsModel(ColorAdjustmentSettings.class);
  }

  @Override
  public void flagAsDirty() {
    super.flagAsDirty();
  }

  @Override
  public GlTexture doOperation(GlTexture lastTexture) {
    // A clarity of exactly 0 passes the input through unchanged and draws nothing.
    if (adjustmentSettings.getClarity() == 0.0f) {
      return lastTexture;
    }

    // When not dirty, the framebuffer from the last draw is returned even if lastTexture has
    // changed since.
    if (isDirty()) {
      frameBufferTexture.changeSize(lastTexture);

      frameBufferTexture.startRecord();
      shape.enable(clarityProgram);

      float clarityFactor = adjustmentSettings.getClarity();

      // Saturation drops and contrast rises with clarity. For a clarity of 0.5 the factors are
      // -0.15 and 0.05, concatenated in that order after the reset.
      colorMatrix.reset();
      colorMatrix.postConcat(ColorMatrixUtils.generateSaturationMatrix(-0.3F * clarityFactor));
      colorMatrix.postConcat(ColorMatrixUtils.generateContrastMatrix(0.1F * clarityFactor));

      clarityProgram.setUniformImage(lastTexture);
      // Pixel size comes from the stage, not from lastTexture; for a 1080-wide stage the x step is
      // 1/1080.
      clarityProgram.setUniformPixelDimension(1F / stageWidth, 1F / stageHeight);
      clarityProgram.setUniformClarity(clarityFactor);
      clarityProgram.setAndroidColorMatrix(colorMatrix);

      GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
      shape.disable();
      frameBufferTexture.stopRecord();
      removeDirtyFlag();
    }

    return frameBufferTexture;
  }

  @Override
  public void glSetup() {
    shape = new GlShape(GlShape.FILL_VIEWPORT_VERTICES_DATA, true);
    clarityProgram = new GlProgramClarity();

    frameBufferTexture = new GlFrameBufferTexture(stageWidth, stageHeight);
    frameBufferTexture.setBehave(GLES20.GL_NEAREST, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
  }
}
