/*
 * Renders the editor preview by drawing the source image through the current view transformation
 * into an offscreen buffer, blending every layer of the layer list on top, and then drawing that
 * buffer full-stage to the current target. Backdrop layers that ask for it get the frame composed
 * so far, because the two framebuffers swap roles mid-pass. While the color pipette is in edit
 * mode, a small pixel patch around its position is read back and handed to the pipette state.
 * glSetup must create the GL objects before doOperation runs.
 */
package ly.img.android.pesdk.backend.operator.preview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;

import java.util.List;

import ly.img.android.PESDK;
import ly.img.android.R;
import ly.img.android.opengl.GlRawBitmap;
import ly.img.android.opengl.canvas.GlClearScissor;
import ly.img.android.opengl.canvas.GlRect;
import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramShapeDraw;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlImageTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.layer.base.GlBackdropLayer;
import ly.img.android.pesdk.backend.layer.base.GlLayer;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.BitmapFactoryUtils;

/**
 * This operation renders the source image and all connected {@link LayerI}
 * from the {@link LayerListSettings#getLayerSettingsList()} on the given screen.
 */
public class GlLayerOperation extends GlScreenOperation {
    /**
     * Padding in pixels on each side of the pipette pixel, taken from 7 units scaled by display
     * density and rounded.
     */
    public static int COLOR_PICKER_COLOR_PADDING = Math.round(7f * PESDK.getAppResource()
            .getDisplayMetrics().density);  //7dp
    /**
     * Odd side length keeps the pipette pixel in the centre of the patch; at density 2 the padding
     * is 14, so the patch is 29 by 29.
     */
    public static int COLOR_PICKER_PREVIEW_SIZE = COLOR_PICKER_COLOR_PADDING * 2 + 1;

    public GlClearScissor glScissor;
    public EditorShowState showState;
    public LayerListSettings listSettings;
    public GlRect imageShape;
    public GlProgramShapeDraw shapeDrawProgram;
    public GlFrameBufferTexture backgroundTexture;
    public GlShape stageShape;
    public GlShape fullStageShape;
    public GlImageTexture transparentIdentityTexture;
    public ColorPipetteState colorPipetteState;
    public GlRawBitmap rawBitmap = new GlRawBitmap(COLOR_PICKER_PREVIEW_SIZE, COLOR_PICKER_PREVIEW_SIZE);
    public int[] pickerPreviewBuffer = new int[COLOR_PICKER_PREVIEW_SIZE
            * COLOR_PICKER_PREVIEW_SIZE];
    public GlFrameBufferTexture bufferTexture;
    public MultiRect cropRect = MultiRect.permanent();
    public Transformation transformation = Transformation.permanent();

