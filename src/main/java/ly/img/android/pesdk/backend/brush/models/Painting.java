package ly.img.android.pesdk.backend.brush.models;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.utils.WeakCallSet;

/**
 * The brush drawing: its strokes (paint chunks) in drawing order. One chunk at a time is open and
 * takes the points of the stroke being drawn. Callbacks hear of every change.
 */
public class Painting {

    public final PaintingChunkList paintChunks = new PaintingChunkList();
    public final WeakCallSet<Callback> callbacks = new WeakCallSet<Callback>() {};
    public PaintChunk currentChunk = null;

    public PaintingChunkList getPaintChunks() {
        return paintChunks;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Opens a new chunk drawn with the brush and appends it to the list. */
    public PaintChunk startPaintChunk(Brush brush) {
        PaintChunk chunk = new PaintChunk(brush);
        // Other threads read the list under this lock. The lock covers only the change, and
        // callbacks run outside it.
        paintChunks.lock();
        paintChunks.add(chunk);
        // An already open chunk is replaced here without being finalized.
        currentChunk = chunk;
        paintChunks.unlock();
        for (Callback callback : callbacks) {
            callback.paintingChunkCreate(this, chunk);
        }
        return chunk;
    }

    /** Adds a point, relative to the image, to the open chunk; without one it is dropped. */
    public void addPoint(float x, float y) {
        // Read once, so a finalize on another thread between the check and the use cannot leave a
        // null.
        PaintChunk chunk = currentChunk;
        if (chunk != null) {
            chunk.addPoint(x, y);
            for (Callback callback : callbacks) {
                callback.paintingHasChanged(this);
            }
        }
    }

    public void addPoint(float[] point) {
        addPoint(point[0], point[1]);
    }

    /** Closes the open chunk; false if there was none. */
    public boolean finalizePaintChunk() {
        PaintChunk chunk = currentChunk;
        if (chunk == null) {
            return false;
        }
        // No callback fires on finalizing, and the chunk stays in the list.
        chunk.finalizeChunk();
        currentChunk = null;
        return true;
    }

    /** Removes the open chunk, if any (a stroke whose gesture was interrupted); true if one was removed. */
    public boolean removeUnfinishedChunk() {
        PaintChunk chunk = currentChunk;
        if (chunk == null) {
            return false;
        }
        // Cleared first, so points arriving meanwhile are dropped instead of landing in the
        // removed chunk.
        currentChunk = null;
        paintChunks.lock();
        paintChunks.remove(chunk);
        paintChunks.unlock();
        for (Callback callback : callbacks) {
            callback.paintingChunkDestroy(this, chunk);
        }
        return true;
    }

    /** Removes every chunk. */
    public void clear() {
        // Chunks are dropped without being finalized, and listeners get one list-changed call
        // rather than a destroy per chunk.
        currentChunk = null;
        paintChunks.lock();
        paintChunks.clear();
        paintChunks.unlock();
        for (Callback callback : callbacks) {
            callback.paintingChunkListChanged(this);
        }
    }

    /** The chunk list; readers and writers on other threads hold its lock while they use it. */
    public static class PaintingChunkList extends ArrayList<PaintChunk> {
        /**
         * ArrayList itself is unsynchronized; this lock guards it only where callers take it.
         */
        public final ReentrantLock reentrantLock = new ReentrantLock();

        public void lock() {
            reentrantLock.lock();
        }

        public void unlock() {
            reentrantLock.unlock();
        }
    }

    public interface Callback {
        void paintingChunkCreate(Painting painting, PaintChunk paintChunk);

        void paintingChunkDestroy(Painting painting, PaintChunk paintChunk);

        void paintingChunkListChanged(Painting painting);

        void paintingHasChanged(Painting painting);
    }
}
