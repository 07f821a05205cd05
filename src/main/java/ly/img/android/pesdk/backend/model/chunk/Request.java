package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A request and, seen from the stage that answers it, its result region.
 */
public class Request implements RequestI, ResultRegionI {
    public final boolean isPreviewRequest;
    private Rect rect = null;
    private Transformation matrix = null;
    private float sourceSampling = 1f;
    private boolean impreciseRequest = false;

    public Request(boolean isPreviewRequest) {
        this.isPreviewRequest = isPreviewRequest;
    }

    @Override
    public void setRect(Rect rect) {
        // A copy, so later changes to the caller's Rect do not move the region.
        this.rect = rect == null ? null : new Rect(rect);
    }

    @Override
    public void setMatrix(Transformation matrix) {
        if (matrix == null) {
            this.matrix = null;
        } else {
            if (this.matrix == null) {
                // One permanent matrix per request, reused by later calls. Being permanent, it is
                // never pooled by recycle().
                this.matrix = Transformation.permanent();
            }
            // Only the values are copied; the passed matrix stays with the caller.
            this.matrix.set(matrix);
        }
    }

    @Override
    public void setSourceSampling(float sourceSampling) {
        this.sourceSampling = sourceSampling;
    }

    @Override
    public void setImpreciseRequest(boolean impreciseRequest) {
        this.impreciseRequest = impreciseRequest;
    }

    @Override
    public ResultRegionI getResultRegion() {
        // The request is its own result region, so the stage below reads exactly what was set.
        return this;
    }

    @Override
    public Rect getRect() {
        return rect;
    }

    @Override
    public RectF getRectF() {
        // A new RectF on each call; changing it leaves the request untouched.
        return rect == null ? null : new RectF(rect);
    }

    @Override
    public Transformation getMatrix() {
        return matrix;
    }

    @Override
    public float getSourceSampling() {
        return sourceSampling;
    }

    @Override
    public boolean isImpreciseRequest() {
        return impreciseRequest;
    }

    @Override
    public RequestI generateSourceRequest() {
        Request request = new Request(isPreviewRequest);
        // The setters copy rect and matrix, so the new request shares no mutable state with this
        // one.
        request.setRect(rect);
        request.setMatrix(matrix);
        request.setSourceSampling(sourceSampling);
        request.setImpreciseRequest(impreciseRequest);
        return request;
    }

    @Override
    public RequestResultI getRequestResult() {
        return new RequestResult();
    }
}
