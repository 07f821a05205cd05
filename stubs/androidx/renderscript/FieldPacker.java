/*
 * Stand-in for androidx.renderscript (the RenderScript support library, not served): a plain
 * stand-in with the members the editor SDK calls. No kernel runs; allocations keep their data.
 */
package androidx.renderscript;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FieldPacker {
    public final ByteBuffer buffer;

    public FieldPacker(int length) {
        buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
    }

    public void reset() {
        buffer.clear();
    }

    public void addF32(float value) {
        buffer.putFloat(value);
    }

    public void addF32(Float2 value) {
        addF32(value.x);
        addF32(value.y);
    }

    public void addF32(Float3 value) {
        addF32(value.x);
        addF32(value.y);
        addF32(value.z);
    }

    public void addF32(Float4 value) {
        addF32(value.x);
        addF32(value.y);
        addF32(value.z);
        addF32(value.w);
    }

    public void addI32(int value) {
        buffer.putInt(value);
    }

    /**
     * There is no range check here, while RenderScript throws on values outside 0 to 2^32-1.
     */
    public void addU32(long value) {
        buffer.putInt((int) value);
    }

    public void addMatrix(Matrix4f matrix) {
        for (float value : matrix.getArray()) {
            addF32(value);
        }
    }
}
