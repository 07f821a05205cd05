/*
 * Base type for one step in a chain of image operations held by an Operator, where
 * operator.lower(op) yields the step below and first and last give the chain's ends. A request
 * enters a step through runAndDelegate, which skips steps that aren't ready, splits the region
 * into chunks when it has a rect, and calls doOperation for each chunk. doOperation pulls its
 * input from the step below through requestSourceAnswer, so a request travels down the chain and
 * the pixels come back up. Memory factors, result rects and progress are found by walking the same
 * chain. Two steps are equal when they share a class and an identifier.
 */
package ly.img.android.pesdk.backend.operator.export;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.math.MathContext;

import ly.img.android.pesdk.backend.model.chunk.RequestI;
import ly.img.android.pesdk.backend.model.chunk.RequestResult;
import ly.img.android.pesdk.backend.model.chunk.RequestResultI;
import ly.img.android.pesdk.backend.model.chunk.ResultRegionI;
import ly.img.android.pesdk.backend.model.chunk.SourceRequestAnswerI;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;
import ly.img.android.pesdk.ui.utils.MemoryUtility;

public abstract class Operation<StateClass extends StateObservable> {
    /**
     * Precision for the memory divisions in subclasses: DECIMAL32 rounds to 7 significant digits,
     * half-even.
     */
    public MathContext MEMORY_MATH_CONTEXT = MathContext.DECIMAL32;
    /**
     * The state class this step reads; getState looks it up in the operator.
     */
    public Class<StateClass> stateClass;

    @Keep
    public Operation(Class<StateClass> stateClass) {
        this.stateClass = stateClass;
    }

    public abstract String getIdentifier();

    public abstract Rect getResultRect(Operator callingOperator, float previewScale);

    public boolean isCachable() {
        return true;
    }

    public abstract boolean isReady(StateClass stateModel);

    public abstract RequestResultI doOperation(Operator operator, StateClass stateModel, ResultRegionI resultRegion);

    private Operation getPreviousOperation(Operator operator) {
        return operator.lower(this);
    }

    public BigDecimal getEstimatedMemoryConsumptionFactor(Operator operator) {
        return getEstimatedMemoryConsumptionFactor(operator, getState(operator));
    }

    /**
     * Walks from this step down through every lower step and returns the largest memory factor;
     * this step is always counted, so the starting 0 is only kept if every factor is at most 0.
     * Example: a layer step with 3 above a save step with 1.5 plus the encoder factor yields
     * whichever is larger.
     */
    public BigDecimal getNecessaryMemory(Operator operator) {
        BigDecimal max = new BigDecimal("0");
        Operation currentOperations = this;
        while (currentOperations != null) {
            BigDecimal necessaryMemory = currentOperations.getEstimatedMemoryConsumptionFactor(operator);
            max = max.max(necessaryMemory);
            currentOperations = operator.lower(currentOperations);
        }

        return max;
    }

    public Rect getPreviousResultRect(Operator operator, float previewScale) {
        return getPreviousOperation(operator).getResultRect(operator, previewScale);
    }

    public Rect getPreviousResultRect(Operator operator) {
        return getPreviousResultRect(operator, 1);
    }

    public StateClass getState(Operator operator) {
        return operator.getState(stateClass);
    }

    public abstract BigDecimal getEstimatedMemoryConsumptionFactor(Operator operator, StateClass stateModel);

    /**
     * Returns null when the first or last step isn't ready, and a step that isn't ready passes the
     * region to the step below, or returns null if none is below. With a rect, the chunk count is
     * area times 4 divided by a quarter of free memory, at least 1: 2000 by 1500 gives 12,000,000,
     * which with 200,000,000 free is under the 50,000,000 budget, so 1 chunk. Each chunk runs
     * doOperation on a source request for its rect, with progress at level 10, and
     * ChunkIntermediary joins the bitmaps.
     */
    public RequestResultI runAndDelegate(final Operator operator, ResultRegionI region) {
        if (!operatorReady(operator)) {
            return null;
        }

        boolean ready = isReady(getState(operator));
        if (!ready) {
            Operation operation = getPreviousOperation(operator);
            return operation != null ? operation.runAndDelegate(operator, region) : null;
        }

        final Rect rect = region.getRect();

        if (rect != null) {
            RequestResultI result = new RequestResult();
            long freeMemory = MemoryUtility.getMaxFreeMemory();
            freeMemory = freeMemory / 4;

            int chunkCount = (int) ((rect.width() * rect.height() * 4) / freeMemory);
            chunkCount = chunkCount < 1 ? 1 : chunkCount;

            ChunkIntermediary image = new ChunkIntermediary(region.getRectF(), chunkCount, region.getMatrix());
            result.setResult(image.combineChunkRequests(new ChunkIntermediary.BitmapOperation() {

                @Override
                public Bitmap run(Rect rect, int numberOfChunks, int bitmapRunnable) {
                    RequestI bitmapSourceRequest = region.generateSourceRequest();
                    bitmapSourceRequest.setRect(rect);
                    setLevelProgress(operator, 10, numberOfChunks, bitmapRunnable);

                    RequestResultI bitmapRequest = doOperation(
                            operator,
                            getState(operator),
                            bitmapSourceRequest.getResultRegion());

                    // A null result from doOperation becomes a null chunk bitmap.
                    return bitmapRequest == null ? null : bitmapRequest.getRequestAnswer().getAsBitmap();
                }
            }));
            return result;
        } else {
            // Without a rect the whole region is handed to doOperation unsplit.
            return doOperation(
                    operator,
                    getState(operator),
                    region
            );
        }
    }

    /**
     * Asks the step below for the request's region; if that step returns null, the same request is
     * passed further down by calling requestSourceAnswer on that lower step.
     */
    public SourceRequestAnswerI requestSourceAnswer(final Operator operator, RequestI request) {
        Operation previousOperation = getPreviousOperation(operator);
        SourceRequestAnswerI sourceAnswer;

        RequestResultI result = previousOperation.runAndDelegate(operator, request.getResultRegion());

        if (result != null) {
            sourceAnswer = result.getRequestAnswer();
        } else {
            sourceAnswer = previousOperation.requestSourceAnswer(operator, request);
        }

        // Set progress value for this operation
        int max = operator.size();
        int num = max - 1;
        Operation operations = this;

        while ((operations = operator.lower(operations)) != null) {
            num--;
        }
        setLevelProgress(operator, 1, max, num);

        return sourceAnswer;
    }


    /**
     * Forwards to the operator's ProgressState; the level picks which tier is set (in these files
     * 0 for saving, 1 for source requests, 2 for layers and 10 for chunks) to part out of out_of.
     */
    public void setLevelProgress(Operator operator, int level, int out_of, int part) {
        operator.getState(ProgressState.class).setExportProgress(level, out_of, part);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Operation operation = (Operation) o;

        // Two steps with a null identifier are never equal unless they are the same object.
        return getIdentifier() != null && getIdentifier().equals(operation.getIdentifier());
    }

    @Override
    public int hashCode() {
        // Mixes the class and identifier hashes as equals does, using 0 for a null identifier.
        int result = getClass().hashCode();
        result = 31 * result + (getIdentifier() != null ? getIdentifier().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Operation{" + "id=" + getIdentifier() + '}';
    }

    /**
     * The chain counts as ready only when both its first and last steps are ready for their own
     * state.
     */
    public boolean operatorReady(Operator operator) {
        Operation firstOperator = operator.first();
        Operation lastOperator = operator.last();
        return firstOperator.isReady(firstOperator.getState(operator))
                && lastOperator.isReady(lastOperator.getState(operator));
    }
}
