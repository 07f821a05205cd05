/*
 * Stand-in for androidx.renderscript (the RenderScript support library, not served): a plain
 * stand-in with the members the editor SDK calls. No kernel runs; allocations keep their data.
 */
package androidx.renderscript;

public class BaseObj {
    public final RenderScript renderScript;

    public BaseObj(RenderScript renderScript) {
        this.renderScript = renderScript;
    }

    /**
     * Frees nothing here, while RenderScript releases the native object.
     */
    public void destroy() {
    }
}
