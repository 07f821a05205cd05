package ly.img.android.pesdk.backend.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.view.MotionEvent;
import android.widget.Toast;

import ly.img.android.PESDK;
import ly.img.android.opengl.canvas.GlClearScissor;
import ly.img.android.opengl.canvas.GlRect;
import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramShapeDraw;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlImageTexture;
import ly.img.android.pesdk.backend.brush.BrushHistoryCache;
import ly.img.android.pesdk.backend.brush.R;
import ly.img.android.pesdk.backend.brush.drawer.PaintChunkDrawer;
import ly.img.android.pesdk.backend.brush.drawer.PaintingDrawer;
import ly.img.android.pesdk.backend.brush.models.PaintChunk;
import ly.img.android.pesdk.backend.brush.models.Painting;
import ly.img.android.pesdk.backend.layer.base.GlLayer;
import ly.img.android.pesdk.backend.layer.base.RenderToCanvasLayerI;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.utils.MemoryUtility;
import ly.img.android.pesdk.utils.RelativeContext;
import ly.img.android.pesdk.utils.Trace;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

/**
 * Layer that draws the brush painting with OpenGL.
 */
public class PaintGlLayer extends GlLayer implements RenderToCanvasLayerI, Painting.Callback {
    public static int MAX_POINTS_DRAWN_PER_FRAME = 5000;

    public static Matrix mapCordsToOpenGlMatrix = new Matrix();
    // the painting holder model
    public Painting painting;
    public BrushSettings brushSettings;
    // the paint chunk renderer used to draw a PaintChunk to the chunkBufferTexture
    public PaintChunkDrawer paintChunkDrawer;
    public GlShape stageShape;
    // the bounding box of the painting
    public MultiRect imageRect = MultiRect.obtain();
    // a width overhang is needed because of a limitation of the framebufferobjects.
    // framebufferobjects doesn't allow a size with are not multiply of 8
    // so we use the overhang for the buffers and for the display the remaining empty area is cutted away by using glDisplayScissor
    public float imageRectWidthOverhang;
    // the GlShape of the imageRectangle. Is mainly used to draw chunkBufferTexture to frameBufferTexture
    public GlRect imageShape;
    // a GlClearScissor for chunkBufferTexture to prevent no unwanted clearing
    public GlClearScissor glDrawScissor;
    // a GlClearScissor for display draw opration. Is needed because of a limitation of the framebufferobjects.
    // framebufferobjects doesn't allow a size with are not multiply of 8
    // with this GlClearScissor the relevant part is displayed
    public GlClearScissor glDisplayScissor;
    // the last calculation val, which has percent how much is drawn on a chunk
    public float lastDrawnChunkLength = 0;
    // the index of the last drawing chunk
    public int lastDrawnChunkIndex = 0;
    // if true, when drawn clear the frameBufferTexture before drawing
    public boolean clearFrameBuffer = true;
    // the framebufferobject for all chunks under and included lastDrawnChunkIndex
    public GlFrameBufferTexture frameBufferTexture;
    // the framebufferobject to saves all drawn chunks above lastDrawnChunkIndex
    public GlFrameBufferTexture chunkBufferTexture;
    public GlImageTexture cacheDrawTexture;
    // internal counter to determine when the next cache point is reached
    public int pointDrawCountSinceLastCache = 0;
    // a float array used for mapping touch events to the painting coordinates
    public float[] pointAllocation = new float[2];
    // true once the GL resources are set up
    public boolean isAvailable = false;
    // if a buffer is overflowing this is true
    public boolean ignoreEvents = false;
    // true when the last event was a down event or a move event
    public boolean isValidEventChain = false;
    // internal value to save at which point a chunk is to be saved as bitmap to save memory
    public int firstSaveStateChunkId = 0;
    // the shader program which draw a shape with a texture
    public GlProgramShapeDraw shapeDrawProgram;

    /**
     * A one-element array so the drawer can write the remaining point budget back to this layer.
     * After a call, a negative value means the per-frame budget was exceeded.
     */
    public final int[] limitDrawPoints = {MAX_POINTS_DRAWN_PER_FRAME};
    // relative context used to draw the chunks into the buffers
    public RelativeContext relativeBufferContext;
    // relative context used to map touch events to the image
    public RelativeContext relativeImageContext;

