/*
 * Applies a clarity effect to one region of the image with a RenderScript kernel. doOperation gets
 * the source region as a bitmap from the previous operator. When the clarity setting is zero, that
 * bitmap is passed on unchanged. Otherwise a saturation-and-contrast matrix is built, repacked for
 * RenderScript and run with the clarity value into a new ARGB_8888 bitmap. The script is created
 * lazily by getClarityScript and dropped after each non-zero run; both methods are synchronized on
 * the instance, so the shared script and colorMatrix are not used by two of these calls at once.
 */
package ly.img.android.pesdk.backend.operator.export;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Rect;

import androidx.annotation.Keep;
import androidx.renderscript.Allocation;
import androidx.renderscript.Float4;
import androidx.renderscript.Matrix4f;
import androidx.renderscript.RenderScript;

import java.math.BigDecimal;

import ly.img.android.PESDK;
import ly.img.android.ScriptC_render_clarity;
import ly.img.android.ScriptC_render_clarity_v6_5_0;
import ly.img.android.pesdk.backend.model.chunk.RequestResultI;
import ly.img.android.pesdk.backend.model.chunk.ResultRegionI;
import ly.img.android.pesdk.backend.model.chunk.SourceRequestAnswerI;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.utils.ColorMatrixUtils;

/**
 * Operator to handle clarity adjustments, based on saturation and contrast changes
 */
public class ClarityOperation extends Operation<ColorAdjustmentSettings> {
    public ScriptC_render_clarity clarityScript;
    /**
     * Reused on every non-zero run and reset before each use, so no earlier settings carry over.
     */
    public ColorMatrix colorMatrix;
    /**
     * Taken once from the app-wide context and used for the script and for every Allocation.
     */
    public RenderScript rs;

    @Keep
    public ClarityOperation() {
        super(ColorAdjustmentSettings.class);
        colorMatrix = new ColorMatrix();
        rs = PESDK.getAppRsContext();
    }

    /**
     * Get the lazily created instance of the ScriptC_render_clarity
     *
     * @return instance of the ScriptC_render_clarity
     */
    public synchronized ScriptC_render_clarity getClarityScript() {
        // Null at first and again after each non-zero doOperation drops the script, so the next
        // call builds a fresh one.
        if (clarityScript == null) {
            clarityScript = new ScriptC_render_clarity(rs);
        }
        return clarityScript;
    }

    @Override
    public boolean isReady(ColorAdjustmentSettings settings) {
        return true;
    }

    @Override
    public String getIdentifier() {
        return ClarityOperation.class.getName();
    }

    @Override
    public Rect getResultRect(Operator operator, float scale) {
        return getPreviousResultRect(operator, scale);
    }

    @Override
    public synchronized RequestResultI doOperation(Operator operator,
                                                   ColorAdjustmentSettings settings,
                                                   ResultRegionI resultRegion) {


        SourceRequestAnswerI sourceRequestAnswer = requestSourceAnswer(operator,
                resultRegion.generateSourceRequest());

        RequestResultI requestResult = resultRegion.getRequestResult();

        ScriptC_render_clarity_v6_5_0 script = getClarityScript();
        Bitmap sourceBitmap = sourceRequestAnswer.getAsBitmap();

        // An exact zero skips all RenderScript work and the extra bitmap.
        if (settings.getClarity() != 0f) {
            Allocation source = Allocation.createFromBitmap(rs, sourceBitmap);

            //Set the input Allocation
            script.set_inputImage(source);

            // set the sample size to be used
            // do this only if the clarity effect is requested in the settings
            int xDim = sourceBitmap.getWidth() - 1;
            // Last valid pixel indices, e.g. a 100x80 bitmap gives 99 and 79.
            int yDim = sourceBitmap.getHeight() - 1;

            script.set_xDim(xDim);
            script.set_yDim(yDim);

            // set the settings to the RS-Script
            float clarityValue = settings.getClarity();

            // Compute the main clarity parameter / reset the color matrix to its default value
            colorMatrix.reset();
            // Both factors scale with the clarity value, e.g. clarity 0.5 gives saturation -0.15
            // and contrast 0.05, concatenated in that order.
            colorMatrix.postConcat(ColorMatrixUtils.generateSaturationMatrix(-0.3f * clarityValue));
            colorMatrix.postConcat(ColorMatrixUtils.generateContrastMatrix(0.1f * clarityValue));

            // 4x4 matrix needs to be stored as 16x1 array for RS
            float[] rsColorMatrix = new float[16];
            float[] matrix = colorMatrix.getArray();

            float v;
            for (int i = 0; i < 16; i++) {
                // ColorMatrix stores 4 rows of 5 floats; this takes the 4x4 part column by column,
                // e.g. i=6 gives (6%4)*5+6/4 = 11, which is row 2, column 1.
                v = matrix[(i % 4) * 5 + i / 4];
                rsColorMatrix[i] = v;
            }
            script.set_colorMatrix(new Matrix4f(rsColorMatrix));
            // The fifth entry of each row is an offset on a 0..255 scale, divided by 255 to match
            // the 0..1 colors the script works with.
            script.set_colorOffset(new Float4(matrix[4] / 255f, matrix[9] / 255f, matrix[14] / 255f,
                    matrix[19] / 255f));
            script.set_clarityValue(clarityValue);

            // A separate output bitmap the size of the source, which is why the memory factor
            // below is 2 in this case.
            Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),
                    sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);

            Allocation result = Allocation.createFromBitmap(rs, resultBitmap);

            //Run Script
            script.forEach_root(result);
            // Syncing and copying bring the kernel output into resultBitmap before both
            // allocations are destroyed.
            result.syncAll(Allocation.USAGE_SCRIPT);

            result.copyTo(resultBitmap);

            source.destroy();
            result.destroy();

            requestResult.setResult(resultBitmap);

            // Recycled only in this branch, because the result is a different bitmap; in the zero
            // branch the source itself is the result.
            sourceBitmap.recycle();

            //Destroy the Script and drop the reference
            clarityScript.destroy();
            clarityScript = null;
        } else {
            // no adjustments done: we return the source bitmap
            requestResult.setResult(sourceBitmap);
        }
        return requestResult;
    }

    @Override
    public BigDecimal getEstimatedMemoryConsumptionFactor(Operator operator, ColorAdjustmentSettings settings) {
        // 2 accounts for the second full-size bitmap made for a non-zero clarity, 1 for passing
        // the source through.
        if (settings.getClarity() != 0f) {
            return new BigDecimal("2");
        } else {
            return new BigDecimal("1");
        }
    }
}
