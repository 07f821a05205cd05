package ly.img.android.pesdk.backend.operator.preview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramShapeDraw;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramGaussianBlur;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramLinearBlur;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramMirroredBlur;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramRadialBlur;

/**
 * This class takes a {@link GlTexture} as input and provide a {@link GlTexture} as output.
 * It uses the current {@link FocusSettings} of the model and applies a blur-shader on the input texture.
 */
public class GlFocusOperation extends GlOperation {

    /**
     * Divides the shorter side of the image rect to get the largest blur radius, e.g. a 1080x1920
     * image gives 1080 / 20 = 54 px at full intensity.
     */
    public static final float MAX_BLUR_RADIUS_DIVIDER = 20;
    /**
     * This matrix will be used for the maths of this operation
     */
    public Matrix matrix = new Matrix();

    /**
     * This shape is used for the rendering
     */
    public GlShape shape;

    /**
     * This program just copies a Texture
     */
    public GlProgramShapeDraw copyProgram;
    /**
     * This is the three step buffer chain.
     * In The first step the image will get copied to an other hold other pipe line result up to the end.
     * In the second step the image is blurred one-dimensional
     * In the last step is blurred one-dimensional in the opposite direction.
     */
    public GlFrameBufferTexture frameBufferTextureStep1, frameBufferTextureStep2, frameBufferTextureStep3;

    /**
     * This is the blur program for the gaussian blur in a mirrored mode.
     */
    public GlProgramMirroredBlur mirroredBlurProgram;
    /**
     * This settings define how the image should be blurred.
     */
    public FocusSettings focusSettings;
    /**
     * This model is used to get the stage rect
     */
    public EditorShowState showState;
    /**
     * This blurs the image in a radial way
     */
    public GlProgramRadialBlur radialBlurProgram;

    /**
     * This program do an one dimensional gaussian blur effect on a texture
     */
    public GlProgramGaussianBlur gaussianBlurProgram;

    /**
     * This program does a linear blur effect on a texture
     */
    public GlProgramLinearBlur linearBlurProgram;

    /**
     * {@inheritDoc}
     */
    @Override
    public void bindStateHandler(StateHandler stateHandler) {
        this.showState = stateHandler.getStateModel(EditorShowState.class);
        this.focusSettings = stateHandler.getSettingsModel(FocusSettings.class);
    }

