package ly.img.android.opengl.canvas;

import android.graphics.RectF;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;

/**
 * A {@link GlShape} that covers a rectangle of the stage, placed by a transformation.
 */
public class GlRect extends GlShape {
    public final float[] cornerData = new float[8];

    public GlRect() {
        this(false);
    }

    public GlRect(boolean isStatic) {
        super(isStatic);
    }

    public GlRect(float[] data, boolean isStatic) {
        super(data, isStatic);
    }

    /**
     * Places the corners of the rect, mapped by the transformation if one is given, on a stage of the
     * given size.
     */
    public void setShape(MultiRect rect, Transformation transformation, int stageWidth, int stageHeight) {
        // Corners are mapped in stage pixels, then turned into view space; texture positions stay
        // as they are.
        rect.getEdges(cornerData);
        if (transformation != null) {
            transformation.mapPoints(cornerData);
        }
        normalizeToVertexCords(cornerData, stageWidth, stageHeight);
        System.arraycopy(cornerData, 0, verticesData, 0, 8);
    }

    /** The same for a plain RectF. */
    public void setShape(RectF rect, Transformation transformation, int stageWidth, int stageHeight) {
        // The MultiRect is recycled right after the call, so setShape must not keep it.
        MultiRect multiRect = MultiRect.obtain(rect);
        setShape(multiRect, transformation, stageWidth, stageHeight);
        multiRect.recycle();
    }
}
