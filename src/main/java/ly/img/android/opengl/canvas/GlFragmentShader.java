package ly.img.android.opengl.canvas;

import ly.img.android.PESDK;
import ly.img.android.pesdk.utils.ResourceUtils;

/**
 * The source of a fragment shader, read from a raw resource. Its {@code sampler2D u_image} becomes
 * an external (camera or surface) sampler when the program takes dynamic input.
 */
public class GlFragmentShader {
    public final String source;

    public GlFragmentShader(int rawResource) {
        source = ResourceUtils.readRawText(PESDK.getAppResource(), rawResource);
    }

    /**
     * The sampler must be declared exactly as "sampler2D u_image;" to be swapped; the extension
     * line goes before all of the source.
     */
    public String getSource(boolean externalInput) {
        if (!externalInput) {
            return source;
        }
        return "#extension GL_OES_EGL_image_external : require\n"
                + source.replace("sampler2D u_image;", "samplerExternalOES u_image;");
    }
}
