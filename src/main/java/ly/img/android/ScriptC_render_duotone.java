package ly.img.android;

import androidx.renderscript.RenderScript;

/**
 * Alias that fixes the duotone script in use to v6_5_0, so callers do not have to name the version.
 */
public class ScriptC_render_duotone extends ScriptC_render_duotone_v6_5_0 {
    /**
     * Callers construct this name; the versioned parent does all the work.
     */
    public ScriptC_render_duotone(RenderScript rs) {
        super(rs);
    }
}
