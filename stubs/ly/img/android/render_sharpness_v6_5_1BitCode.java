/*
 * Stand-in for the compiled RenderScript kernel render_sharpness_v6_5_1 (its bit code has no source here): a plain
 * stand-in with no code, for the androidx.renderscript stand-in, which runs no kernel.
 */
package ly.img.android;

public class render_sharpness_v6_5_1BitCode {
    /**
     * Empty here; the generated class returns the kernel's compiled bit code.
     */
    public static byte[] getBitCode32() {
        return new byte[0];
    }

    public static byte[] getBitCode64() {
        return new byte[0];
    }
}
