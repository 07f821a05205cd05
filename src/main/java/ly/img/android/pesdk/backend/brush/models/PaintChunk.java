package ly.img.android.pesdk.backend.brush.models;

import java.util.Arrays;

/**
 * One stroke of a painting: the brush it is drawn with and its points, as x, y pairs relative to
 * the image (0 to 1 across its width and height). A finalized chunk takes no more points.
 */
public class PaintChunk {

    public final Brush brush;
    /**
     * Room for 32 points, doubled when full.
     */
    public float[] points = new float[64];
    public int pointCount = 0;
    public boolean finalized = false;

    public PaintChunk(Brush brush) {
        this.brush = brush;
    }

    public Brush getBrush() {
        return brush;
    }

    public synchronized void addPoint(float x, float y) {
        if (finalized) {
            return;
        }
        // Doubling keeps appends amortized constant time.
        if (points.length < (pointCount + 1) * 2) {
            points = Arrays.copyOf(points, points.length * 2);
        }
        points[pointCount * 2] = x;
        points[pointCount * 2 + 1] = y;
        pointCount++;
    }

    /** A copy of the points taken so far, as x, y pairs. */
    public synchronized float[] getPoints() {
        // Returns a copy, so a reader can use it while points keep being added on another thread.
        return Arrays.copyOf(points, pointCount * 2);
    }

    public synchronized int getPointCount() {
        return pointCount;
    }

    /**
     * Later addPoint calls are silently ignored.
     */
    public void finalizeChunk() {
        finalized = true;
    }

    public boolean isFinalized() {
        return finalized;
    }
}
