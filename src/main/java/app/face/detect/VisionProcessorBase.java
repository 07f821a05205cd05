package app.face.detect;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import editor.free.ephoto.vn.mvv.usecase.face.GraphicOverlay;

/**
 * Runs one detector over a bitmap and hands its results, or its failure, to the subclass.
 */
public abstract class VisionProcessorBase<T> {
    public final Context context;

    public VisionProcessorBase(Context context) {
        this.context = context;
    }

    /**
     * Rotation 0 means the bitmap must already be upright. Results arrive through the task's
     * listeners, which run on the main thread when no executor is given.
     */
    public void process(Bitmap bitmap, GraphicOverlay graphicOverlay) {
        detectInImage(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener(results -> onSuccess(results, graphicOverlay))
                .addOnFailureListener(this::onFailure);
    }

    /**
     * The returned task decides which of onSuccess and onFailure runs; exactly one of them runs
     * for each call.
     */
    protected abstract Task<T> detectInImage(InputImage image);

    protected abstract void onSuccess(T results, GraphicOverlay graphicOverlay);

    protected abstract void onFailure(Exception e);
}