    public PaintGlLayer(StateHandler stateHandler, BrushSettings brushSettings) {
        super(stateHandler);

        this.brushSettings = brushSettings;
        this.painting = brushSettings.getPainting();

        painting.getPaintChunks().lock();

        // Chunks with an index below this value existed when the layer was built, and no history
        // cache is built for them. With an empty painting this is -1.
        firstSaveStateChunkId = painting.getPaintChunks().size() - 1;

        painting.getPaintChunks().unlock();
    }

    private boolean hasMemoryToDraw() {
        // Demands more free memory than four stage-sized RGBA bitmaps at 4 bytes per pixel. For a
        // 1000x1000 stage that is over 16,000,000 bytes. The same check gates both starting new
        // strokes and saving caches.
        return MemoryUtility.getMaxFreeMemory() > (stage.width() * stage.height() * 4) * 4;
    }

    /**
     * Update using state getVisibleImageRegion and transformationGlSafe
     * the GlClearScissor used to clip the opengl drawing call (glDisplayScissor)
     * Important: Call this only on the OpenGL Thread cause anything named Gl
     */
    private void updateDisplayScissor() {
        MultiRect mappedClipRectangle = MultiRect.obtain();
        glDisplayScissor.set(showState.getVisibleImageRegion(transformationGlSafe, mappedClipRectangle), stage.width(), stage.height());
        mappedClipRectangle.recycle();
    }

    @Override
    public boolean equals(Object o) {
        // Every PaintGlLayer counts as equal to any other, whatever its state.
        return o != null
                && PaintGlLayer.class == o.getClass();
    }

    @Override
    public void glSetup() {
        glDrawScissor = new GlClearScissor();
        glDisplayScissor = new GlClearScissor();

        shapeDrawProgram = new GlProgramShapeDraw();

        cacheDrawTexture = new GlImageTexture();
        cacheDrawTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);

        // Pads the buffer width up to the next multiple of 8. A width of 1001 gives 1001 % 8 = 1,
        // so the overhang is 7 and the buffers are 1008 wide. A width of 1000 needs no overhang.
        imageRectWidthOverhang = imageRect.width() % 8 == 0 ? 0 : 8 - imageRect.width() % 8;

