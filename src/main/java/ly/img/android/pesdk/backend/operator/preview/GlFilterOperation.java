/*
 * Applies the selected filter on the GPU. The filter can be a lookup-table filter, a hatch filter
 * or a duotone filter, each drawn with its own program into one shared framebuffer. doOperation
 * first compares the filter from the settings with the cached one, uploading a new lookup bitmap
 * and flagging dirty when it changed. It then redraws only while dirty. It returns the
 * framebuffer, or the input itself when no supported filter is selected. bindStateHandler and
 * glSetup must both run before the first doOperation.
 */
package ly.img.android.pesdk.backend.operator.preview;

import android.graphics.Color;
import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlImageTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.filter.DuotoneFilterAsset;
import ly.img.android.pesdk.backend.filter.FilterAsset;
import ly.img.android.pesdk.backend.filter.FilterAssetHatch;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.opengl.programs.GlProgram3DLut;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramDuoTone;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramHatch;
import ly.img.android.pesdk.utils.MathUtils;

/**
 * Operator for the GPU that adds a filter to the current texture.
 *
 * @see ly.img.android.pesdk.backend.filter.FilterAsset
 */
public class GlFilterOperation extends GlOperation {

  public GlShape shape;
  public GlProgram3DLut lutProgram;
  public GlProgramHatch hatchProgram;
  public GlProgramDuoTone duoToneProgram;
  public FilterSettings filterSettings;
  /**
   * Holds the cached filter when it is of a supported type, or null when the selected filter is of
   * any other type.
   */
  public FilterAsset currentFilter = null;
  public GlFrameBufferTexture frameBufferTexture;
  /**
   * Holds the lookup bitmap, which is sampled with nearest filtering and clamped edges.
   */
  public GlImageTexture lutTexture;


  @Override
  public GlTexture doOperation(GlTexture lastTexture) {
    FilterAsset filter = filterSettings.getFilter();
    // equals decides whether the filter changed; for an unchanged filter no bitmap is reloaded and
    // the dirty flag is left as it is.
    if (currentFilter == null || !currentFilter.equals(filter)) {
      if (filter instanceof LutColorFilterAsset) {
        currentFilter = filter;
        lutTexture.setBitmap(((LutColorFilterAsset) filter).getLutBitmap());
        flagAsDirty();
      } else if (filter instanceof FilterAssetHatch || filter instanceof DuotoneFilterAsset) {
        currentFilter = filter;
        flagAsDirty();
      } else {
        // Other filter types clear the cache without flagging dirty, so the input is then returned
        // as is.
        currentFilter = null;
      }
    }

    if (isDirty()) {
      // The framebuffer is resized to the input texture's size before any draw.
      frameBufferTexture.changeSize(lastTexture);

      if (currentFilter instanceof LutColorFilterAsset) {
        LutColorFilterAsset lutColorFilter = (LutColorFilterAsset) currentFilter;

        frameBufferTexture.startRecord();
        // External textures need the program's dynamic input mode, so the mode follows the input's
        // type on every redraw.
        lutProgram.setUseDynamicInput(lastTexture.isExternalTexture());
        shape.enable(lutProgram);

        // The texture resolution and tile counts describe how the lookup bitmap is laid out for
        // the shader.
        lutProgram.setUniformTexRes(lutColorFilter.getTextureSize());
        lutProgram.setUniformHTileCount(lutColorFilter.getHorizontalTileCount());
        lutProgram.setUniformVTileCount(lutColorFilter.getVerticalTileCount());
        lutProgram.setUniformIntensity(filterSettings.getIntensity());

        lutProgram.setUniformImage(lastTexture);
        lutProgram.setUniformLutTexture(lutTexture);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        shape.disable();

        frameBufferTexture.stopRecord();
      } else if (currentFilter instanceof FilterAssetHatch) {
        frameBufferTexture.startRecord();
        shape.enable(hatchProgram);

        // Hatch spacing scales with the shorter stage side; a 1080 by 1920 stage gives 1080 / 60 =
        // 18.
        hatchProgram.setDelta(Math.min(stageWidth, stageHeight) / 60);
        hatchProgram.setWidth(stageWidth);
        hatchProgram.setHeight(stageHeight);

        hatchProgram.setUniformImage(lastTexture);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        shape.disable();

        frameBufferTexture.stopRecord();
      } else if (currentFilter instanceof DuotoneFilterAsset) {
        DuotoneFilterAsset duotone = (DuotoneFilterAsset) currentFilter;
        int light = duotone.getLightColor();
        int dark = duotone.getDarkColor();

        frameBufferTexture.startRecord();
        duoToneProgram.setUseDynamicInput(lastTexture.isExternalTexture());
        shape.enable(duoToneProgram);

        // Intensity in 0..1 becomes -1..1, so 0.5 maps to 0 and 1 stays 1.
        float intensity = MathUtils.mapRange(filterSettings.getIntensity(), 0f, 1f, -1f, 1f);
        duoToneProgram.setUniformIntensity(intensity);
        // Each color channel is scaled from 0..255 into 0..1; for example, 255 gives 1.0 and 128
        // gives about 0.502.
        duoToneProgram.setUniformLight(Color.green(light) / 255.0f, Color.red(light) / 255.0f,
            Color.blue(light) / 255.0f, Color.alpha(light) / 255.0f);
        duoToneProgram.setUniformDark(Color.green(dark) / 255.0f, Color.red(dark) / 255.0f,
            Color.blue(dark) / 255.0f, Color.alpha(dark) / 255.0f);
        duoToneProgram.setUniformImage(lastTexture);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        shape.disable();

        frameBufferTexture.stopRecord();
      }

      // The flag is cleared even when no branch drew, which happens when the cache is null.
      removeDirtyFlag();
    }

    // Without a cached filter the input passes through; otherwise the framebuffer is returned,
    // whether it was just redrawn or kept from an earlier draw.
    return currentFilter == null ? lastTexture : frameBufferTexture;
  }

  @Override
  public void flagAsDirty() {
    super.flagAsDirty();
  }

  @Override
  public void glSetup() {
    shape = new GlShape(GlShape.FILL_VIEWPORT_VERTICES_DATA, true);
    lutProgram = new GlProgram3DLut();
    hatchProgram = new GlProgramHatch();
    duoToneProgram = new GlProgramDuoTone();

    lutTexture = new GlImageTexture();
    lutTexture.setBehave(GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE);

    frameBufferTexture = new GlFrameBufferTexture(stageWidth, stageHeight);
    frameBufferTexture.setBehave(GLES20.GL_NEAREST, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
  }

  @Override
  public void bindStateHandler(StateHandler stateHandler) {
    filterSettings = stateHandler.getSettingsModel(FilterSettings.class);
  }
}