    /**
     * Stops recording into the current drawing buffer and starts recording into the other one,
     * then swaps the two fields. The returned texture holds everything drawn so far, and
     * backgroundTexture now names the buffer that later draws go into.
     */
    private GlFrameBufferTexture getBackdropTexture() {
        GlFrameBufferTexture old = bufferTexture;
        backgroundTexture.stopRecord();
        bufferTexture.startRecord(true);
        bufferTexture = backgroundTexture;
        backgroundTexture = old;

        return bufferTexture;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void bindStateHandler(StateHandler stateHandler) {
        this.showState = stateHandler.getStateModel(EditorShowState.class);
        this.listSettings = stateHandler.getSettingsModel(LayerListSettings.class);
        this.colorPipetteState = stateHandler.getStateModel(ColorPipetteState.class);
    }

    /**
     * This operation renders the source image and all connected {@link LayerI}
     * from the {@link LayerListSettings#getLayerSettingsList()} on the given screen.
     *
     * @param sourceTexture The source texture
     * @param toScreen      If of the method should render to the screen
     * @param targetTexture An optional target texture
     * @return The target texture if rendered to it, otherwise null
     */
    @Override
    public GlTexture doOperation(final GlTexture sourceTexture, boolean toScreen, GlFrameBufferTexture targetTexture) {
        // The show-state transformation is combined with the texture's own transformation, when
        // one exists, before the image quad is built.
        transformation.set(showState.getTransformation());
        final Transformation textureTransformation = sourceTexture.getTransformation();
        if (textureTransformation != null) {
            transformation.postConcat(textureTransformation);
        }

        imageShape.setShape(showState.getImageRectF(), transformation,
                stageWidth, stageHeight);
        glScissor.set(showState.getVisibleImageRegion(transformation, cropRect),
                stageWidth, stageHeight).enable();

        // The tiling background is drawn into the framebuffer bound on entry, before
        // backgroundTexture starts recording, so it stays out of the composed buffer.
        if (showState.imageHasTransparencySupport()) {
            stageShape.enable(shapeDrawProgram);
            shapeDrawProgram.setUniformImage(transparentIdentityTexture);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            stageShape.disable();
        }

        boolean hasCanvasMode = showState.hasCanvasMode(16);
        boolean hasCropMode = showState.hasCanvasMode(32);

        // In canvas mode the scissor is lifted before the image is drawn, so the image is not
        // clipped. Otherwise it clips the image and is lifted right after. In both cases layers
        // are drawn unclipped.
        if (hasCanvasMode) glScissor.disable();

        backgroundTexture.startRecord(true);
        imageShape.enable(shapeDrawProgram);
        shapeDrawProgram.setUniformImage(sourceTexture);
        imageShape.draw();
        imageShape.disable();

        if (!hasCanvasMode) {
            glScissor.disable();
        }

        // Source colours are expected to be premultiplied by alpha, since the source factor is
        // ONE.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        List<LayerListSettings.LayerSettings> layerSettingsList = listSettings.getLayerSettingsList();
        final int size = layerSettingsList.size();

        for (int i = 0; i < size; i++) {
            try {
                LayerI layerI = layerSettingsList.get(i).getLayer();
                // Layers relative to the crop are skipped while the crop canvas mode is active.
                if (!(layerI.isRelativeToCrop() && hasCropMode)) {
                    if (layerI instanceof GlLayer) {
                        ((GlLayer) layerI).glDrawLayer(stageWidth, stageHeight);
                    } else if (layerI instanceof GlBackdropLayer) {
                        GlBackdropLayer backdropLayer = (GlBackdropLayer) layerI;
                        GlFrameBufferTexture texture;

                        // Buffers are swapped only for layers that need the backdrop; the rest
                        // receive null.
                        if (backdropLayer.needBackdrop()) {
                            texture = getBackdropTexture();
                        } else {
                            texture = null;
                        }

                        backdropLayer.glDrawLayer(texture, stageWidth, stageHeight);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The blend function is restored after each layer, so a layer that changed it does not
            // affect the next.
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }

        backgroundTexture.stopRecord();

        if (toScreen) {
            targetTexture.startRecord();
        }

        if (colorPipetteState.isInEditMode()) {
            boolean update = colorPipetteState.getAndRemoveColorDirtyFlag();

            // The row is flipped because GL rows count from the bottom. With height 1000,
            // positionY 100 and padding 14, the read starts at row round(899) - 14 = 885.
            backgroundTexture.copyToRaw(rawBitmap,
                    Math.round(colorPipetteState.getPositionX()) - COLOR_PICKER_COLOR_PADDING,
                    Math.round(backgroundTexture.getTextureHeight() - 1 - colorPipetteState
                            .getPositionY()) - COLOR_PICKER_COLOR_PADDING,
                    COLOR_PICKER_PREVIEW_SIZE,
                    COLOR_PICKER_PREVIEW_SIZE);

            final int[] colors = rawBitmap.data;
            final int[] uiColors = new int[colors.length];

            // Flip vertically, swap red and blue and force full alpha
            int ui = 0;
            for (int py = 0; py < rawBitmap.height; py++) {
                for (int px = 0; px < rawBitmap.width; px++) {
                    // For c = 0x80112233, ca = 0x00110033 and cg = 0x80002200, giving 0xff332211:
                    // bytes 0 and 2 are exchanged and alpha is forced to 0xff.
                    int c = colors[py * rawBitmap.width + px];
                    int ca = c & 0x00ff00ff;
                    int cg = c & 0xff00ff00;
                    // ui advances once per row and so equals py, writing row py into row height -
                    // 1 - py.
                    uiColors[(rawBitmap.height - ui - 1) *
                            rawBitmap.width + px] = 0xff000000 |
                            ((ca & 0xff) << 16) | cg | ((ca >> 16) & 0xff);
                }
                ui++;
            }

            colorPipetteState.setPreview(uiColors, COLOR_PICKER_PREVIEW_SIZE, COLOR_PICKER_PREVIEW_SIZE);

            // A pending colour-dirty flag takes the colour straight from the new preview;
            // otherwise the smoothed colour is advanced.
            if (update) {
                colorPipetteState.takeColorFromPreview();
            } else {
                colorPipetteState.updateSmoothColor();
            }
        }

        // The composed buffer is drawn across the whole stage into targetTexture when toScreen is
        // set, or else into whatever framebuffer is bound.
        fullStageShape.enable(shapeDrawProgram);
        shapeDrawProgram.setUniformImage(backgroundTexture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        fullStageShape.disable();

        if (toScreen) {
            targetTexture.stopRecord();
            return targetTexture;
        }

        // Without toScreen the result is only in the bound framebuffer, so there is no texture to
        // return.
        return null;
    }

    @Override
    public void flagAsDirty() {
        super.flagAsDirty();
    }

    @Override
    public void glSetup() {
        glScissor = new GlClearScissor();
        imageShape = new GlRect(GlShape.FILL_VIEWPORT_VERTICES_DATA, false);

        shapeDrawProgram = new GlProgramShapeDraw();

        // Both buffers use nearest filtering, so pixels read by the pipette and copied between
        // buffers are not interpolated.
        backgroundTexture = new GlFrameBufferTexture(stageWidth, stageHeight);
        backgroundTexture.setBehave(GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE);
        bufferTexture = new GlFrameBufferTexture(stageWidth, stageHeight);
        bufferTexture.setBehave(GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE);

        transparentIdentityTexture = new GlImageTexture();
        transparentIdentityTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_REPEAT);

        Drawable drawable = PESDK.getAppResource().getDrawable(R.drawable.imgly_transparent_identity_image_bg);
        float displayDensity = PESDK.getAppResource().getDisplayMetrics().density;
        // Falls back to 60 by 80 density units when the drawable reports no intrinsic size.
        int intrinsicWidth = drawable.getIntrinsicWidth() > 0 ? drawable
                .getIntrinsicWidth() : Math.round(60 * displayDensity);
        int intrinsicHeight = drawable.getIntrinsicHeight() > 0 ? drawable
                .getIntrinsicHeight() : Math.round(80 * displayDensity);
        Bitmap bitmap = BitmapFactoryUtils.drawResource(PESDK
                .getAppResource(), R.drawable.imgly_transparent_identity_image_bg, intrinsicWidth, intrinsicHeight);
        transparentIdentityTexture.setBitmap(bitmap);

        // Texture coordinates above 1 combined with GL_REPEAT tile the pattern at its native pixel
        // size; a stage 1080 wide with a tile 60 wide repeats 18 times.
        float xTexRatio = (float) this.stageWidth / intrinsicWidth;
        float yTexRatio = (float) this.stageHeight / intrinsicHeight;

        fullStageShape = new GlShape(GlShape.FILL_VIEWPORT_VERTICES_DATA, true);

        // Vertices run top-left, bottom-left, top-right, bottom-right for the triangle strip, and
        // texture v grows downward to match.
        stageShape = new GlShape(
                new float[]{
                        -1f, 1f,
                        -1f, -1f,
                        1f, 1f,
                        1f, -1f,
                },
                new float[]{
                        0, 0,
                        0, yTexRatio,
                        xTexRatio, 0,
                        xTexRatio, yTexRatio,
                }, true);

        // The reused transformation is reset here; doOperation loads it again from the show state
        // on every call.
        transformation.reset();
    }
}