        frameBufferTexture = new GlFrameBufferTexture(Math.round(imageRect.width() + imageRectWidthOverhang), Math.round(imageRect.height()));
        frameBufferTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
        chunkBufferTexture = new GlFrameBufferTexture(Math.round(imageRect.width() + imageRectWidthOverhang), Math.round(imageRect.height()));
        chunkBufferTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);

        // calculates a Transformation matrix which map relative cords 0-1 to OpenGL Vertex Cordsystem
        float ratio = (imageRect.width() + imageRectWidthOverhang) / imageRect.width();

        final float[] dst = new float[]{
                0, 0,
                0, 1,
                1, 0,
                1, 1,
        };

        GlShape.normalizeToVertexCords(dst, 1, 1);

        // The x coordinates are stretched by the overhang ratio, so x = 1 lands at the real image
        // edge rather than the padded buffer edge. With the 1008/1001 example, ratio is about
        // 1.007.
        final float[] src = new float[]{
                0, 0,
                0, 1,
                1 * ratio, 0,
                1 * ratio, 1,
        };

        // Maps relative chunk coordinates onto the padded buffer's vertex space. The matrix is
        // static, so every instance shares it, and each glSetup overwrites it.
        mapCordsToOpenGlMatrix.setPolyToPoly(src, 0, dst, 0, 4);

        // create the paintChunkDrawer
        paintChunkDrawer = new PaintChunkDrawer();
        paintChunkDrawer.setupForGl();

        imageShape = new GlRect(false);
        stageShape = new GlShape(true);
        isAvailable = true;
    }

    @Override
    public void onAttachedToUI(StateHandler stateHandler) {
        super.onAttachedToUI(stateHandler);
        showState = stateHandler.getStateModel(EditorShowState.class);

        painting.addCallback(this);
    }

    @Override
    public void onDetachedFromUI(StateHandler stateHandler) {
        painting.removeCallback(this);
        super.onDetachedFromUI(stateHandler);
    }

    @Override
    public void onDrawLayer() {
        glDrawScissor.enable();

        painting.getPaintChunks().lock();

        // if we clear the frameBufferTexture by ourselves
        if (clearFrameBuffer) {
            // and clear
            lastDrawnChunkLength = 0;
            // Clears the full buffer because the history is rebuilt from the newest cached chunk
            // or from the start.
            frameBufferTexture.startRecord(true);

            int paintChunkCount = painting.getPaintChunks().size();
            // Keeps the start index inside the list after chunks were removed. On an empty list
            // this gives -1, which the clamp below raises back to 0.
            lastDrawnChunkIndex = Math.min(lastDrawnChunkIndex, paintChunkCount - 1);

            // check if cached history step contains this chunk
            while (lastDrawnChunkIndex > 0) {
                // Walks backwards until a chunk with a cached bitmap is found. Index 0 is never
                // looked up. When nothing is cached, drawing restarts at chunk 0 on a cleared
                // buffer.
                PaintChunk paintChunk = painting.getPaintChunks().get(lastDrawnChunkIndex);
                final Bitmap cache = BrushHistoryCache.getCache(paintChunk);
                if (cache != null) {
                    stageShape.enable(shapeDrawProgram);
                    cacheDrawTexture.setBitmap(cache);
                    shapeDrawProgram.setUniformImage(cacheDrawTexture);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    stageShape.disable();
                    Trace.out("IMGLY", "Found cache: " + lastDrawnChunkIndex);
                    // The cached bitmap already contains this chunk, so drawing resumes with the
                    // chunk after it.
                    lastDrawnChunkIndex++;
                    break;
                } else {
                    lastDrawnChunkIndex--;
                }
            }

            // Clamps the -1 that an empty chunk list produces.
            lastDrawnChunkIndex = lastDrawnChunkIndex < 0 ? 0 : lastDrawnChunkIndex;
            clearFrameBuffer = false;
            frameBufferTexture.stopRecord();
        }

        // counter to limit the draw calls
        limitDrawPoints[0] = MAX_POINTS_DRAWN_PER_FRAME;

        PaintChunk drawnChunk = null;

        // true if the draw calls limit was reached and another frame is needed
        boolean renderAgain = false;

        // while under the draw calls limit
        while (lastDrawnChunkIndex < painting.getPaintChunks().size()) {
            // clear the chunk frameBufferTexture and initializes a glScissor
            // this will set the framebuffer and activate the glScissor
            chunkBufferTexture.startRecord(lastDrawnChunkLength == 0);

            // set the chunk which should be drawn
            PaintChunk paintChunk = painting.getPaintChunks().get(lastDrawnChunkIndex);
            // A chunk may span several frames. lastDrawnChunkLength carries the fraction already
            // drawn, and a value of 0 clears the chunk buffer first.
            paintChunkDrawer.setChunk(paintChunk, relativeBufferContext);

            // and draw the lines on the screen texture
            lastDrawnChunkLength = paintChunkDrawer.drawGl(
                    mapCordsToOpenGlMatrix,
                    lastDrawnChunkLength,
                    limitDrawPoints
            );
            // if the draw calls limit is reached, don't render another chunk and exit
            // (the while) do drawing operation
            if (limitDrawPoints[0] < 0) {
                // add the number of drawn calls to the cache to check
                // for cache creation
                pointDrawCountSinceLastCache +=
                        MAX_POINTS_DRAWN_PER_FRAME - limitDrawPoints[0];
                // Stops mid-chunk and keeps lastDrawnChunkLength, so the next frame continues this
                // chunk in the same chunk buffer.
                chunkBufferTexture.stopRecord();
                renderAgain = true;
                break;
            }
            // check that there are chunks left
            if (lastDrawnChunkIndex < painting.getPaintChunks().size() - 1) {

                // if we has finished this chunk, we reset the
                // chunkDrawLength to 0 and increment the current index
                lastDrawnChunkLength = 0;
                // Only a finished chunk that is not the last one is merged into the history
                // buffer. The last chunk stays in the chunk buffer because it may still grow.
                lastDrawnChunkIndex++;

                // Only chunks created after this layer was built can become cache points.
                if (lastDrawnChunkIndex >= firstSaveStateChunkId) {
                    // build a cache at periodic intervals
                    drawnChunk = paintChunk;
                } else {
                    // no need to build a cache
                    drawnChunk = null;
                }

                // add the number of drawn calls to the cache to check
                // for cache creation
                pointDrawCountSinceLastCache +=
                        MAX_POINTS_DRAWN_PER_FRAME - limitDrawPoints[0];

                chunkBufferTexture.stopRecord();
                // Passes false so the accumulated history is kept and the finished chunk is drawn
                // on top of it.
                frameBufferTexture.startRecord(false);
                stageShape.enable(paintChunkDrawer.getChunkDrawGlProgram(chunkBufferTexture));
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                stageShape.disable();
                frameBufferTexture.stopRecord();
            } else {
                // add the number of drawn calls to the cache to check
                // for cache creation
                pointDrawCountSinceLastCache +=
                        MAX_POINTS_DRAWN_PER_FRAME - limitDrawPoints[0];
                chunkBufferTexture.stopRecord();
                break;
            }
        }
        // check if a cache is to be created: the number of drawn calls must be equal or higher
        // than the set point to cache
        if (pointDrawCountSinceLastCache < MAX_POINTS_DRAWN_PER_FRAME) {
            // A cache is taken only after at least one full frame budget of points has been drawn
            // since the previous cache. This limits how often the buffer is copied out.
            drawnChunk = null;
        }

        // calculate the mapped position and scale of the draw rect
        MultiRect mappedClipRectangle = MultiRect.obtain(
                imageRect.getLeft(), imageRect.getBottom(),
                imageRect.getRight() + imageRectWidthOverhang, imageRect.getTop());
        // The shape covers the padded width so texture coordinates match the buffer. The display
        // scissor then trims the overhang away.
        imageShape.setShape(mappedClipRectangle, transformationGlSafe, stage.width(), stage.height());
        mappedClipRectangle.recycle();

        // clip the draw operation to the image region
        updateDisplayScissor();
        glDisplayScissor.enable();

        // draw the complete history texture, this is done each time
        // because it does not matter how may calls we will do
        // (the glScissor clip the area so the draw calls
        // are related to the image region on the screenTexture)
        imageShape.enable(shapeDrawProgram);
        shapeDrawProgram.setUniformImage(frameBufferTexture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        imageShape.disable();

        // draw the current step texture, when there is a partially drawn chunk
        // (the glScissor clip the area so the draw calls
        // are related to the image region on the screenTexture)
        if (lastDrawnChunkLength != 0) {
            imageShape.enable(paintChunkDrawer.getChunkDrawGlProgram(chunkBufferTexture));
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            imageShape.disable();
        }

        glDisplayScissor.disable();


        // Copies the history buffer for the last chunk merged this frame. This is skipped when
        // memory is short, and the counter then keeps growing until a copy succeeds.
        if (drawnChunk != null && hasMemoryToDraw()) {
            /* cache creation section, when a cache is to be created the
             * frame buffer texture is exported to a Bitmap and placed in cache
             */
            if (!BrushHistoryCache.hasCache(drawnChunk)) {
                // copy the framebufferTeture pixels to History cache
                BrushHistoryCache.saveCacheAsync(drawnChunk, frameBufferTexture.copyToRaw(null));
            }
            // reset the cache counter
            pointDrawCountSinceLastCache = 0;
        }

        // Unlocks before a follow-up render is requested, so the next frame can take the lock
        // again.
        painting.getPaintChunks().unlock();

        if (renderAgain) {
            // Schedules another frame to continue the points left over by the budget limit.
            render();
        }
    }

    @Override
    public void onMotionEvent(TransformedMotionEvent motionEvent) {
        if (!brushSettings.isInEditMode()) {
            return;
        }

        // if a new paintingChunk is to be created we passed that to the painting holder and get
        // a new boolean if successful
        if (motionEvent.isCheckpoint()) {
            // Without enough memory, the stroke is ignored until a later checkpoint finds enough.
            if (hasMemoryToDraw()) {
                ignoreEvents = false;
                // Drops any chunk left open by an interrupted gesture before a new one is started.
                painting.removeUnfinishedChunk();
                painting.startPaintChunk(brushSettings.getBrush());
                isValidEventChain = true;
            } else if (!ignoreEvents) {
                ignoreEvents = true;
                // The warning is shown once per blocked period, because ignoreEvents suppresses
                // repeats.
                Toast.makeText(PESDK.getAppContext(), R.string.pesdk_brush_text_bufferOverflowWarning, Toast.LENGTH_SHORT).show();
            }
        }

        if (!ignoreEvents && isValidEventChain) {
            // map the touch event point to the image rect
            float[] eventPoint = motionEvent.getInterpolatedPosition(pointAllocation);
            eventPoint = relativeImageContext.toRelative(eventPoint);

            painting.addPoint(eventPoint);

            // finalize the chunk if last event reached
            // this will change the isValidEventChain, so this must be called after
            // a call of painting.addPoint
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                if (painting.finalizePaintChunk()) {
                    paintingChunkFinished();
                }
                // Events after UP are dropped until the next checkpoint starts a chain.
                isValidEventChain = false;
            }

            // render a new frame to the screenTexture
            render();
        }
    }

    public void onTouchEnd() {
        if (painting.removeUnfinishedChunk()) {
            paintingChunkFinished();
        }
    }

    /**
     * Called when a new paintingChunk is created.
     *
     * @param painting   the painting
     * @param paintChunk the new paintingChunk
     */
    @Override
    public void paintingChunkCreate(Painting painting, PaintChunk paintChunk) {
        render();
    }

    /**
     * Called when a paintingChunk is destroyed.
     * The frame buffer is cleared and rendered completely new,
     * because caches may not be valid anymore.
     *
     * @param painting   the painting
     * @param paintChunk the destroyed paintingChunk
     */
    @Override
    public void paintingChunkDestroy(Painting painting, PaintChunk paintChunk) {
        // A removed chunk may be part of the merged history or of a cached bitmap, so the whole
        // buffer is rebuilt.
        clearFrameBuffer = true;
        render();
    }

    public void paintingChunkFinished() {
        render();
    }

    @Override
    public void paintingChunkListChanged(Painting painting) {
        // if the chunk we have drawn last is just removed, we need to redraw everything
        // this could be, because of a undo operation
        painting.getPaintChunks().lock(); // remove chunks needs a lock
        int size = painting.getPaintChunks().size();
        painting.getPaintChunks().unlock();
        // If the chunk drawn last no longer exists, the merged history is out of date and must be
        // redrawn from a cache or from the beginning.
        if (size <= lastDrawnChunkIndex) {
            clearFrameBuffer = true;
        }
        render();
    }

    @Override
    public void paintingHasChanged(Painting painting) {
        render();
    }

    @Override
    public void renderToCanvas(Canvas canvas, Rect imageRect, Rect drawArea, Transformation transformation) {
        // buffer all canvas operations to restore later
        canvas.save();

        // translate and concat on target cords system, and concat the transformation to move painting
        canvas.concat(transformation);

        // create a view context to convert relative to puffer
        PaintingDrawer painting = new PaintingDrawer(this.painting, new RelativeContext(imageRect));
        // draw the history to canvas
        painting.draw(canvas, false);

        //restore old canvas position
        canvas.restore();
    }

    @Override
    public void setImageRect(Rect renderRect) {
        relativeImageContext = new RelativeContext(renderRect);
        relativeBufferContext = new RelativeContext(renderRect);
        imageRect.set(renderRect);
    }

    @Override
    public Rect getResultRect(Rect imageRect, float pixelDensity) {
        return imageRect;
    }

    @Override
    public boolean needFullImageRegion() {
        // The painting covers the whole image, so the full region is requested.
        return true;
    }

    @Override
    public boolean isRelativeToCrop() {
        return false;
    }
}
