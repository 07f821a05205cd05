package ly.img.android.pesdk.backend.brush.drawer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.pesdk.backend.brush.models.PaintChunk;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramChunkDraw;
import ly.img.android.pesdk.utils.RelativeContext;

/**
 * Draws one paint chunk: its stroke is stamped with the brush every step size (relative to the
 * longer side) along the lines between its points. On a Canvas the stamps are white and the layer
 * paint tints them with the brush colour; on GL they are drawn as points into a chunk buffer that
 * getChunkDrawGlProgram then lays over the image with the colour's alpha.
 */
public class PaintChunkDrawer {

    public PaintChunk chunk;
    public RelativeContext relativeContext;
    public BrushDrawer brushDrawer;
    public final Paint layerPaint = new Paint();
    public GlProgramChunkDraw chunkDrawProgram;
    /**
     * 256 floats hold 128 stamps, and drawGl replaces the buffer when a draw needs more.
     */
    public FloatBuffer pointBuffer = GlShape.createBuffer(256);

    public PaintChunkDrawer() {
        layerPaint.setFilterBitmap(true);
    }

    public PaintChunkDrawer(PaintChunk chunk, RelativeContext relativeContext) {
        this();
        setChunk(chunk, relativeContext);
    }

    public void setChunk(PaintChunk chunk, RelativeContext relativeContext) {
        this.chunk = chunk;
        // A new BrushDrawer is made only when the brush or the context (compared by identity)
        // changed, so an unchanged one keeps its GL setup.
        if (brushDrawer == null || !brushDrawer.brush.equals(chunk.getBrush()) || this.relativeContext != relativeContext) {
            brushDrawer = new BrushDrawer(chunk.getBrush(), relativeContext);
        }
        this.relativeContext = relativeContext;
        int color = chunk.getBrush().color;
        // SRC_IN with the opaque colour replaces the stamps' RGB and keeps their coverage. The
        // colour's alpha is applied once, to the whole layer: 0x80FF0000 gives filter 0xFFFF0000
        // and paint alpha 128.
        layerPaint.setColorFilter(new PorterDuffColorFilter(color | 0xFF000000, PorterDuff.Mode.SRC_IN));
        layerPaint.setAlpha(Color.alpha(color));
    }

    /** Tints the white stamps with the brush colour when a layer with it is composited. */
    public Paint getLayerPaint() {
        return layerPaint;
    }

    /**
     * The stamp centres along the stroke, relative to the image, from the given length of stroke
     * (in pixels) on; the stroke's length is returned in out[0].
     */
    public float[] stampPositions(double fromLength, double[] outLength) {
        float[] points = chunk.getPoints();
        // The step is at least one pixel, so the stamp loop always advances, even for a zero step
        // size.
        double step = Math.max(1, relativeContext.toAbsoluteSize(brushDrawer.brush.stepSize));
        int count = points.length / 2;
        float[] stamps = new float[16];
        int stampCount = 0;
        double length = 0;
        double nextStamp = fromLength;
        for (int i = 0; i < count; i++) {
            double segment = 0;
            double dx = 0, dy = 0;
            if (i > 0) {
                dx = relativeContext.toAbsoluteX(points[i * 2]) - relativeContext.toAbsoluteX(points[i * 2 - 2]);
                dy = relativeContext.toAbsoluteY(points[i * 2 + 1]) - relativeContext.toAbsoluteY(points[i * 2 - 1]);
                segment = Math.sqrt(dx * dx + dy * dy);
            }
            // The first point gets a stamp, then every step along each segment.
            while (nextStamp <= length + segment) {
                // A zero-length segment, including the one at the first point, puts every due
                // stamp on its end point.
                double t = segment == 0 ? 1 : (nextStamp - length) / segment;
                if (stamps.length < stampCount * 2 + 2) {
                    stamps = java.util.Arrays.copyOf(stamps, stamps.length * 2);
                }
                // For the first point this interpolates the point with itself.
                int from = Math.max(0, i - 1);
                stamps[stampCount * 2] = (float) (points[from * 2] + (points[i * 2] - points[from * 2]) * t);
                stamps[stampCount * 2 + 1] = (float) (points[from * 2 + 1] + (points[i * 2 + 1] - points[from * 2 + 1]) * t);
                stampCount++;
                nextStamp += step;
            }
            length += segment;
        }
        // This is the position of the next undrawn stamp, not the stroke's length. For a length of
        // 10, step 3 and fromLength 0, stamps fall at 0, 3, 6 and 9 and this is 12, so passing it
        // back resumes without repeats.
        outLength[0] = nextStamp;
        return java.util.Arrays.copyOf(stamps, stampCount * 2);
    }

