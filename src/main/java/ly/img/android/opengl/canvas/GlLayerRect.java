package ly.img.android.opengl.canvas;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;

/**
 * A {@link GlRect} that also knows where its corners lie in a background area, for layers that
 * read what lies under them.
 */
public class GlLayerRect extends GlRect {
    public final float[] backgroundTextureData = new float[8];
    public final java.nio.FloatBuffer backgroundTextureBuffer = createBuffer(8);
    public int backgroundTextureHandle = -1;

    public GlLayerRect() {
        super(false);
    }

    /**
     * Sets the background texture position of each corner of the rect, mapped by the transformation
     * if one is given, relative to the background area (0,0 at its top left, 1,1 at its bottom right).
     */
    public void setBackgroundTexture(MultiRect rect, Transformation transformation, MultiRect background) {
        rect.getEdges(backgroundTextureData);
        if (transformation != null) {
            transformation.mapPoints(backgroundTextureData);
        }
        // Example: background left 100, width 400, corner x 300 gives (300 - 100) / 400 = 0.5. A
        // background of zero width or height gives infinite or NaN positions.
        for (int i = 0; i < 8; i += 2) {
            backgroundTextureData[i] = (backgroundTextureData[i] - background.left) / background.width();
            backgroundTextureData[i + 1] = (backgroundTextureData[i + 1] - background.top) / background.height();
        }
    }

    @Override
    public void enable(GlProgram program) {
        // Looked up before super.enable, which calls bindData, which uses this handle.
        backgroundTextureHandle = program.getAttribute(GlLayerShape.ATTRIBUTE_BACKGROUND_TEXTURE_COORDINATE);
        super.enable(program);
    }

    @Override
    public void bindData() {
        super.bindData();
        backgroundTextureBuffer.position(0);
        backgroundTextureBuffer.put(backgroundTextureData);
        setAttribute(backgroundTextureHandle, backgroundTextureBuffer);
    }

    @Override
    public void disable() {
        // -1 if the program has no such attribute.
        if (backgroundTextureHandle >= 0) {
            android.opengl.GLES20.glDisableVertexAttribArray(backgroundTextureHandle);
        }
        super.disable();
    }
}
