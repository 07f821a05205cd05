package ly.img.android.opengl.canvas;

import ly.img.android.PESDK;
import ly.img.android.pesdk.utils.ResourceUtils;

/**
 * The source of a vertex shader, read from a raw resource.
 */
public class GlVertexShader {
    public final String source;

    public GlVertexShader(int rawResource) {
        // Read once here; GlProgram compiles it later on the GL thread.
        source = ResourceUtils.readRawText(PESDK.getAppResource(), rawResource);
    }
}
