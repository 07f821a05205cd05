/*
 * Stand-in for androidx.renderscript (the RenderScript support library, not served): a plain
 * stand-in with the members the editor SDK calls. No kernel runs; allocations keep their data.
 */
package androidx.renderscript;

public class Float2 {
    public float x;
    public float y;

    public Float2() {
    }

    public Float2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
