/*
 * Renders the selected filter asset onto the source region supplied by the previous operator. With
 * no filter set, or with the "imgly_filter_none" id, the source bitmap becomes the result
 * unchanged. Otherwise the asset's lookup table is preloaded and the asset renders the bitmap at
 * the chosen intensity. The result rect is taken from the previous operator, and the memory factor
 * is always 1.
 */
package ly.img.android.pesdk.backend.operator.export;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.Keep;

import java.math.BigDecimal;

import ly.img.android.pesdk.backend.filter.FilterAsset;
import ly.img.android.pesdk.backend.model.chunk.RequestResultI;
import ly.img.android.pesdk.backend.model.chunk.ResultRegionI;
import ly.img.android.pesdk.backend.model.chunk.SourceRequestAnswerI;
import ly.img.android.pesdk.backend.model.state.FilterSettings;

/**
 * Operator to handle the render of filters
 */
public class FilterOperation extends Operation<FilterSettings> {

    @Keep
    public FilterOperation() {
        super(FilterSettings.class);
    }

    @Override
    public boolean isReady(FilterSettings settings) {
        return true;
    }

    @Override
    public String getIdentifier() {
        return FilterOperation.class.getName();
    }

    @Override
    public Rect getResultRect(Operator operator, float scale) {
        return getPreviousResultRect(operator, scale);
    }

    @Override
    public synchronized RequestResultI doOperation(Operator operator, FilterSettings settings,
            ResultRegionI resultRegion) {
        SourceRequestAnswerI sourceRequestAnswer = requestSourceAnswer(operator,
                resultRegion.generateSourceRequest());

        RequestResultI requestResult = resultRegion.getRequestResult();

        FilterAsset filterAsset = settings.getFilter();


        // The null check comes first, so getId is never called on a missing asset.
        if (filterAsset == null || "imgly_filter_none".equals(filterAsset.getId())) {
            requestResult.setResult(sourceRequestAnswer.getAsBitmap());
        } else {
            // Loads the lookup table before renderImage uses it.
            filterAsset.preloadLut();
            Bitmap inBitmap = sourceRequestAnswer.getAsBitmap();

            // Passes the settings' intensity and the region's imprecise-request flag on to the
            // asset, whose returned bitmap becomes the result.
            Bitmap outBitmap = filterAsset.renderImage(
                    inBitmap,
                    settings.getIntensity(),
                    resultRegion.isImpreciseRequest());
            requestResult.setResult(outBitmap);
        }

        return requestResult;
    }

    @Override
    public BigDecimal getEstimatedMemoryConsumptionFactor(Operator operator, FilterSettings settings) {
        return new BigDecimal("1");
    }
}
