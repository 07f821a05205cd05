/*
 * Java binding for the render_grayscale RenderScript kernel, with one allocation global and one
 * kernel in slot 1. set_rsAllocationInput writes the global at index 0 and caches it for the
 * getter. forEach_rgbaToGrayscaleWithoutAlpha launches slot 1 with no forEach input and binds the
 * passed U8_4 allocation as output.
 */
package ly.img.android;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.FieldPacker;
import androidx.renderscript.RSRuntimeException;
import androidx.renderscript.RenderScript;
import androidx.renderscript.Script;
import androidx.renderscript.ScriptC;

public class ScriptC_render_grayscale extends ScriptC {
    public static final String __rs_resource_name = "render_grayscale";

    /**
     * The getKernelID and forEach calls below use the literal 1 rather than this constant, so they
     * must change together with it.
     */
    public static final int mExportForEachIdx_rgbaToGrayscaleWithoutAlpha = 1;
    public Allocation mExportVar_rsAllocationInput;

    public static final int mExportVarIdx_rsAllocationInput = 0;
    public FieldPacker __rs_fp_ALLOCATION;
    public Element __ALLOCATION;
    public Element __U8_4;

    public ScriptC_render_grayscale(RenderScript renderScript) {
        super(renderScript, __rs_resource_name, render_grayscaleBitCode.getBitCode32(), render_grayscaleBitCode.getBitCode64());
        __ALLOCATION = Element.ALLOCATION(renderScript);
        __U8_4 = Element.U8_4(renderScript);
    }

    public Allocation get_rsAllocationInput() {
        return mExportVar_rsAllocationInput;
    }

    public FieldID getFieldID_rsAllocationInput() {
        // The literal 0 here and in the setter is the same index as
        // mExportVarIdx_rsAllocationInput.
        return createFieldID(0, null);
    }

    public synchronized void set_rsAllocationInput(Allocation allocation) {
        setVar(0, allocation);
        mExportVar_rsAllocationInput = allocation;
    }

    public KernelID getKernelID_rgbaToGrayscaleWithoutAlpha() {
        return createKernelID(1, 58, null, null);
    }

    public void forEach_rgbaToGrayscaleWithoutAlpha(Allocation allocation) {
        forEach_rgbaToGrayscaleWithoutAlpha(allocation, (Script.LaunchOptions) null);
    }

    /**
     * Launches only on U8_4-compatible allocations. Any other element type throws
     * RSRuntimeException before the kernel runs.
     */
    public void forEach_rgbaToGrayscaleWithoutAlpha(Allocation allocation, LaunchOptions launchOptions) {
        if (!allocation.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(1, (Allocation) null, allocation, (FieldPacker) null, launchOptions);
    }
}
