package ly.img.android.pesdk.backend.operator.export;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.Keep;
import androidx.renderscript.Allocation;
import androidx.renderscript.Float4;
import androidx.renderscript.Matrix4f;
import androidx.renderscript.RenderScript;

import java.math.BigDecimal;

import ly.img.android.PESDK;
import ly.img.android.ScriptC_render_adjust;
import ly.img.android.ScriptC_render_adjust_v6_5_1;
import ly.img.android.pesdk.backend.model.chunk.RequestResultI;
import ly.img.android.pesdk.backend.model.chunk.ResultRegionI;
import ly.img.android.pesdk.backend.model.chunk.SourceRequestAnswerI;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.utils.ColorMatrixUtils;

/**
 * Overall color management operator to handle color adjustments including: exposure, saturation, contrast and
 * brightness
 */
public class ColorAdjustmentOperation extends Operation<ColorAdjustmentSettings> {

    public ScriptC_render_adjust adjustScript;

    public RenderScript rs;

    @Keep
    public ColorAdjustmentOperation() {
        super(ColorAdjustmentSettings.class);
        rs = PESDK.getAppRsContext();
    }

    /**
     * Change the ColorMatrix for a paint to the settings of the given ColorAdjustmentsSettings
     *
     * @param paint           the paint to change
     * @param colorAdjustment {@link ColorAdjustmentSettings} to read values from
     */
    public static void changePaintColorMatrix(Paint paint, ColorAdjustmentSettings colorAdjustment) {
        // This replaces any colour filter already set on the paint.
        paint.setColorFilter(new android.graphics.ColorMatrixColorFilter(createColorMatrix(colorAdjustment)));
    }

    /**
     * Create a new {@link ColorMatrix} with values from a {@link ColorAdjustmentSettings} state
     *
     * @param colorAdjustment The state to read values to set in the ColorMatrix by the given {@link
     *                        ColorAdjustmentSettings} state
     * @return The resulting ColorMatrix with values set by {@link ColorAdjustmentSettings}
     */
    public static ColorMatrix createColorMatrix(ColorAdjustmentSettings colorAdjustment) {
        ColorMatrix cm = new ColorMatrix();
        setColorMatrixValues(colorAdjustment, cm);
        return cm;
    }

    /**
     * Set the values of a existing {@link ColorMatrix} to values from a {@link ColorAdjustmentSettings} state
     *
     * @param colorAdjustment The state to read values to set in the ColorMatrix by the given {@link
     *                        ColorAdjustmentSettings} state
     * @param colorMatrix     The {@link ColorMatrix} instance to write the value in to.
     * @return The modified {@link ColorMatrix}
     */
    public static ColorMatrix setColorMatrixValues(ColorAdjustmentSettings colorAdjustment, ColorMatrix colorMatrix) {
        // Reset first so values left in a reused matrix do not leak into the new result.
        colorMatrix.reset();
        float exposure = colorAdjustment.getExposure();
        float contrast = colorAdjustment.getContrast();

        float saturation = colorAdjustment.getSaturation();
        float brightness = colorAdjustment.getBrightness();
        // postConcat order matters because matrix products do not commute. Exposure is applied
        // first, then saturation, contrast and finally brightness. Changing the order changes the
        // output colours.
        colorMatrix.postConcat(ColorMatrixUtils.generateExposureMatrix(exposure));
        colorMatrix.postConcat(ColorMatrixUtils.generateSaturationMatrix(saturation));
        colorMatrix.postConcat(ColorMatrixUtils.generateContrastMatrix(contrast));
        colorMatrix.postConcat(ColorMatrixUtils.generateBrightnessMatrix(brightness));

        return colorMatrix;
    }


    /**
     * Get the lazily created instance of the ScriptC_render_adjust
     *
     * @return instance of the ScriptC_render_adjust
     */
    public synchronized ScriptC_render_adjust getAdjustScript() {
        if (adjustScript == null) {
            adjustScript = new ScriptC_render_adjust(rs);
        }
        return adjustScript;
    }

    @Override
    public boolean isReady(ColorAdjustmentSettings settings) {
        return true;
    }

    @Override
    public String getIdentifier() {
        return ColorAdjustmentOperation.class.getName();
    }

    @Override
    public Rect getResultRect(Operator operator, float scale) {
        return getPreviousResultRect(operator, scale);
    }

    @Override
    public RequestResultI doOperation(Operator operator,
                                      ColorAdjustmentSettings settings,
                                      ResultRegionI resultRegion) {


        SourceRequestAnswerI sourceRequestAnswer = requestSourceAnswer(operator, resultRegion.generateSourceRequest());
        RequestResultI requestResult = resultRegion.getRequestResult();

        ScriptC_render_adjust_v6_5_1 script = getAdjustScript();
        Bitmap sourceBitmap = sourceRequestAnswer.getAsBitmap();

        // The allocation is backed by the source bitmap and is destroyed once the result has been
        // copied back.
        Allocation data = Allocation.createFromBitmap(rs, sourceBitmap);
        float[] rsColorMatrix = new float[16];
        ColorMatrix colorMatrix = createColorMatrix(settings);
        float[] matrix = colorMatrix.getArray();

        // 4x4 matrix needs to be stored as 16x1 array for RS
        float v;
        for (int i = 0; i < 16; i++) {
            // This converts the 4x5 row-major ColorMatrix to column order for the 4x4 RS matrix.
            // Index i reads row i % 4 and column i / 4; for example, i = 4 reads matrix[1].
            v = matrix[(i % 4) * 5 + i / 4];
            rsColorMatrix[i] = v;
        }

        script.set_inputImage(data);
        script.set_gammaValue(settings.getGamma());
        script.set_shadowsValue(settings.getShadow());
        script.set_highlightsValue(settings.getHighlight());
        script.set_temperatureValue(settings.getTemperature());
        script.set_blacksValue(settings.getBlacks());
        script.set_whitesValue(settings.getWhites());
        script.set_colorMatrix(new Matrix4f(rsColorMatrix));
        // These are the offset column of each row (4, 9, 14, 19), scaled from the 0..255 range by
        // 1/255.
        script.set_colorOffset(new Float4(matrix[4] / 255f, matrix[9] / 255f, matrix[14] / 255f,
                matrix[19] / 255f));

        // The script runs with the same allocation as input and output. The result is then copied
        // back into sourceBitmap, so the source is modified in place and no second bitmap is
        // needed.
        script.forEach_root(data);

        data.syncAll(Allocation.USAGE_SCRIPT);
        data.copyTo(sourceBitmap);

        data.destroy();

        requestResult.setResult(sourceBitmap);

        //Dereference the Script to discard it by the gc
        adjustScript = null;

        return requestResult;
    }

    @Override
    public BigDecimal getEstimatedMemoryConsumptionFactor(Operator operator, ColorAdjustmentSettings settings) {
        // In-place processing means only the source bitmap is held, so the factor is 1.
        return new BigDecimal("1");
    }
}
