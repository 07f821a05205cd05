/*
 * Draws the editor's layers onto the pixels of one output region after fetching those pixels from
 * the operation below. The region's result rect is the bounding rect of the previous result rect
 * after rotation and an optional horizontal flip about its center. The same transformation is
 * handed to each layer. Layers are drawn in list order, either onto one shared canvas or by
 * returning a bitmap, and the final bitmap becomes the region's result.
 */
package ly.img.android.pesdk.backend.operator.export;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.util.List;

import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.layer.base.ProcessableLayerI;
import ly.img.android.pesdk.backend.layer.base.RenderToBitmapLayerI;
import ly.img.android.pesdk.backend.layer.base.RenderToCanvasLayerI;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.chunk.RequestI;
import ly.img.android.pesdk.backend.model.chunk.RequestResultI;
import ly.img.android.pesdk.backend.model.chunk.ResultRegionI;
import ly.img.android.pesdk.backend.model.chunk.SourceRequestAnswerI;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.LayerList;

public class LayerOperation extends Operation<LayerListSettings> {
    @Keep
    public LayerOperation() {
        super(LayerListSettings.class);
    }

    /**
     * Rotation about the rect's center is added first, then the horizontal flip about the same
     * center; because both are post-applied, the flip acts on the already rotated image.
     */
    private Transformation getTransformation(TransformSettings transformSettings, Rect preConvertRect) {
        Transformation transformation = Transformation.obtain();
        transformation.postRotate(transformSettings.getRotation(), preConvertRect.centerX(), preConvertRect.centerY());
        if (transformSettings.isHorizontalFlipped()) {
            transformation.postScale(-1, 1, preConvertRect.centerX(), preConvertRect.centerY());
        }

        return transformation;
    }

    @Override
    public String getIdentifier() {
        return LayerOperation.class.getName();
    }

    @Override
    public Rect getResultRect(Operator callingOperator, float previewScale) {
        TransformSettings transformSettings = callingOperator.getState(TransformSettings.class);
        Rect preConvertRect = getPreviousResultRect(callingOperator, previewScale);

        Transformation transformation = getTransformation(transformSettings, preConvertRect);

        // The fit rect is the area the transformed previous rect covers; it is rounded to integer
        // bounds, and the pooled MultiRect is recycled after the rounded Rect is taken from it.
        MultiRect rect = transformSettings.getFitRect(MultiRect.obtain(), transformation, preConvertRect);

        Rect round = rect.getRounded();
        rect.recycle();

        return round;
    }

    @Override
    public boolean isReady(LayerListSettings stateModel) {
        return true;
    }

    @Override
    public RequestResultI doOperation(final Operator operator, final LayerListSettings stateModel, ResultRegionI regionRequest) {
        RequestResultI resultFuture = regionRequest.getRequestResult();


        final RequestI sourceRequest = regionRequest.generateSourceRequest();


        SourceRequestAnswerI sourceAnswer = requestSourceAnswer(operator, sourceRequest);


        final Rect outputRect = regionRequest.getRect();
        Bitmap bitmap = sourceAnswer.getAsBitmap();
        Canvas bitmapCanvas = new Canvas(bitmap);

        // The canvas is translated by the region's negative top-left corner so layers can draw in
        // image coordinates. Example: for a region starting at (512, 256), a point at (512, 256)
        // lands on bitmap pixel (0, 0). The clip is set after the translation, so it is also in
        // image coordinates and keeps drawing inside the region.
        bitmapCanvas.save();
        bitmapCanvas.translate(-outputRect.left, -outputRect.top);
        bitmapCanvas.clipRect(outputRect);
        List<LayerListSettings.LayerSettings> layerSettings = stateModel.cloneLayerSettingsList();

        if (layerSettings.getClass() != LayerList.class) {
            // cloneLayerSettingsList() must return an instance of LayerList
            throw new RuntimeException();
        }

        int currentLayerNumber = 0;
        // Both rects are taken at the region's sampling to match the scale of its pixels:
        // preConvertRect is the image before rotation and flip, and resultRect is the bounds after
        // them.
        final Rect preConvertRect = getPreviousResultRect(operator, regionRequest.getSourceSampling());
        final Rect resultRect = getResultRect(operator, regionRequest.getSourceSampling());

        Transformation transformation = getTransformation(operator.getState(TransformSettings.class), preConvertRect);

        for (LayerListSettings.LayerSettings layerSetting : layerSettings) {
            LayerI layer = layerSetting.getLayer();
            // Progress at level 2 counts layers, so with 4 layers it reports parts 0 through 3 out
            // of 4.
            setLevelProgress(operator, 2, layerSettings.size(), currentLayerNumber++);

            // Layers that aren't ProcessableLayerI, or that are processable but of neither render
            // type, are skipped without drawing.
            if (layer instanceof ProcessableLayerI) {
                Rect src;
                Rect dst;
                ProcessableLayerI processLayer = (ProcessableLayerI) layer;

                // Layers that need the whole image get the untransformed previous rect as their
                // source; the rest get the transformed result rect. Both use the region's rect as
                // the destination.
                if (processLayer.needFullImageRegion()) {
                    src = RectRecycler.obtain(preConvertRect);
                    dst = RectRecycler.obtain(outputRect);
                } else {
                    src = RectRecycler.obtain(resultRect);
                    dst = RectRecycler.obtain(outputRect);
                }

                if (processLayer instanceof RenderToBitmapLayerI) {
                    // A bitmap layer may return a different bitmap, which is then passed to the
                    // next bitmap layer and becomes the result.
                    bitmap = ((RenderToBitmapLayerI) processLayer).renderToBitmap(bitmap, src, dst, transformation);
                } else if (processLayer instanceof RenderToCanvasLayerI) {
                    ((RenderToCanvasLayerI) processLayer).renderToCanvas(bitmapCanvas, src, dst, transformation);
                }
                RectRecycler.recycle(src);
            }
        }

        // Restoring undoes the translation and clip, and detaching the bitmap leaves the canvas
        // with no reference to it before the bitmap is handed on as the result.
        bitmapCanvas.restore();
        bitmapCanvas.setBitmap(null);


        resultFuture.setResult(bitmap);


        return resultFuture;

    }

    /**
     * A constant factor of 3 for this step, read by getNecessaryMemory when sizing chunks.
     */
    @Override
    public BigDecimal getEstimatedMemoryConsumptionFactor(Operator operator, LayerListSettings layerListModel) {
        return new BigDecimal("3");
    }

}
