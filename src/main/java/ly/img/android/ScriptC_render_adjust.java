package ly.img.android;

import androidx.renderscript.RenderScript;

/**
 * Alias that fixes the adjust script in use to v6_5_1, so callers do not have to name the version.
 */
public class ScriptC_render_adjust extends ScriptC_render_adjust_v6_5_1 {
    /**
     * Callers construct this name; the versioned parent does all the work.
     */
    public ScriptC_render_adjust(RenderScript rs) {
        super(rs);
    }
}
