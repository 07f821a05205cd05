/*
 * Stand-in for androidx.renderscript (the RenderScript support library, not served): a plain
 * stand-in with the members the editor SDK calls. No kernel runs; allocations keep their data.
 */
package androidx.renderscript;

public class Matrix4f {
    public final float[] values = new float[16];

    public Matrix4f() {
        values[0] = values[5] = values[10] = values[15] = 1;
    }

    public Matrix4f(float[] data) {
        System.arraycopy(data, 0, values, 0, 16);
    }

    public float[] getArray() {
        return values;
    }
}
