/*
 * Applies the colour adjustments from ColorAdjustmentSettings to a texture in the GL preview
 * pipeline, drawing a full-viewport quad through GlProgramAdjust into an off-screen frame buffer
 * texture. bindStateHandler must supply the settings and glSetup must create the shape, program
 * and frame buffer before doOperation runs. Each doOperation call redraws only while the operation
 * is dirty, then clears the flag, and returns the same frame buffer texture either way.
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
import ly.img.android.pesdk.backend.opengl.programs.GlProgramAdjust;
import ly.img.android.pesdk.backend.operator.export.ColorAdjustmentOperation;

@RENDERSCRIPT_VERSION_MASTER
public class GlAdjustOperation extends GlOperation {
    public GlShape shape;
    public GlProgramAdjust adjustProgram;
    public GlFrameBufferTexture frameBufferTexture;
    public ColorAdjustmentSettings adjustmentSettings;
    public ColorMatrix colorMatrix = new ColorMatrix();

    @Override
    public void bindStateHandler(StateHandler stateHandler) {
        adjustmentSettings = stateHandler.getSettingsModel(ColorAdjustmentSettings.class);
    }

    @Override
    public void glSetup() {
        shape = new GlShape(GlShape.FILL_VIEWPORT_VERTICES_DATA, true);
        adjustProgram = new GlProgramAdjust();
        // Created at stage size; doOperation resizes it to each input texture before drawing.
        frameBufferTexture = new GlFrameBufferTexture(stageWidth, stageHeight);
        frameBufferTexture.setBehave(GLES20.GL_NEAREST, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public GlTexture doOperation(GlTexture texture) {
        // When clean, the input texture is not read and the frame buffer keeps the previous pass's
        // output.
        if (isDirty()) {
            frameBufferTexture.changeSize(texture);

            frameBufferTexture.startRecord();
            shape.enable(adjustProgram);

            adjustProgram.setUniformImage(texture);
            adjustProgram.setUniformBlacks(adjustmentSettings.getBlacks());
            adjustProgram.setUniformWhites(adjustmentSettings.getWhites());
            adjustProgram.setUniformTemperature(adjustmentSettings.getTemperature());
            adjustProgram.setUniformGamma(adjustmentSettings.getGamma());
            adjustProgram.setUniformShadows(adjustmentSettings.getShadow());
            adjustProgram.setUniformHighlights(adjustmentSettings.getHighlight());
            // The colour matrix is filled through the export path's
            // ColorAdjustmentOperation.setColorMatrixValues, reusing this instance's colorMatrix
            // on every pass.
            adjustProgram.setAndroidColorMatrix(ColorAdjustmentOperation.setColorMatrixValues
                    (adjustmentSettings, colorMatrix));

            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            shape.disable();
            frameBufferTexture.stopRecord();

            // The flag is cleared only after recording has stopped.
            removeDirtyFlag();
        }

        return frameBufferTexture;
    }

    @Override
    public void flagAsDirty() {
        super.flagAsDirty();
    }
}
