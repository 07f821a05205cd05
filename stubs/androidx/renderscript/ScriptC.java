/*
 * Stand-in for androidx.renderscript (the RenderScript support library, not served): a plain
 * stand-in with the members the editor SDK calls. No kernel runs; allocations keep their data.
 */
package androidx.renderscript;

public class ScriptC extends Script {
    public final String resourceName;

    /**
     * Both bitcode arrays are ignored here, while RenderScript creates the script from them.
     */
    public ScriptC(RenderScript renderScript, String resourceName, byte[] bitCode32, byte[] bitCode64) {
        super(renderScript);
        this.resourceName = resourceName;
    }
}