    /** Draws the stamps of the stroke from the given point on, untinted. */
    public void drawPath(Canvas canvas, int fromPoint) {
        // fromPoint counts stamps, not chunk points, and every stamp is still recomputed from the
        // start.
        float[] stamps = stampPositions(0, new double[1]);
        for (int i = fromPoint; i < stamps.length / 2; i++) {
            brushDrawer.draw(canvas, stamps[i * 2], stamps[i * 2 + 1]);
        }
    }

    /** Draws the stroke in its colour. */
    public void drawPaintedLayer(Canvas canvas) {
        // White stamps go into an offscreen layer that the layer paint tints on restore, so
        // overlapping stamps do not deepen the colour's alpha.
        canvas.saveLayer(null, layerPaint);
        drawPath(canvas, 0);
        canvas.restore();
    }

    public void setupForGl() {
        chunkDrawProgram = new GlProgramChunkDraw();
    }

    /**
     * Draws into the bound chunk buffer the stamps from the given length of stroke on, as long as
     * limit[0] (counted down per stamp) stays at zero or above. The matrix maps image-relative
     * positions to vertex coordinates. Returns the length of stroke drawn so far; the next call
     * goes on from there.
     */
    public float drawGl(Matrix toVertexCords, float drawnLength, int[] limit) {
        brushDrawer.setupForGlIfNeeded();
        double[] length = new double[1];
        float[] stamps = stampPositions(drawnLength, length);
        int stampCount = stamps.length / 2;
        // When the budget is short, only what limit allows is drawn and the result is where the
        // first undrawn stamp lies. From 0 with step 2 and a limit of 3, stamps at 0, 2 and 4 are
        // drawn and 6 is returned.
        if (limit[0] - stampCount < 0) {
            stampCount = Math.max(0, limit[0]);
            double step = Math.max(1, relativeContext.toAbsoluteSize(brushDrawer.brush.stepSize));
            length[0] = drawnLength + stampCount * step;
        }
        // The full count is subtracted, so limit goes below zero once exhausted and later calls
        // draw nothing.
        limit[0] -= stamps.length / 2;
        if (stampCount > 0) {
            // Maps in place, converting only the stamps being drawn.
            toVertexCords.mapPoints(stamps, 0, stamps, 0, stampCount);
            if (pointBuffer.capacity() < stampCount * 2) {
                pointBuffer = GlShape.createBuffer(stampCount * 2);
            }
            pointBuffer.clear();
            // The buffer is reset to its start so the attribute pointer reads from the first
            // stamp.
            pointBuffer.put(stamps, 0, stampCount * 2).position(0);

            GlProgram program = brushDrawer.getBrushGlProgram();
            int position = program.getAttribute(GlShape.ATTRIBUTE_POSITION);
            GLES20.glEnable(GLES20.GL_BLEND);
            // The source is blended as premultiplied alpha over what the chunk buffer already
            // holds.
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            GLES20.glEnableVertexAttribArray(position);
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, pointBuffer);
            GLES20.glDrawArrays(GLES20.GL_POINTS, 0, stampCount);
            GLES20.glDisableVertexAttribArray(position);
        }
        return (float) length[0];
    }

    /** The program that lays the chunk buffer over the image with the alpha of the brush colour. */
    public GlProgram getChunkDrawGlProgram(GlFrameBufferTexture chunkTexture) {
        chunkDrawProgram.use();
        chunkDrawProgram.setUniformImage(chunkTexture);
        // The brush colour's alpha is applied here, once, to the whole chunk buffer.
        chunkDrawProgram.setUniformAlpha(Color.alpha(chunk.getBrush().color) / 255f);
        return chunkDrawProgram;
    }
}
