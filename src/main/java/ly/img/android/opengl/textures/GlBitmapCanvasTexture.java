package ly.img.android.opengl.textures;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import ly.img.android.pesdk.utils.BitmapLayer;

/**
 * GlBitmapCanvasTexture give an {@link Canvas} wrapper for {@link GlTexture}
 * <p>
 * If used the upload of the {@link Bitmap} (on GPU) will be done while the {@link #bindTexture(int, int)}.
 * Until this cal {@link Canvas} are only drawn to an CPU bitmap.
 */
public class GlBitmapCanvasTexture extends GlTexture {
    public static final int TEXTURE_TARGET = GLES20.GL_TEXTURE_2D;

    public BitmapLayer.ConcurrentLayer bitmapLayer = null;

    public int textureWidth = 0;
    public int textureHeight = 0;
    public boolean needUpdateNextFrame = true;

    public GlBitmapCanvasTexture() {
        super(GLES20.GL_TEXTURE_2D);
    }

    /**
     * This method will update the texture on the GPU new and was set it for use.
     */
    @Override
    public void bindTexture(int shader_uniform_handle, final int texture_id) {
        // The CPU bitmap is uploaded lazily, only when a bind happens after an unlock, so several
        // draws between frames cost one upload.
        if (needUpdateNextFrame) update();
        super.bindTexture(shader_uniform_handle, texture_id);
    }

    /**
     * Get a Copy of the {@link Bitmap} in the current locked {@link #lockCanvas()} of {@link #unlock()}
     *
     * @return copy of bitmap
     */
    public Bitmap getBitmapCopyOfLockedLayer() {
        // Fails if setSize was never called, since the layer is created there.
        return bitmapLayer.getLockedLayer().getBitmap().copy(Bitmap.Config.ARGB_8888, true);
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
        return bitmapLayer.lock();
    }

    @Override
    public boolean isExternalTexture() {
        return false;
    }

    @Override
    public void onAttach(int handle) {
        // Reapplies the stored filtering and wrap settings to the new GL handle.
        super.setBehave(upScaleFiltering, downScaleFiltering, horizontalWrap, verticalWrap);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // A size of zero after release makes the next setSize with the old size go through again.
        textureWidth = 0;
        textureHeight = 0;
    }

    /**
     * set the size of the texture, limited to the maximal texture size.
     */
    public void setSize(int width, int height) {
        attach();
        // Attaching comes first so the texture has a handle even when the size is unchanged.
        if (textureWidth == width && height == textureHeight) return;

        final int maxSize = GlTexture.getMaxTextureSize();
        width = Math.min(width, maxSize);
        height = Math.min(height, maxSize);

        // The layer is created again whenever its bitmap does not match the requested size.
        if (bitmapLayer == null
                || bitmapLayer.getLockedLayer().getBitmap().getWidth() != width
                || bitmapLayer.getLockedLayer().getBitmap().getHeight() != height) {
            bitmapLayer = new BitmapLayer.ConcurrentLayer(width, height, Bitmap.Config.ARGB_8888);
            needUpdateNextFrame = true;
        }
        textureWidth = width;
        textureHeight = height;
    }

    /**
     * Unlock the current Bitmap lock.
     */
    public void unlock() {
        bitmapLayer.unlock();
        // Flags the next bind to upload the bitmap that was just drawn.
        needUpdateNextFrame = true;

        markDirty();
    }

    /**
     * Upload the bitmap of the layer to the texture.
     */
    public void update() {
        attach();
        BitmapLayer.ConcurrentLayer layer = bitmapLayer;
        // A zero handle means no GL texture exists yet.
        if (textureHandle == 0 || layer == null) {
            Log.e("Texture", "Error loading texture.");
            return;
        }

        GLES20.glBindTexture(TEXTURE_TARGET, textureHandle);
        // The layer stays locked during the upload so the bitmap is not drawn to while it is read.
        GLUtils.texImage2D(TEXTURE_TARGET, 0, layer.lock().getBitmap(), 0);
        layer.unlock();

        super.textureChanged();
    }

}
