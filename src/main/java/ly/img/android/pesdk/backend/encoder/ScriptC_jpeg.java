package ly.img.android.pesdk.backend.encoder;

import androidx.renderscript.RenderScript;

/**
 * Alias that fixes the JPEG encoder script in use to v6_5_0, so callers do not have to name the
 * version.
 */
public class ScriptC_jpeg extends ScriptC_jpeg_v6_5_0 {
    /**
     * Callers build the script through this class, so the versioned parent is named in one place
     * only.
     */
    public ScriptC_jpeg(RenderScript rs) {
        super(rs);
    }
}
