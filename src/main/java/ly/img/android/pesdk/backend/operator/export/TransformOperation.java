/*
 * Applies the rotation and optional horizontal mirror from TransformSettings on the export path
 * without drawing pixels itself. doOperation builds the transformation around the centre of the
 * previous result rectangle, attaches its inverse to the source request, and stores the answer's
 * bitmap as this region's result. The result rectangle is delegated to getPreviousResultRect, and
 * both matrices are recycled once the answer has been taken.
 */
package ly.img.android.pesdk.backend.operator.export;

import android.graphics.Rect;

import androidx.annotation.Keep;

import java.math.BigDecimal;

import ly.img.android.pesdk.backend.model.chunk.RequestI;
import ly.img.android.pesdk.backend.model.chunk.RequestResultI;
import ly.img.android.pesdk.backend.model.chunk.ResultRegionI;
import ly.img.android.pesdk.backend.model.chunk.SourceRequestAnswerI;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.TransformSettings;

public class TransformOperation extends Operation<TransformSettings> {

    @Keep
    public TransformOperation() {
        super(TransformSettings.class);
    }

    @Override
    public String getIdentifier() {
        return TransformOperation.class.getName();
    }

    @Override
    public Rect getResultRect(Operator operator, float scale) {
        return getPreviousResultRect(operator, scale);
    }

    /**
     * Rotates and optionally flips the source region around the center of the previous result.
     */
    @Override
    public RequestResultI doOperation(final Operator operator, final TransformSettings settings,
                                      final ResultRegionI resultRegion) {
        RequestResultI result = resultRegion.getRequestResult();
        RequestI request = resultRegion.generateSourceRequest();

        Rect previousResultRect = getPreviousResultRect(operator);

        Transformation transformation = Transformation.obtain();
        // Rotation pivots on the previous rectangle's centre; for a 200 by 100 rectangle at the
        // origin the pivot is (100, 50).
        transformation.postRotate(settings.getRotation(), previousResultRect.centerX(), previousResultRect.centerY());
        if (settings.isHorizontalFlipped()) {
            // postScale comes after the rotation, so the mirror about the same centre follows the
            // rotation.
            transformation.postScale(-1, 1, previousResultRect.centerX(), previousResultRect.centerY());
        }

        Transformation invert = transformation.obtainInverted();
        request.setMatrix(invert);

        SourceRequestAnswerI requestAnswerI = requestSourceAnswer(operator, request);
        result.setResult(requestAnswerI.getAsBitmap());

        // Recycling waits until the request has been answered, since the request was given invert.
        transformation.recycle();
        invert.recycle();

        return result;
    }

    @Override
    public BigDecimal getEstimatedMemoryConsumptionFactor(Operator operator, TransformSettings settings) {
        return new BigDecimal("1");
    }

    @Override
    public boolean isReady(TransformSettings settings) {
        return true;
    }
}
