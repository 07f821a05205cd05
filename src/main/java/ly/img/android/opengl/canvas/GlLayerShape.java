package ly.img.android.opengl.canvas;

/**
 * A {@link GlShape} with a second texture position per vertex, where the layer reads the backdrop
 * it is blended with.
 */
public class GlLayerShape extends GlShape {
    public static final String ATTRIBUTE_BACKGROUND_TEXTURE_COORDINATE = "a_backgroundTexCoord";

    public final float[] backgroundTextureData = new float[8];
    public final java.nio.FloatBuffer backgroundTextureBuffer = createBuffer(8);
    public int backgroundTextureHandle = -1;

    public GlLayerShape(float[] data, boolean isStatic) {
        super(data, isStatic);
        // Until set otherwise, the backdrop is read at the layer's own texture positions.
        System.arraycopy(textureData, 0, backgroundTextureData, 0, 8);
    }

    public void updateVerticesData(float[] verticesData, float[] textureData, float[] backgroundTextureData) {
        updateVerticesData(verticesData, textureData);
        // Each array needs at least eight values, four x, y pairs.
        System.arraycopy(backgroundTextureData, 0, this.backgroundTextureData, 0, 8);
    }

    @Override
    public void enable(GlProgram program) {
        // Looked up before super.enable, which already calls bindData with this handle.
        backgroundTextureHandle = program.getAttribute(ATTRIBUTE_BACKGROUND_TEXTURE_COORDINATE);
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
        // Skipped when the program has no backdrop attribute.
        if (backgroundTextureHandle >= 0) {
            android.opengl.GLES20.glDisableVertexAttribArray(backgroundTextureHandle);
        }
        super.disable();
    }
}
