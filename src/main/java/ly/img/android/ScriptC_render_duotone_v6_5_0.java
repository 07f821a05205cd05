/*
 * Java binding for the render_duotone_v6_5_0 RenderScript kernel, whose 32- and 64-bit bitcode is
 * loaded in the constructor. Each set_ method pushes a value into the script global at its export
 * index and caches it in the matching mExportVar_ field. The get_ methods return that cache
 * without reading back from the script. Values set before forEach_root launches are the ones the
 * kernel sees. forEach_root binds the passed U8_4 allocation as output with no forEach input, so
 * the source image reaches the script through rsAllocationIn. EPSILON and GRAYSCALE_WEIGHTS have
 * getters only, with values fixed in the constructor.
 */
package ly.img.android;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.FieldPacker;
import androidx.renderscript.Float3;
import androidx.renderscript.Float4;
import androidx.renderscript.RSRuntimeException;
import androidx.renderscript.RenderScript;
import androidx.renderscript.Script;
import androidx.renderscript.ScriptC;

public class ScriptC_render_duotone_v6_5_0 extends ScriptC {
    public static final String __rs_resource_name = "render_duotone_v6_5_0";

    /**
     * Slot of the root kernel, used by both forEach_root and getKernelID_root.
     */
    public static final int mExportForEachIdx_root = 0;
    public Allocation mExportVar_rsAllocationIn;

    /**
     * The script's globals are addressed only by these export indices, 0 through 5, so they must
     * match the order of globals in the compiled script.
     */
    public static final int mExportVarIdx_rsAllocationIn = 0;

    public float mExportVar_intensity;

    public static final int mExportVarIdx_intensity = 1;
    public Float4 mExportVar_light;

    public static final int mExportVarIdx_light = 2;
    public Float4 mExportVar_dark;

    public static final int mExportVarIdx_dark = 3;
    public float mExportVar_EPSILON;

    public static final int mExportVarIdx_EPSILON = 4;
    public Float3 mExportVar_GRAYSCALE_WEIGHTS;

    public static final int mExportVarIdx_GRAYSCALE_WEIGHTS = 5;

    public static final float const_EPSILON = 1.0E-6f;
    public FieldPacker __rs_fp_ALLOCATION;
    public FieldPacker __rs_fp_F32;
    public FieldPacker __rs_fp_F32_4;
    public FieldPacker __rs_fp_F32_3;
    public Element __ALLOCATION;
    public Element __F32;
    public Element __F32_4;
    public Element __F32_3;
    public Element __U8_4;

    public ScriptC_render_duotone_v6_5_0(RenderScript renderScript) {
        super(renderScript, __rs_resource_name, render_duotone_v6_5_0BitCode.getBitCode32(), render_duotone_v6_5_0BitCode.getBitCode64());
        __ALLOCATION = Element.ALLOCATION(renderScript);
        __F32 = Element.F32(renderScript);
        __F32_4 = Element.F32_4(renderScript);
        // No setter exists for EPSILON, so this field only mirrors the constant for get_EPSILON.
        mExportVar_EPSILON = const_EPSILON;
        mExportVar_GRAYSCALE_WEIGHTS = new Float3();
        // The three weights sum to 1.0 (0.2126 + 0.7152 + 0.0722). A pixel whose channels are all
        // c therefore keeps the value c after weighting.
        mExportVar_GRAYSCALE_WEIGHTS.x = 0.2126f;
        mExportVar_GRAYSCALE_WEIGHTS.y = 0.7152f;
        mExportVar_GRAYSCALE_WEIGHTS.z = 0.0722f;
        __F32_3 = Element.F32_3(renderScript);
        __U8_4 = Element.U8_4(renderScript);
    }

    public Allocation get_rsAllocationIn() {
        return mExportVar_rsAllocationIn;
    }

    public FieldID getFieldID_rsAllocationIn() {
        return createFieldID(mExportVarIdx_rsAllocationIn, null);
    }

    /**
     * Binds the source image global. The kernel's output is the separate allocation later passed
     * to forEach_root.
     */
    public synchronized void set_rsAllocationIn(Allocation allocation) {
        setVar(mExportVarIdx_rsAllocationIn, allocation);
        mExportVar_rsAllocationIn = allocation;
    }

    public float get_intensity() {
        return mExportVar_intensity;
    }

    public FieldID getFieldID_intensity() {
        return createFieldID(mExportVarIdx_intensity, null);
    }

    public synchronized void set_intensity(float f) {
        setVar(mExportVarIdx_intensity, f);
        mExportVar_intensity = f;
    }

    public Float4 get_light() {
        return mExportVar_light;
    }

    public FieldID getFieldID_light() {
        return createFieldID(mExportVarIdx_light, null);
    }

    /**
     * Unlike the scalar setters, this one updates the cache before setVar, so the cache changes
     * even if setVar throws. The 16-byte packer holds four 4-byte floats, and the dims array {1}
     * marks a single element.
     */
    public synchronized void set_light(Float4 f4) {
        this.mExportVar_light = f4;
        FieldPacker fieldPacker = new FieldPacker(16);
        fieldPacker.addF32(f4);
        setVar(mExportVarIdx_light, fieldPacker, this.__F32_4, new int[]{1});
    }

    public Float4 get_dark() {
        return mExportVar_dark;
    }

    public FieldID getFieldID_dark() {
        return createFieldID(mExportVarIdx_dark, null);
    }

    /**
     * Packs the vector the same way as set_light: 16 bytes for four floats, with one element.
     */
    public synchronized void set_dark(Float4 f4) {
        this.mExportVar_dark = f4;
        FieldPacker fieldPacker = new FieldPacker(16);
        fieldPacker.addF32(f4);
        setVar(mExportVarIdx_dark, fieldPacker, this.__F32_4, new int[]{1});
    }

    public float get_EPSILON() {
        return mExportVar_EPSILON;
    }

    public FieldID getFieldID_EPSILON() {
        return createFieldID(mExportVarIdx_EPSILON, null);
    }

    public Float3 get_GRAYSCALE_WEIGHTS() {
        return mExportVar_GRAYSCALE_WEIGHTS;
    }

    public FieldID getFieldID_GRAYSCALE_WEIGHTS() {
        return createFieldID(mExportVarIdx_GRAYSCALE_WEIGHTS, null);
    }

    /**
     * Returns a handle to the root kernel slot for use in a ScriptGroup.
     */
    public KernelID getKernelID_root() {
        return createKernelID(mExportForEachIdx_root, 58, null, null);
    }

    public void forEach_root(Allocation allocation) {
        forEach_root(allocation, (Script.LaunchOptions) null);
    }

    /**
     * Rejects any allocation whose element is not compatible with U8_4, such as a float image,
     * before launch. The null input and null user data mean the allocation is bound only as the
     * output.
     */
    public void forEach_root(Allocation allocation, LaunchOptions launchOptions) {
        if (!allocation.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_root, (Allocation) null, allocation, (FieldPacker) null, launchOptions);
    }
}
