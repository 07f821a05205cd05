/*
 * Stand-in for androidx.renderscript (the RenderScript support library, not served): a plain
 * stand-in with the members the editor SDK calls. No kernel runs; allocations keep their data.
 */
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    public final Context context;

    public RenderScript(Context context) {
        this.context = context;
    }

    public static RenderScript create(Context context) {
        return new RenderScript(context);
    }

    /**
     * Returns at once here, while RenderScript waits until all queued work has ended.
     */
    public void finish() {
    }

    public void destroy() {
    }
}
