package ly.img.android.opengl.textures;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlObject;
import ly.img.android.pesdk.backend.model.chunk.Transformation;

/**
 * A GL texture. The handle is created on {@link #attach()}, on the GL thread; the filtering and wrap
 * behaviour set before is applied then.
 */
public abstract class GlTexture extends GlObject {
    /**
     * Cached after the first query on the GL thread.
     */
    public static int maxTextureSize = 0;

    public final int textureTarget;
    /**
     * 0 means no GL texture yet; GL never hands out 0 as a texture name.
     */
    public int textureHandle = 0;
    public int upScaleFiltering = GLES20.GL_LINEAR;
    public int downScaleFiltering = GLES20.GL_LINEAR;
    public int horizontalWrap = GLES20.GL_CLAMP_TO_EDGE;
    public int verticalWrap = GLES20.GL_CLAMP_TO_EDGE;
    public int changeCount = 0;
    public boolean isDirty = true;

    public GlTexture() {
        this(GLES20.GL_TEXTURE_2D);
    }

    public GlTexture(int textureTarget) {
        this.textureTarget = textureTarget;
    }

    public static int getMaxTextureSize() {
        if (maxTextureSize == 0) {
            int[] size = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0);
            // Falls back to 2048 if the query gives 0 or less.
            maxTextureSize = size[0] > 0 ? size[0] : 2048;
        }
        return maxTextureSize;
    }

    public abstract int getTextureWidth();

    public abstract int getTextureHeight();

    public abstract boolean isExternalTexture();

    /** The transformation of the texture content relative to the image, null if there is none. */
    public Transformation getTransformation() {
        return null;
    }

    /** Creates the GL texture if it has none. */
    public void attach() {
        if (textureHandle == 0) {
            int[] handles = new int[1];
            GLES20.glGenTextures(1, handles, 0);
            textureHandle = handles[0];
            // Applies the behaviour stored before the texture existed.
            onAttach(textureHandle);
        }
    }

    public void onAttach(int handle) {
        setBehave(upScaleFiltering, downScaleFiltering, horizontalWrap, verticalWrap);
    }

    public void onRelease() {
        if (textureHandle != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureHandle}, 0);
            // Set back to 0 so a later attach creates a new texture.
            textureHandle = 0;
        }
    }

    public void releaseGlContext() {
        onRelease();
    }

    public void setBehave(int filtering, int wrap) {
        setBehave(filtering, filtering, wrap, wrap);
    }

    public void setBehave(int upScaleFiltering, int downScaleFiltering, int wrap) {
        setBehave(upScaleFiltering, downScaleFiltering, wrap, wrap);
    }

    /**
     * Stores the behaviour and applies it to the texture if it has a handle. A mipmap filter is only
     * used for down scaling.
     */
    public void setBehave(int upScaleFiltering, int downScaleFiltering, int horizontalWrap, int verticalWrap) {
        this.upScaleFiltering = upScaleFiltering;
        this.downScaleFiltering = downScaleFiltering;
        this.horizontalWrap = horizontalWrap;
        this.verticalWrap = verticalWrap;
        if (textureHandle != 0) {
            GLES20.glBindTexture(textureTarget, textureHandle);
            // GL accepts only NEAREST or LINEAR as magnification filter, so a mipmap filter
            // becomes LINEAR.
            GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_MAG_FILTER, isMipmapFilter(upScaleFiltering) ? GLES20.GL_LINEAR : upScaleFiltering);
            // External textures have no mipmaps, so they sample with LINEAR instead.
            GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_MIN_FILTER, isExternalTexture() && isMipmapFilter(downScaleFiltering) ? GLES20.GL_LINEAR : downScaleFiltering);
            GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_S, horizontalWrap);
            GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_T, verticalWrap);
        }
    }

    public static boolean isMipmapFilter(int filter) {
        return filter == GLES20.GL_LINEAR_MIPMAP_LINEAR || filter == GLES20.GL_LINEAR_MIPMAP_NEAREST
                || filter == GLES20.GL_NEAREST_MIPMAP_LINEAR || filter == GLES20.GL_NEAREST_MIPMAP_NEAREST;
    }

    /** Binds the texture to the texture unit and hands the unit to the sampler uniform. */
    public void bindTexture(int uniformHandle, int textureUnit) {
        // Creates the texture first if it has none.
        attach();
        GLES20.glActiveTexture(textureUnit);
        GLES20.glBindTexture(textureTarget, textureHandle);
        // The sampler takes the unit index, e.g. GL_TEXTURE1 gives 1; it applies to the program in
        // use.
        GLES20.glUniform1i(uniformHandle, textureUnit - GLES20.GL_TEXTURE0);
    }

    public void markDirty() {
        isDirty = true;
    }

    /** Called when the content changed on the GPU. */
    public void textureChanged() {
        updateMipmapIfNeeded();
    }

    public void updateMipmapIfNeeded() {
        // Mipmaps are rebuilt only here, on a content change, and only for non-external textures
        // with a mipmap filter.
        if (!isExternalTexture() && isMipmapFilter(downScaleFiltering) && textureHandle != 0) {
            GLES20.glBindTexture(textureTarget, textureHandle);
            GLES20.glGenerateMipmap(textureTarget);
        }
    }
}
