package ly.img.android.opengl.textures;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * A texture that holds a bitmap, its first row at texture position 0.
 */
public class GlImageTexture extends GlTexture {
    public int textureWidth = 0;
    public int textureHeight = 0;

    public GlImageTexture() {
        super(GLES20.GL_TEXTURE_2D);
    }

    public void setBitmap(Bitmap bitmap) {
        // attach first, so the bitmap goes into a texture that has a handle.
        attach();
        textureWidth = bitmap.getWidth();
        textureHeight = bitmap.getHeight();
        GLES20.glBindTexture(textureTarget, textureHandle);
        // Uploads the bitmap at its own size; its first row lands at texture position 0.
        GLUtils.texImage2D(textureTarget, 0, bitmap, 0);
        // Counts content changes; mipmaps follow if the filter needs them.
        changeCount++;
        textureChanged();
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
}
