package ly.img.android.opengl.textures;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayDeque;

import ly.img.android.opengl.GlRawBitmap;
import ly.img.android.opengl.canvas.GlClearScissor;
import ly.img.android.opengl.canvas.GlShape;

/**
 * A texture that is drawn to. Between {@link #startRecord()} and {@link #stopRecord()} all drawing
 * goes to it; recordings nest. It holds its rows top first; the copy methods take positions with
 * the origin at the bottom left, as GL read-backs do.
 */
public class GlFrameBufferTexture extends GlTexture {
    /**
     * Innermost recording on top; shared by all frame buffers and read by isRecording.
     */
    public static final ArrayDeque<GlFrameBufferTexture> recordStack = new ArrayDeque<>();

    public int textureWidth;
    public int textureHeight;
    public int frameBufferHandle = 0;
    public boolean sizeChanged = true;

    public GlFrameBufferTexture(int width, int height) {
        super(GLES20.GL_TEXTURE_2D);
        // At least 1 x 1, so a zero or negative size still gives storage.
        textureWidth = Math.max(width, 1);
        textureHeight = Math.max(height, 1);
    }

    public static boolean isRecording() {
        return !recordStack.isEmpty();
    }

    @Override
    public int getTextureWidth() {
        return textureWidth;
    }

    @Override
    public int getTextureHeight() {
        return textureHeight;
    }

    @Override
    public boolean isExternalTexture() {
        return false;
    }

    /** Takes the size of the given texture. */
    public void changeSize(GlTexture texture) {
        changeSize(texture.getTextureWidth(), texture.getTextureHeight());
    }

    public void changeSize(int width, int height) {
        width = Math.max(width, 1);
        height = Math.max(height, 1);
        if (width != textureWidth || height != textureHeight) {
            textureWidth = width;
            textureHeight = height;
            // Storage is reallocated on the next setupBuffer, and the old content is lost.
            sizeChanged = true;
        }
    }

    public void setupBuffer() {
        // attach first, so the texture has a handle before storage is given to it.
        attach();
        if (frameBufferHandle == 0) {
            int[] handles = new int[1];
            GLES20.glGenFramebuffers(1, handles, 0);
            frameBufferHandle = handles[0];
        }
        if (sizeChanged) {
            sizeChanged = false;
            GLES20.glBindTexture(textureTarget, textureHandle);
            // null data: storage of the new size with undefined content.
            GLES20.glTexImage2D(textureTarget, 0, GLES20.GL_RGBA, textureWidth, textureHeight, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferHandle);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    textureTarget, textureHandle, 0);
        }
    }

    public void startRecord() {
        startRecord(false);
    }

    /**
     * @param clear true to clear the texture to transparent first.
     */
    public void startRecord(boolean clear) {
        setupBuffer();
        // Pushed before bindTarget, so isRecording() is already true when the enabled shape and
        // scissor are set again for this target.
        recordStack.push(this);
        bindTarget();
        if (clear) {
            // The scissor is off during the clear so the whole texture clears, then turned back on
            // if it was.
            boolean scissor = GLES20.glIsEnabled(GLES20.GL_SCISSOR_TEST);
            GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            if (scissor) {
                GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
            }
        }
    }

    public void bindTarget() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferHandle);
        // The view port covers the whole texture.
        GLES20.glViewport(0, 0, textureWidth, textureHeight);
        GlShape.onRenderTargetChanged();
        GlClearScissor.onRenderTargetChanged();
    }

    /** Ends the recording; drawing goes back to the frame buffer that recorded before, or the display. */
    public void stopRecord() {
        // Removed before the rebind, so isRecording() and the mirroring match the next target.
        // remove takes the latest entry of this texture.
        recordStack.remove(this);
        GlFrameBufferTexture previous = recordStack.peek();
        if (previous != null) {
            previous.bindTarget();
        } else {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // The display view port saved by setDisplayViewPort.
            GLES20.glViewport(displayViewPort[0], displayViewPort[1], displayViewPort[2], displayViewPort[3]);
            GlShape.onRenderTargetChanged();
            GlClearScissor.onRenderTargetChanged();
        }
        // Counts content changes; mipmaps are rebuilt if the filter uses them.
        changeCount++;
        textureChanged();
    }

    /**
     * Reads RGBA pixels of a region (origin bottom left) in rows bottom first, as glReadPixels gives
     * them, packed into ints.
     */
    public int[] readPixels(int x, int y, int width, int height) {
        IntBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
        // Example: texture height 100, region y 10, height 20 gives GL row 70, since the storage
        // holds rows top first.
        int top = textureHeight - y - height;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferHandle);
        GLES20.glReadPixels(x, top, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GlFrameBufferTexture current = recordStack.peek();
        // Restores the binding of the current recording, or of the display.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, current != null ? current.frameBufferHandle : 0);
        int[] rows = new int[width * height];
        buffer.position(0);
        buffer.get(rows);
        // Stored top first: reverse the rows into bottom first.
        int[] data = new int[width * height];
        for (int row = 0; row < height; row++) {
            // Example: height 3 swaps rows 0 and 2 and keeps row 1.
            System.arraycopy(rows, row * width, data, (height - 1 - row) * width, width);
        }
        return data;
    }

    /**
     * Copies a region (origin bottom left) into the raw bitmap, rows bottom first, RGBA bytes.
     */
    public GlRawBitmap copyToRaw(GlRawBitmap raw, int x, int y, int width, int height) {
        // A raw bitmap of the right size is reused, any other replaced.
        if (raw == null || raw.width != width || raw.height != height) {
            raw = new GlRawBitmap(width, height);
        }
        System.arraycopy(readPixels(x, y, width, height), 0, raw.data, 0, width * height);
        return raw;
    }

    public GlRawBitmap copyToRaw(GlRawBitmap raw) {
        return copyToRaw(raw, 0, 0, textureWidth, textureHeight);
    }

    /** Copies a region (origin bottom left) into an upright ARGB bitmap. */
    public Bitmap copyToBitmap(int x, int y, int width, int height) {
        int[] data = readPixels(x, y, width, height);
        int[] colors = new int[data.length];
        // Rows bottom first are written back top first, as a Bitmap holds them.
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                int c = data[row * width + column];
                // RGBA bytes read as a little endian int are ABGR: swap red and blue.
                colors[(height - 1 - row) * width + column] = (c & 0xff00ff00) | ((c & 0xff) << 16) | ((c >> 16) & 0xff);
            }
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }

    public Bitmap copyToBitmap() {
        return copyToBitmap(0, 0, textureWidth, textureHeight);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        if (frameBufferHandle != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{frameBufferHandle}, 0);
            frameBufferHandle = 0;
        }
        // The next setupBuffer then gives storage to the new texture handle.
        sizeChanged = true;
    }
}
