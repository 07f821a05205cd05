package ly.img.android.pesdk.backend.operator.preview;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramSharpness;

/**
 * Operator for the GPU that sharpens the current texture (the preview of the sharpness adjustment).
 */
public class GlSharpnessOperation extends GlOperation {

    public GlShape shape;
    public GlProgramSharpness sharpnessProgram;
    public ColorAdjustmentSettings adjustmentSettings;
    public GlFrameBufferTexture frameBufferTexture;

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
        // At the default sharpness the input passes through and nothing is drawn. The dirty flag
        // stays set, so a change of sharpness draws at once.
        if (adjustmentSettings.getSharpness() == ColorAdjustmentSettings.DEFAULT_SHARPNESS) {
            return lastTexture;
        }
        // When not dirty, the frame buffer still holds the last result.
        if (isDirty()) {
            // The buffer follows the size of the incoming texture.
            frameBufferTexture.changeSize(lastTexture);
            frameBufferTexture.startRecord();
            shape.enable(sharpnessProgram);
            sharpnessProgram.setUniformImage(lastTexture);
            // One pixel as a step in texture coordinates, from the stage size: 1/1080 for a stage
            // 1080 wide.
            sharpnessProgram.setUniformPixelDimension(1F / stageWidth, 1F / stageHeight);
            sharpnessProgram.setUniformSharpness(adjustmentSettings.getSharpness());
            // Four vertices make the viewport-filling quad as a triangle strip.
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
        sharpnessProgram = new GlProgramSharpness();
        frameBufferTexture = new GlFrameBufferTexture(stageWidth, stageHeight);
        frameBufferTexture.setBehave(GLES20.GL_NEAREST, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
    }
}
