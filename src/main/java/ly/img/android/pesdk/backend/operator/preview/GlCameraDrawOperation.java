/*
 * Draws the input texture, plain or external, as a full-viewport quad with GlProgramShapeDraw.
 * When it is the last operation the draw is recorded into the passed frame buffer, which is
 * returned; otherwise it draws to whatever target is bound and returns null.
 */
package ly.img.android.pesdk.backend.operator.preview;

import android.graphics.Matrix;
import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramShapeDraw;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public class GlCameraDrawOperation extends GlScreenOperation {
    public GlShape cameraShape;
    public GlProgramShapeDraw shapeDrawProgram;

    public Matrix matrix;

    public float[] shape = new float[8];
    /**
     * Four interleaved vertices of x, y, u, v in strip order; texture v runs opposite to y, so the
     * top-left corner (-1, 1) samples (0, 0).
     */
    public float[] coordinates = {-1.0f, 1.0f, 0.0f, 0.0f,
            -1.0f, -1.0f, 0.0f, 1.0f,
            1.0f, 1.0f, 1.0f, 0.0f,
            1.0f, -1.0f, 1.0f, 1.0f};

    @Override
    public void bindStateHandler(StateHandler stateHandler) {

    }

    @Override
    public void glSetup() {
        cameraShape = new GlShape(coordinates, false);
        shapeDrawProgram = new GlProgramShapeDraw();
    }

    @Override
    public GlTexture doOperation(GlTexture lastOpTexture, boolean isLastOperation, GlFrameBufferTexture frameBuffer) {
        if (isLastOperation) {
            frameBuffer.startRecord();
        }
        // Switches the program's input mode to match whether the texture is external.
        shapeDrawProgram.setUseDynamicInput(lastOpTexture.isExternalTexture());

        // The corners are rewritten on every call to the same constants, so the quad always fills
        // the viewport.
        shape[0] = -1;
        shape[1] = 1;
        shape[2] = -1;
        shape[3] = -1;
        shape[4] = 1;
        shape[5] = 1;
        shape[6] = 1;
        shape[7] = -1;

        // Copy the vertex positions into the shape data, keeping the texture coordinates
        coordinates[0] = shape[0];
        coordinates[1] = shape[1];
        coordinates[4] = shape[2];
        coordinates[5] = shape[3];
        coordinates[8] = shape[4];
        coordinates[9] = shape[5];
        coordinates[12] = shape[6];
        coordinates[13] = shape[7];

        // Vertex data is re-uploaded each call because coordinates was just rewritten.
        cameraShape.updateVerticesData(coordinates);
        cameraShape.enable(shapeDrawProgram);

        shapeDrawProgram.setUniformImage(lastOpTexture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        cameraShape.disable();

        if (isLastOperation) {
            frameBuffer.stopRecord();
            return frameBuffer;
        }
        return null;
    }
}
