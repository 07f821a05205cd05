package ly.img.android;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.FieldPacker;
import androidx.renderscript.RSRuntimeException;
import androidx.renderscript.RenderScript;
import androidx.renderscript.Script;
import androidx.renderscript.ScriptC;

/**
 * Java binding for the tiled 3D lookup table kernel: each output pixel takes the color of the input
 * pixel looked up in the table, mixed with the input by the intensity.
 */
public class ScriptC_render_3d_lut extends ScriptC {
    public static final String __rs_resource_name = "render_3d_lut";

    /**
     * Slot numbers of the kernel's exported globals; each setter writes to its slot, so these must
     * match the kernel's export order.
     */
    public static final int mExportVarIdx_rsAllocationLut = 0;
    public static final int mExportVarIdx_rsAllocationIn = 1;
    public static final int mExportVarIdx_hTiles = 2;
    public static final int mExportVarIdx_vTiles = 3;
    public static final int mExportVarIdx_texSize = 4;
    public static final int mExportVarIdx_intensity = 5;
    public static final int mExportForEachIdx_root = 0;

    public Allocation mExportVar_rsAllocationLut;
    public Allocation mExportVar_rsAllocationIn;
    public int mExportVar_hTiles;
    public int mExportVar_vTiles;
    public int mExportVar_texSize;
    public float mExportVar_intensity;

    public Element __U8_4;

    public ScriptC_render_3d_lut(RenderScript renderScript) {
        // Loads the kernel's bitcode for both 32- and 64-bit devices under the resource name
        // render_3d_lut.
        super(renderScript, __rs_resource_name, render_3d_lutBitCode.getBitCode32(), render_3d_lutBitCode.getBitCode64());
        __U8_4 = Element.U8_4(renderScript);
    }

    /**
     * Each setter pushes the value to the kernel first, then keeps a Java copy for reading back;
     * synchronized keeps the two in step across threads.
     */
    public synchronized void set_rsAllocationLut(Allocation allocation) {
        setVar(mExportVarIdx_rsAllocationLut, allocation);
        mExportVar_rsAllocationLut = allocation;
    }

    public synchronized void set_rsAllocationIn(Allocation allocation) {
        setVar(mExportVarIdx_rsAllocationIn, allocation);
        mExportVar_rsAllocationIn = allocation;
    }

    public synchronized void set_hTiles(int value) {
        setVar(mExportVarIdx_hTiles, value);
        mExportVar_hTiles = value;
    }

    public synchronized void set_vTiles(int value) {
        setVar(mExportVarIdx_vTiles, value);
        mExportVar_vTiles = value;
    }

    public synchronized void set_texSize(int value) {
        setVar(mExportVarIdx_texSize, value);
        mExportVar_texSize = value;
    }

    public synchronized void set_intensity(float value) {
        setVar(mExportVarIdx_intensity, value);
        mExportVar_intensity = value;
    }

    public void forEach_root(Allocation aout) {
        // Runs over the whole output allocation with no launch options.
        forEach_root(aout, null);
    }

    public void forEach_root(Allocation aout, Script.LaunchOptions sc) {
        // The kernel writes RGBA bytes, so any other output element is refused before the launch.
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        // No input allocation is passed: the kernel reads its input through the rsAllocationIn
        // global.
        forEach(mExportForEachIdx_root, (Allocation) null, aout, (FieldPacker) null, sc);
    }
}
