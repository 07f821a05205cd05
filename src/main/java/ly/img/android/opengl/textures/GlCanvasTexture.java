/*
 * Exposes an external OES texture as a drawable Canvas. onAttach wraps the GL texture handle in a
 * SurfaceTexture and then a Surface. lockCanvas and unlock draw through that Surface and post the
 * frame. bindTexture first calls updateTexture, which copies the last posted frame into the
 * texture. The needUpdateNextFrame flag links the drawing side to the GL side: unlock sets it and
 * updateTexture clears it. lockCanvas returns null until onAttach has created the Surface.
 */
package ly.img.android.opengl.textures;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

/**
 * {@link GlCanvasTexture} give an {@link Canvas} wrapper for {@link GlTexture}
 */
public class GlCanvasTexture extends GlTexture {
    public static final int TEXTURE_TARGET = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;

    /**
     * Volatile, so a value set by unlock is seen by updateTexture even when the two run on
     * different threads.
     */
    public volatile boolean needUpdateNextFrame = false;
    public SurfaceTexture surfaceTexture;
    public Canvas canvas;
    public Surface surface;

    public int textureWidth;
    public int textureHeight;

    /**
     * Only stores the size; onAttach applies it to the SurfaceTexture buffer.
     */
    public GlCanvasTexture(int width, int height) {
        super(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        textureWidth = width;
        textureHeight = height;
    }

    @Override
    public void bindTexture(int shader_uniform_handle, final int texture_id) {
        updateTexture();
        super.bindTexture(shader_uniform_handle, texture_id);
    }

    @Override
    public int getTextureHeight() {
        return textureHeight;
    }

    @Override
    public int getTextureWidth() {
        return textureWidth;
    }

    /**
     * Lock the canvas to proper texture
     *
     * @return {@link Canvas} to draw on.
     */
    public Canvas lockCanvas() {
        if (surface != null) {
            return (canvas = surface.lockCanvas(null));
        } else {
            return null;
        }
    }

    @Override
    public boolean isExternalTexture() {
        return true;
    }

    @Override
    public void onAttach(int handle) {
        super.setBehave(upScaleFiltering, downScaleFiltering, horizontalWrap, verticalWrap);
        if (surfaceTexture == null) {
            surfaceTexture = new SurfaceTexture(handle);
        }

        int width = textureWidth, height = textureHeight;
        // Zeroing the fields first defeats the equal-size early return in setSize, so a stored
        // size such as 800x600 is always applied to the new SurfaceTexture.
        textureWidth = textureHeight = 0;
        setSize(width, height);

        if (surface == null) {
            surface = new Surface(surfaceTexture);
        }
    }

    @Override
    public void textureChanged() {
        super.updateMipmapIfNeeded();
    }

    @Override
    public void onRelease() {
        super.onRelease();
        surface.release();
        surface = null;
        surfaceTexture = null;
    }

    /**
     * set the size of the texture, limited to the maximal texture size.
     */
    public void setSize(int width, int height) {
        attach();
        if (textureWidth == width && height == textureHeight) return;

        final int maxSize = GlTexture.getMaxTextureSize();
        // With a maximum of 4096, a request of 5000x3000 becomes 4096x3000.
        width = Math.min(width, maxSize);
        height = Math.min(height, maxSize);

        surfaceTexture.setDefaultBufferSize(width, height);

        textureWidth = width;
        textureHeight = height;
    }

    /**
     * Unlock the canvas for Drawing and Update
     */
    public void unlock() {
        // Does nothing unless lockCanvas returned a canvas; after posting, the change count and
        // dirty mark record that the content changed.
        if (canvas != null) {
            surface.unlockCanvasAndPost(canvas);
            canvas = null;

            needUpdateNextFrame = true;
            changeCount++;
            markDirty();
        }
    }

    public void updateTexture() {
        // updateTexImage runs only after unlock has posted a frame, so binding again without new
        // drawing keeps the last frame.
        if (needUpdateNextFrame && surfaceTexture != null) {
            // clear pending GL errors before updating the image
            GLES20.glGetError();
            surfaceTexture.updateTexImage();
            textureChanged();
        }
        needUpdateNextFrame = false;
    }

}
