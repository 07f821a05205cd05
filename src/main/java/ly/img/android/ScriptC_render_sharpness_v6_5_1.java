/*
 * Java binding for the render_sharpness_v6_5_1 RenderScript kernel, which has four globals:
 * inputImage, xDim, yDim and sharpnessValue. Each setter first writes the global at its export
 * index and then caches the value for the matching getter, so a setVar that throws leaves the
 * cache unchanged. Getters return only the cache and never read the script. forEach_root launches
 * the root kernel with no forEach input and binds the given U8_4 allocation as output, so the
 * image to process is supplied through inputImage.
 */
package ly.img.android;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.FieldPacker;
import androidx.renderscript.RSRuntimeException;
import androidx.renderscript.RenderScript;
import androidx.renderscript.Script;
import androidx.renderscript.ScriptC;

public class ScriptC_render_sharpness_v6_5_1 extends ScriptC {
    public static final String __rs_resource_name = "render_sharpness_v6_5_1";

    public static final int mExportForEachIdx_root = 0;

    public Allocation mExportVar_inputImage;

    /**
     * Export indices 0 to 3 must match the order of globals in the compiled script, because setVar
     * and createFieldID address them only by number.
     */
    public static final int mExportVarIdx_inputImage = 0;

    public int mExportVar_xDim;

    public static final int mExportVarIdx_xDim = 1;

    public int mExportVar_yDim;

    public static final int mExportVarIdx_yDim = 2;

    public float mExportVar_sharpnessValue;

    public static final int mExportVarIdx_sharpnessValue = 3;

    public FieldPacker __rs_fp_ALLOCATION;

    public FieldPacker __rs_fp_F32;

    public FieldPacker __rs_fp_I32;

    public Element __ALLOCATION;

    public Element __I32;

    public Element __F32;

    public Element __U8_4;

    public ScriptC_render_sharpness_v6_5_1(RenderScript renderScript) {
        super(renderScript, __rs_resource_name, render_sharpness_v6_5_1BitCode.getBitCode32(), render_sharpness_v6_5_1BitCode.getBitCode64());
        __ALLOCATION = Element.ALLOCATION(renderScript);
        // Only the Java-side caches start at 0. Nothing is sent to the script until set_xDim or
        // set_yDim is called.
        mExportVar_xDim = 0;
        __I32 = Element.I32(renderScript);
        mExportVar_yDim = 0;
        __F32 = Element.F32(renderScript);
        __U8_4 = Element.U8_4(renderScript);
    }

    public Allocation get_inputImage() {
        return mExportVar_inputImage;
    }

    public Script.FieldID getFieldID_inputImage() {
        return createFieldID(mExportVarIdx_inputImage, null);
    }

    /**
     * Binds the source allocation global. It is separate from the output allocation given to
     * forEach_root.
     */
    public synchronized void set_inputImage(Allocation allocation) {
        setVar(mExportVarIdx_inputImage, allocation);
        mExportVar_inputImage = allocation;
    }

    public int get_xDim() {
        return mExportVar_xDim;
    }

    public Script.FieldID getFieldID_xDim() {
        return createFieldID(mExportVarIdx_xDim, null);
    }

    public synchronized void set_xDim(int i) {
        setVar(mExportVarIdx_xDim, i);
        mExportVar_xDim = i;
    }

    public int get_yDim() {
        return mExportVar_yDim;
    }

    public Script.FieldID getFieldID_yDim() {
        return createFieldID(mExportVarIdx_yDim, null);
    }

    public synchronized void set_yDim(int i) {
        setVar(mExportVarIdx_yDim, i);
        mExportVar_yDim = i;
    }

    public float get_sharpnessValue() {
        return mExportVar_sharpnessValue;
    }

    public Script.FieldID getFieldID_sharpnessValue() {
        return createFieldID(mExportVarIdx_sharpnessValue, null);
    }

    /**
     * The float is passed to the script as is, with no range check.
     */
    public synchronized void set_sharpnessValue(float f) {
        setVar(mExportVarIdx_sharpnessValue, f);
        mExportVar_sharpnessValue = f;
    }

    /**
     * Returns a handle to the root kernel slot for use in a ScriptGroup.
     */
    public Script.KernelID getKernelID_root() {
        return createKernelID(mExportForEachIdx_root, 58, null, null);
    }

    public void forEach_root(Allocation allocation) {
        forEach_root(allocation, (Script.LaunchOptions) null);
    }

    /**
     * Throws RSRuntimeException for any element type not compatible with U8_4, before launching.
     * The output allocation is the only one bound to the launch.
     */
    public void forEach_root(Allocation allocation, Script.LaunchOptions launchOptions) {
        if (!allocation.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_root, (Allocation) null, allocation, (FieldPacker) null, launchOptions);
    }
}