    /**
     * This method doing a blur operation
     *
     * @param sourceTexture        The texture thats will be blurred
     * @param stageRect            The size of the image that should be blurred, this size is needed for the result size
     * @param intensity            The intensity of the blur
     * @param focusX               The x blur center
     * @param focusY               The y blur center
     * @param focusAngle           The angle of the blur shape
     * @param innerRadius          The inner center radius (in pixel)
     * @param blurRadiusGradientLen The length of the blur gradient (in pixel)
     */
    public void blurLinear(GlTexture sourceTexture, final Rect stageRect, float intensity,
                           float focusX, float focusY,
                           float focusAngle,
                           float innerRadius, float blurRadiusGradientLen
    ) {
        shape.enable(linearBlurProgram);

        // Builds a start point at the focus center and an end point blurRadiusGradientLen above
        // it, so the gradient runs vertically before rotation.
        float tmp[] = new float[]{
                focusX, focusY, focusX, focusY - blurRadiusGradientLen
        };
        // Rotates both points around the focus center, so the gradient direction follows
        // focusAngle while the start point stays in place.
        matrix.setRotate(focusAngle, focusX, focusY);
        matrix.mapPoints(tmp);

        final int imageWith = sourceTexture.getTextureWidth();
        final int imageHeight = sourceTexture.getTextureHeight();

        // The shader receives positions normalized by the texture size, e.g. focusX 540 on a 1080
        // wide texture becomes 0.5.
        linearBlurProgram.setUniformStartPosition(tmp[0] / imageWith, tmp[1] / imageHeight);
        linearBlurProgram.setUniformEndPosition(tmp[2] / imageWith, tmp[3] / imageHeight);
        linearBlurProgram.setUniformBlurRadius(intensity);
        linearBlurProgram.setUniformTexSize(stageRect.width(), stageRect.height());

        // First pass writes into step 2 from the source; the second pass reads step 2 and writes
        // step 3, so step 3 always holds the final result.
        frameBufferTextureStep2.startRecord();
        linearBlurProgram.setUniformDelta(0.5f, 0.5f);
        linearBlurProgram.setUniformImage(sourceTexture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        frameBufferTextureStep2.stopRecord();


        frameBufferTextureStep3.startRecord();
        // The delta is flipped on x for the second pass, so the two passes run along crossing
        // diagonals.
        linearBlurProgram.setUniformDelta(-0.5f, 0.5f);
        linearBlurProgram.setUniformImage(frameBufferTextureStep2);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        frameBufferTextureStep3.stopRecord();

        // The shape is disabled only after both passes, because both draws use the same program
        // and vertex setup.
        shape.disable();
    }

    /**
     * This method doing a blur operation
     *  @param sourceTexture        The texture thats will be blurred
     * @param stageRect            The size of the image that should be blurred, this size is needed for the result size
     * @param blurRadius           The intensity of the blur
     * @param focusX               The x blur center
     * @param focusY               The y blur center
     * @param focusAngle           The angle of the blur shape
     * @param innerRadius          The inner center radius (in pixel)
     * @param blurRadiusGradientLen The length of the blur gradient (in pixel)
     */
    public void blurGaussian(GlTexture sourceTexture, final Rect stageRect, float blurRadius,
                             float focusX, float focusY,
                             float focusAngle,
                             float innerRadius, float blurRadiusGradientLen
    ) {
        shape.enable(gaussianBlurProgram);

        // A 2000 px segment through the focus center, rotated below, though the gaussian program
        // is never given these points.
        float tmp[] = new float[]{
                focusX - 1000, focusY, focusX + 1000, focusY
        };
        matrix.setRotate(focusAngle, focusX, focusY);
        matrix.mapPoints(tmp);

        gaussianBlurProgram.setUniformBlurRadius(blurRadius);
        gaussianBlurProgram.setUniformTexSize(stageRect.width(), stageRect.height());

        frameBufferTextureStep2.startRecord();
        gaussianBlurProgram.setUniformDelta(0.5f, 0.5f);
        gaussianBlurProgram.setUniformImage(sourceTexture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        frameBufferTextureStep2.stopRecord();


        frameBufferTextureStep3.startRecord();
        gaussianBlurProgram.setUniformDelta(-0.5f, 0.5f);
        gaussianBlurProgram.setUniformImage(frameBufferTextureStep2);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        frameBufferTextureStep3.stopRecord();

        shape.disable();
    }


    /**
     * This method doing a blur operation
     *  @param sourceTexture        The texture thats will be blurred
     * @param stageRect            The size of the image that should be blurred, this size is needed for the result size
     * @param blurRadius           The intensity of the blur
     * @param focusX               The x blur center
     * @param focusY               The y blur center
     * @param focusAngle           The angle of the blur shape
     * @param innerRadius          The inner center radius (in pixel)
     * @param blurRadiusGradientLen The length of the blur gradient (in pixel)
     */
    public void blurMirrored(GlTexture sourceTexture, final Rect stageRect, float blurRadius,
                             float focusX, float focusY,
                             float focusAngle,
                             float innerRadius, float blurRadiusGradientLen
    ) {
        shape.enable(mirroredBlurProgram);

        // Spans 1000 px on each side of the center along x, so after rotation the two points
        // define the axis of the mirrored band.
        float tmp[] = new float[]{
                focusX - 1000, focusY, focusX + 1000, focusY
        };
        matrix.setRotate(focusAngle, focusX, focusY);
        matrix.mapPoints(tmp);

        final int imageWith = sourceTexture.getTextureWidth();
        final int imageHeight = sourceTexture.getTextureHeight();

        // Radius and gradient are normalized by the shorter side so the band width does not depend
        // on the image aspect ratio.
        float shortestSide = Math.min(imageWith, imageHeight);

        mirroredBlurProgram.setUniformStartPosition(tmp[0] / imageWith, tmp[1] / imageHeight);
        mirroredBlurProgram.setUniformEndPosition(tmp[2] / imageWith, tmp[3] / imageHeight);
        mirroredBlurProgram.setUniformBlurRadius(blurRadius);
        // Inner radius and gradient length are given in pixels; dividing by shortestSide gives
        // values relative to the shorter side, e.g. 200 / 1000 = 0.2.
        mirroredBlurProgram.setUniformSize(innerRadius / shortestSide);
        mirroredBlurProgram.setUniformGradientSize(blurRadiusGradientLen / shortestSide);
        mirroredBlurProgram.setUniformTexSize(stageRect.width(), stageRect.height());

        frameBufferTextureStep2.startRecord();
        mirroredBlurProgram.setUniformDelta(0.5f, 0.5f);
        mirroredBlurProgram.setUniformImage(sourceTexture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        frameBufferTextureStep2.stopRecord();


        frameBufferTextureStep3.startRecord();
        mirroredBlurProgram.setUniformDelta(-0.5f, 0.5f);
        mirroredBlurProgram.setUniformImage(frameBufferTextureStep2);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        frameBufferTextureStep3.stopRecord();

        shape.disable();
    }

    /**
     * This method doing a radial blur operation
     *  @param sourceTexture The texture thats will be blurred
     * @param stageRect The size of the image that should be blurred.
     * @param blurRadius The intensity of the blur
     * @param focusX The x blur center
     * @param focusY The y blur center
     * @param innerRadius The inner center radius (in pixel)
     * @param blurRadiusGradientLen The length of the blur gradient (in pixel)
     */
    public void blurRadial(GlTexture sourceTexture, final Rect stageRect,
                           float blurRadius,
                           float focusX, float focusY,
                           float innerRadius, float blurRadiusGradientLen
    ) {
        shape.enable(radialBlurProgram);

        final int imageWith = sourceTexture.getTextureWidth();
        final int imageHeight = sourceTexture.getTextureHeight();

        float shortestSide = Math.min(imageWith, imageHeight);

        // For the radial mode only the center is passed as a position; no rotation is needed
        // because the shape is circular.
        radialBlurProgram.setUniformSize(innerRadius / shortestSide);
        radialBlurProgram.setUniformStartPosition(focusX / imageWith, focusY / imageHeight);
        radialBlurProgram.setUniformBlurRadius(blurRadius);
        radialBlurProgram.setUniformGradientSize(blurRadiusGradientLen / shortestSide);
        radialBlurProgram.setUniformTexSize(stageRect.width(), stageRect.height());

        frameBufferTextureStep2.startRecord();
        radialBlurProgram.setUniformDelta(0.5f, 0.5f);
        radialBlurProgram.setUniformImage(sourceTexture);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        frameBufferTextureStep2.stopRecord();

        frameBufferTextureStep3.startRecord();
        radialBlurProgram.setUniformDelta(-0.5f, 0.5f);
        radialBlurProgram.setUniformImage(frameBufferTextureStep2);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        frameBufferTextureStep3.stopRecord();

        shape.disable();
    }

    /**
     * This Operation provide a frame buffer contain the result or just provide the image thas given at the input by.
     *
     * @param sourceTexture The source texture where the blur will be applied on
     * @return The resulting focus texture
     */
    @Override
    public GlTexture doOperation(GlTexture sourceTexture) {
        // With no focus mode the input is passed through unchanged and no framebuffer is touched.
        if (focusSettings.getFocusMode() == FocusSettings.MODE.NO_FOCUS) {
            return sourceTexture;
        }

        // Step 1 keeps its own copy of the source, so later blur passes can re-run on it when only
        // the settings change and the source stays the same.
        if (isSourceDirty()) {
            removeSourceDirtyFlag();
            // Resizing to the source before recording keeps the copy at the input resolution.
            frameBufferTextureStep1.changeSize(sourceTexture);
            frameBufferTextureStep1.startRecord();
            shape.enable(copyProgram);
            copyProgram.setUniformImage(sourceTexture);
            // Draw a quad
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            shape.disable();
            frameBufferTextureStep1.stopRecord();
        }

        // if all components are up to date skip rendering
        if (isDirty()) {
            frameBufferTextureStep2.changeSize(sourceTexture);
            frameBufferTextureStep3.changeSize(sourceTexture);
            Rect stageRect = showState.getImageRect();
            FocusSettings.ScaleContext scaleContext = focusSettings.generateScaledContext(
                    RectRecycler.obtain(0, 0, stageRect.width(), stageRect.height()));
            // The radius passed to the shaders is always at least 1, scaled up to 1 +
            // maxBlurRadius by the focus intensity.
            float maxBlurRadius = Math.min(stageRect.width(), stageRect.height()) / MAX_BLUR_RADIUS_DIVIDER;

            if (focusSettings.getFocusMode() == FocusSettings.MODE.RADIAL) {
                blurRadial(frameBufferTextureStep1, stageRect,
                        1 + maxBlurRadius * focusSettings.getFocusIntensity(),
                        scaleContext.getFocusX(), scaleContext.getFocusY(),
                        scaleContext.getFocusInnerRadius(),
                        scaleContext.getFocusOuterRadius() - scaleContext.getFocusInnerRadius());
            } else if (focusSettings.getFocusMode() == FocusSettings.MODE.MIRRORED) {
                blurMirrored(frameBufferTextureStep1, stageRect,
                        1 + maxBlurRadius * focusSettings.getFocusIntensity(),
                        scaleContext.getFocusX(), scaleContext.getFocusY(),
                        scaleContext.getFocusAngle(),
                        scaleContext.getFocusInnerRadius(),
                        scaleContext.getFocusOuterRadius() - scaleContext.getFocusInnerRadius());
            } else if (focusSettings.getFocusMode() == FocusSettings.MODE.LINEAR) {
                // The linear mode uses the outer radius as the whole gradient length and passes an
                // inner radius of 0.
                blurLinear(frameBufferTextureStep1, stageRect,
                        1 + maxBlurRadius * focusSettings.getFocusIntensity(),
                        scaleContext.getFocusX(), scaleContext.getFocusY(),
                        scaleContext.getFocusAngle(),
                        0,
                        scaleContext.getFocusOuterRadius());
            } else if (focusSettings.getFocusMode() == FocusSettings.MODE.GAUSSIAN) {
                blurGaussian(frameBufferTextureStep1, stageRect,
                        1 + maxBlurRadius * focusSettings.getFocusIntensity(),
                        scaleContext.getFocusX(), scaleContext.getFocusY(),
                        scaleContext.getFocusAngle(),
                        scaleContext.getFocusInnerRadius(),
                        scaleContext.getFocusOuterRadius() - scaleContext.getFocusInnerRadius());
            }
            // If no mode branch matches, the flag is still cleared and the previous content of
            // step 3 is returned.
            removeDirtyFlag();
        }
        // Returns step 3 even when nothing was rendered, which relies on step 3 still holding the
        // last result.
        return frameBufferTextureStep3;
    }

    @Override
    public void flagAsDirty() {
        super.flagAsDirty();
    }

    @Override
    public void glSetup() {
        // A shape that fit the full viewport (used for rendering)
        shape = new GlShape(GlShape.FILL_VIEWPORT_VERTICES_DATA, true);

        copyProgram = new GlProgramShapeDraw();

        mirroredBlurProgram = new GlProgramMirroredBlur();
        radialBlurProgram = new GlProgramRadialBlur();
        gaussianBlurProgram = new GlProgramGaussianBlur();
        linearBlurProgram = new GlProgramLinearBlur();

        // The initial stage size is replaced by changeSize on first use.
        frameBufferTextureStep1 = new GlFrameBufferTexture(stageWidth, stageHeight);
        frameBufferTextureStep2 = new GlFrameBufferTexture(stageWidth, stageHeight);
        frameBufferTextureStep3 = new GlFrameBufferTexture(stageWidth, stageHeight);

        // Mipmap-linear minification with edge clamping keeps samples near the border from
        // wrapping to the opposite side.
        frameBufferTextureStep1.setBehave(GLES20.GL_LINEAR_MIPMAP_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
        frameBufferTextureStep2.setBehave(GLES20.GL_LINEAR_MIPMAP_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
        frameBufferTextureStep3.setBehave(GLES20.GL_LINEAR_MIPMAP_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
    }
}
