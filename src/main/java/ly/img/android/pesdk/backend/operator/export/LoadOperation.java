package ly.img.android.pesdk.backend.operator.export;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.Keep;

import java.math.BigDecimal;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.chunk.RequestResultI;
import ly.img.android.pesdk.backend.model.chunk.ResultRegionI;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;

/**
 * First stage of the export chain: the source image of EditorLoadSettings, turned upright by its
 * angle, drawn into the region that the stage above asks for.
 */
public class LoadOperation extends Operation<EditorLoadSettings> {

    @Keep
    public LoadOperation() {
        super(EditorLoadSettings.class);
    }

    @Override
    public String getIdentifier() {
        return LoadOperation.class.getName();
    }

    /** The upright image at the sampling scale. */
    @Override
    public Rect getResultRect(Operator operator, float previewScale) {
        EditorLoadSettings settings = getState(operator);
        return new Rect(0, 0, Math.round(settings.getImageSourceWidth() * previewScale), Math.round(settings.getImageSourceHeight() * previewScale));
    }

    /** The export can start once the size of the source is known. */
    @Override
    public boolean isReady(EditorLoadSettings settings) {
        return settings.hasSize();
    }

    /**
     * The region's matrix maps result coordinates to source coordinates, so the source is drawn
     * through its inverse.
     */
    @Override
    public RequestResultI doOperation(Operator operator, EditorLoadSettings settings, ResultRegionI resultRegion) {
        RequestResultI result = resultRegion.getRequestResult();
        float sampling = resultRegion.getSourceSampling();
        // Without a rect from the region, the whole upright image at the sampling scale is drawn.
        Rect rect = resultRegion.getRect() != null ? resultRegion.getRect() : getResultRect(operator, sampling);

        // At least 1x1, since a bitmap can't have a zero side.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(rect.width(), 1), Math.max(rect.height(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Canvas steps apply to a drawn point in reverse order: scaled by the sampling, mapped by
        // the inverse, then moved so the region's top left lands at 0,0.
        canvas.translate(-rect.left, -rect.top);
        if (resultRegion.getMatrix() != null) {
            Transformation toResult = resultRegion.getMatrix().obtainInverted();
            canvas.concat(toResult);
            toResult.recycle();
        }
        canvas.scale(sampling, sampling);

        Bitmap source = ImageSource.create(settings.getImageSource()).getBitmap();
        Transformation upright = Transformation.obtain();
        // Rotating turns the bounds around the origin, so they are moved back to start at 0,0. At
        // 90 degrees a 400x300 source spans x from -300 to 0, and the shift by 300 gives 300x400
        // at the origin.
        upright.setRotate(settings.getImageSourceAngle());
        RectF bounds = new RectF(0, 0, source.getWidth(), source.getHeight());
        upright.mapRect(bounds);
        upright.postTranslate(-bounds.left, -bounds.top);
        // Filtering smooths the source when the sampling scales it.
        canvas.drawBitmap(source, upright, new Paint(Paint.FILTER_BITMAP_FLAG));
        upright.recycle();
        // The source is decoded for this region alone and recycled once drawn.
        source.recycle();

        canvas.setBitmap(null);
        result.setResult(bitmap);
        return result;
    }

    @Override
    public BigDecimal getEstimatedMemoryConsumptionFactor(Operator operator, EditorLoadSettings settings) {
        return new BigDecimal("1");
    }
}
