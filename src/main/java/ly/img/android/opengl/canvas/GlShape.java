package ly.img.android.opengl.canvas;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import ly.img.android.opengl.textures.GlFrameBufferTexture;

/**
 * A quad of four vertices drawn as a triangle strip, with the texture position of each vertex.
 * Vertex positions are in GL view space (-1..1, y up), texture positions have 0,0 at the top left
 * of the image. While a frame buffer records, the quad is drawn mirrored in y, so frame buffers hold
 * their rows top first, as uploaded bitmaps do, and every texture is sampled the same way.
 */
public class GlShape extends GlObject {

    /** x, y, u, v of the four corners: top left, bottom left, top right, bottom right. */
    public static final float[] FILL_VIEWPORT_VERTICES_DATA = {
            -1f, 1f, 0f, 0f,
            -1f, -1f, 0f, 1f,
            1f, 1f, 1f, 0f,
            1f, -1f, 1f, 1f,
    };

    public static final String ATTRIBUTE_POSITION = "a_position";
    public static final String ATTRIBUTE_TEXTURE_COORDINATE = "a_texCoord";

    /** The shape enabled last and not yet disabled; a change of the render target redraws its data. */
    public static GlShape enabledShape = null;

    public final boolean isStatic;
    public final float[] verticesData = new float[8];
    public final float[] textureData = new float[8];
    /**
     * Direct buffers, which glVertexAttribPointer needs for client-side data.
     */
    public final FloatBuffer vertexBuffer = createBuffer(8);
    public final FloatBuffer textureBuffer = createBuffer(8);
    public GlProgram program;
    public int positionHandle = -1;
    public int textureHandle = -1;

    public GlShape(boolean isStatic) {
        // Fills the whole view port, texture position 0,0 at its top left.
        this(FILL_VIEWPORT_VERTICES_DATA, isStatic);
    }

    /**
     * @param data     interleaved x, y, u, v of the four corners.
     * @param isStatic true if the data is not changed later.
     */
    public GlShape(float[] data, boolean isStatic) {
        this.isStatic = isStatic;
        updateVerticesData(data);
    }

    public GlShape(float[] verticesData, float[] textureData, boolean isStatic) {
        this.isStatic = isStatic;
        updateVerticesData(verticesData, textureData);
    }

    public static FloatBuffer createBuffer(int size) {
        // Four bytes per float, native byte order, so GL reads the floats as written.
        return ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    /** Sets interleaved x, y, u, v data. */
    public void updateVerticesData(float[] data) {
        // data needs at least sixteen values: x, y, u, v for each of the four corners.
        for (int i = 0; i < 4; i++) {
            verticesData[i * 2] = data[i * 4];
            verticesData[i * 2 + 1] = data[i * 4 + 1];
            textureData[i * 2] = data[i * 4 + 2];
            textureData[i * 2 + 1] = data[i * 4 + 3];
        }
    }

    public void updateVerticesData(float[] verticesData, float[] textureData) {
        // Both arrays need at least eight values.
        System.arraycopy(verticesData, 0, this.verticesData, 0, 8);
        System.arraycopy(textureData, 0, this.textureData, 0, 8);
    }

    /**
     * Converts positions in pixels (0,0 top left) of an area of the given size to GL view space.
     */
    public static void normalizeToVertexCords(float[] data, int width, int height) {
        // Example: width 200, height 100, point 50, 50 gives -0.5, 0. A trailing odd value is left
        // unchanged.
        for (int i = 0; i + 1 < data.length; i += 2) {
            data[i] = data[i] / width * 2f - 1f;
            data[i + 1] = 1f - data[i + 1] / height * 2f;
        }
    }

    /**
     * Converts positions in pixels (0,0 top left) of an area of the given size to texture positions.
     */
    public static void normalizeToTextureCords(float[] data, int width, int height) {
        for (int i = 0; i + 1 < data.length; i += 2) {
            // Example: width 200, x 50 gives 0.25.
            data[i] = data[i] / width;
            data[i + 1] = data[i + 1] / height;
        }
    }

    /** Uses the program and hands the shape's data to its attributes. */
    public void enable(GlProgram program) {
        this.program = program;
        program.use();
        positionHandle = program.getAttribute(ATTRIBUTE_POSITION);
        textureHandle = program.getAttribute(ATTRIBUTE_TEXTURE_COORDINATE);
        // Remembered, so a later change of the render target binds this shape's data again.
        enabledShape = this;
        bindData();
    }

    public void bindData() {
        // Mirrored in y while recording, so frame buffers get their rows top first.
        float flip = GlFrameBufferTexture.isRecording() ? -1f : 1f;
        vertexBuffer.position(0);
        for (int i = 0; i < 8; i += 2) {
            // Only positions are mirrored; texture positions stay.
            vertexBuffer.put(verticesData[i]).put(verticesData[i + 1] * flip);
        }
        textureBuffer.position(0);
        textureBuffer.put(textureData);
        setAttribute(positionHandle, vertexBuffer);
        setAttribute(textureHandle, textureBuffer);
    }

    public static void setAttribute(int handle, FloatBuffer buffer) {
        // -1 means the program has no such attribute.
        if (handle >= 0) {
            // put moved the position; GL reads the buffer from its current position.
            buffer.position(0);
            GLES20.glEnableVertexAttribArray(handle);
            GLES20.glVertexAttribPointer(handle, 2, GLES20.GL_FLOAT, false, 0, buffer);
        }
    }

    /** Called when the render target changes, so the enabled shape is mirrored for it. */
    public static void onRenderTargetChanged() {
        if (enabledShape != null) {
            // The attribute pointers hold the positions mirrored for the old target, so they are
            // written again.
            enabledShape.bindData();
        }
    }

    public void draw() {
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    public void disable() {
        if (positionHandle >= 0) {
            GLES20.glDisableVertexAttribArray(positionHandle);
        }
        if (textureHandle >= 0) {
            GLES20.glDisableVertexAttribArray(textureHandle);
        }
        // A shape enabled since then stays the enabled one.
        if (enabledShape == this) {
            enabledShape = null;
        }
    }
}
