/*
 * Sharpens an image region on the export path with a RenderScript kernel, or passes the source
 * bitmap through when the sharpness equals ColorAdjustmentSettings.DEFAULT_SHARPNESS. doOperation
 * requests the source for the result region, runs the kernel from the source into a new ARGB_8888
 * bitmap of the same size, recycles the source and stores the new bitmap as the region's result.
 * The script is built lazily on the context taken at construction; getSharpnessScript and
 * doOperation synchronize on the instance, so runs on one operation never overlap.
 */
package ly.img.android.pesdk.backend.operator.export;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.Keep;
import androidx.renderscript.Allocation;
import androidx.renderscript.RenderScript;

import java.math.BigDecimal;

import ly.img.android.PESDK;
import ly.img.android.ScriptC_render_sharpness;
import ly.img.android.pesdk.backend.model.chunk.RequestI;
import ly.img.android.pesdk.backend.model.chunk.RequestResultI;
import ly.img.android.pesdk.backend.model.chunk.ResultRegionI;
import ly.img.android.pesdk.backend.model.chunk.SourceRequestAnswerI;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;

public class SharpnessOperation extends Operation<ColorAdjustmentSettings> {
    public ScriptC_render_sharpness sharpnessScript;
    public RenderScript rs;

    /**
     * Operator's add(Class) and add(String) build operations through newInstance, which needs this
     * public no-argument constructor; Keep stops code shrinking from removing it.
     */
    @Keep
    public SharpnessOperation() {
        super(ColorAdjustmentSettings.class);
        rs = PESDK.getAppRsContext();
    }

    @Override
    public String getIdentifier() {
        return SharpnessOperation.class.getName();
    }

    @Override
    public Rect getResultRect(Operator operator, float scale) {
        return getPreviousResultRect(operator, scale);
    }

    /**
     * Fetches the sharpness script.
     *
     * @return sharpness script
     */
    public synchronized ScriptC_render_sharpness getSharpnessScript() {
        // The script is built once and then shared by every later run of this instance.
        if (sharpnessScript == null) {
            sharpnessScript = new ScriptC_render_sharpness(rs);
        }
        return sharpnessScript;
    }


    /**
     * Sharpens the source region with the sharpness RenderScript unless the sharpness is at its default.
     */
    @Override
    public synchronized RequestResultI doOperation(final Operator operator, final ColorAdjustmentSettings settings,
                                                   final ResultRegionI resultRegion) {
        RequestI request = resultRegion.generateSourceRequest();
        SourceRequestAnswerI sourceRequestAnswer = requestSourceAnswer(operator, request);
        RequestResultI result = resultRegion.getRequestResult();
        Bitmap source = sourceRequestAnswer.getAsBitmap();
        // Exact float comparison: any other value, however close, takes the sharpening branch. In
        // the pass-through case the source bitmap itself becomes the result and is not recycled.
        if (settings.getSharpness() == ColorAdjustmentSettings.DEFAULT_SHARPNESS) {
            result.setResult(source);
        } else {
            ScriptC_render_sharpness script = getSharpnessScript();

            Bitmap destination = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

            Allocation input = Allocation.createFromBitmap(rs, source);
            Allocation output = Allocation.createFromBitmap(rs, destination);

            script.set_inputImage(input);
            // The kernel gets the largest valid column and row index, e.g. 639 and 479 for a 640
            // by 480 source.
            script.set_xDim(source.getWidth() - 1);
            script.set_yDim(source.getHeight() - 1);

            script.set_sharpnessValue(settings.getSharpness());

            input.syncAll(Allocation.USAGE_SCRIPT);

            script.forEach_root(output);
            output.syncAll(Allocation.USAGE_SCRIPT);
            output.copyTo(destination);

            input.destroy();
            output.destroy();

            // Recycling waits until the output has been copied back into destination; after this
            // the answer's bitmap is no longer usable.
            source.recycle();

            result.setResult(destination);
        }
        return result;
    }

    @Override
    public BigDecimal getEstimatedMemoryConsumptionFactor(Operator operator, ColorAdjustmentSettings settings) {
        if (settings.getSharpness() == 0.0f) {
            return new BigDecimal("1");
        } else {
            // input + return = 2
            return new BigDecimal("2");
        }
    }

    @Override
    public boolean isReady(ColorAdjustmentSettings settings) {
        return true;
    }
}
