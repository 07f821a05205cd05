package ly.img.android.pesdk.backend.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.renderscript.Allocation;
import androidx.renderscript.RenderScript;
import androidx.renderscript.Script;

import ly.img.android.PESDK;
import ly.img.android.ScriptC_render_blend;
import ly.img.android.pesdk.annotations.RENDERSCRIPT_VERSION_MASTER;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.constant.BlendMode;

/**
 * Is helper class to blend together two Bitmap with a BlendMode into one.
 */
@SuppressWarnings("WeakerAccess")
@RENDERSCRIPT_VERSION_MASTER
public class BlendFilter {
  public RenderScript rs = PESDK.getAppRsContext();

  /**
   * Calculates a rect of the source size that is scaled to fill the target area and centered in it
   *
   * @param fitX      the width of the area to fill
   * @param fitY      the height of the area to fill
   * @param fitWidth  the width of the source
   * @param fitHeight the height of the source
   * @return a new obtained MultiRect that is scaled and centered
   */
  private MultiRect generateScaleToFillRect(int fitX, int fitY, int fitWidth, int fitHeight) {

    // Comparing the aspect ratios picks the scale that fully covers the area. For example, a
    // 100x100 source in a 200x100 area has ratio 1 against 2, so scale = 200/100 = 2, giving a
    // 200x200 rect centred on (100, 50).
    float physicalRatio = fitX / (float) fitY;
    float bitmapRatio = fitWidth / (float) fitHeight;

    float scale = bitmapRatio < physicalRatio ?
        fitX / (float) fitWidth : fitY / (float) fitHeight;

    MultiRect scaleToFillRect = MultiRect.obtain(0, 0, fitWidth, fitHeight);
    scaleToFillRect.scaleSize(scale);
    // Integer halves, so with odd sizes the centre is rounded down by half a pixel.
    scaleToFillRect.setCenter(fitX / 2, fitY / 2);

    return scaleToFillRect;
  }

  /**
   * Blend two images.
   *
   * @param blendMode  the BlendMode to used to blend the two images
   * @param background the background, this images define the size of the resulted image
   * @param source     the source image does also scale and moved to fit the background size
   * @param intensity  the intensity of how strong the source image is
   * @param output     if this is null new bitmap will be created. The background could not be used
   *                   here.
   * @return the output image or a new created if "output" was null
   */
  public Bitmap blendBitmap(BlendMode blendMode,
                            Bitmap background,
                            Bitmap source,
                            float intensity,
                            Bitmap output) {

    Allocation backgroundIn = Allocation.createFromBitmap(rs, background);
    Allocation out;

    // The output gets overwritten with the scaled source and is the kernel target, so it must not
    // share memory with either input.
    if (output == background)
      throw new RuntimeException("output can not be the background");
    if (output == source)
      throw new RuntimeException("output can not be the source");


    if (output == null) {
      output = Bitmap.createBitmap(background.getWidth(), background.getHeight(),
          Bitmap.Config.ARGB_8888);
      out = Allocation.createFromBitmap(rs, output);
    } else
      out = Allocation.createFromBitmap(rs, output);

    Allocation overlayIn;
    // A source of the same size is used directly; otherwise it is drawn scaled to fill into
    // output, and output then serves as the overlay input.
    if (output.getWidth() == source.getWidth() && output.getHeight() == source.getHeight())
      overlayIn = Allocation.createFromBitmap(rs, source);
    else {
      Paint tempPaint = new Paint();
      tempPaint.setAntiAlias(true);
      tempPaint.setFilterBitmap(true);
      // Clearing to transparent keeps old pixels out of any area the scaled source leaves
      // uncovered.
      output.eraseColor(0x00000000);

      Canvas sourceDrawerCanvas = new Canvas(output);
      final MultiRect scaleToFillRect = generateScaleToFillRect(output.getWidth(),
          output.getHeight(), source.getWidth(), source.getHeight());
      sourceDrawerCanvas.drawBitmap(source, null, scaleToFillRect, tempPaint);
      scaleToFillRect.recycle();

      overlayIn = Allocation.createFromBitmap(rs, output);
      // Detaches the bitmap from the canvas once the allocation has been made.
      sourceDrawerCanvas.setBitmap(null);
    }


    ScriptC_render_blend sc = new ScriptC_render_blend(rs);

    sc.set_rsAllocationOverlay(overlayIn);
    sc.set_rsAllocationBackground(backgroundIn);
    sc.set_intensity(intensity);
    Script.LaunchOptions options = new Script.LaunchOptions();

    // The launch is limited to the smaller of the two sizes, so a background of a different size
    // is not indexed past its bounds.
    options.setX(0, Math.min(background.getWidth(), output.getWidth()));
    options.setY(0, Math.min(background.getHeight(), output.getHeight()));


    switch (blendMode) {
      case LIGHTEN:
        sc.forEach_lighten(out, options);
        break;
      case DARKEN:
        sc.forEach_darken(out, options);
        break;
      case MULTIPLY:
        sc.forEach_multiply(out, options);
        break;
      case OVERLAY:
        sc.forEach_overlay(out, options);
        break;
      case COLOR_BURN:
        sc.forEach_colorBurn(out, options);
        break;
      case HARD_LIGHT:
        sc.forEach_hardLight(out, options);
        break;
      case SCREEN:
        sc.forEach_screen(out, options);
        break;
      case SOFT_LIGHT:
        sc.forEach_softLight(out, options);
        break;
      case NORMAL:
        sc.forEach_normal(out, options);
        break;
      default:
        throw new RuntimeException("Blend mode unsupported");
    }

    out.copyTo(output);
    out.destroy();
    // When output was used as the overlay, overlayIn is a separate allocation from out and is destroyed
    // on its own; the checks avoid destroying out twice.
    if (backgroundIn != out)
      backgroundIn.destroy();
    if (overlayIn != out)
      overlayIn.destroy();
    sc.destroy();

    return output;
  }
}
