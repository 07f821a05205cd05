/*
 * Wraps a RenderScript color-adjustment script. The constructor loads it, the set_ methods push
 * gamma, shadows, highlights, whites, blacks, temperature, a 4x4 color matrix and a color offset
 * into the script's globals, and forEach_root runs its single kernel over an output allocation.
 * Each setter sends its value to the script and also caches it in a public field, which the
 * matching getter returns without asking the script. The inputImage allocation and the parameters
 * are bound first and forEach_root is called after, because the launch itself hands the kernel
 * nothing but the output allocation.
 */
package ly.img.android;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.FieldPacker;
import androidx.renderscript.Float4;
import androidx.renderscript.Matrix4f;
import androidx.renderscript.RSRuntimeException;
import androidx.renderscript.RenderScript;
import androidx.renderscript.Script;
import androidx.renderscript.ScriptC;

public class ScriptC_render_adjust_v6_5_1 extends ScriptC {
    public static final String __rs_resource_name = "render_adjust_v6_5_1";

    public ScriptC_render_adjust_v6_5_1(RenderScript rs) {
        // Loads the script named by __rs_resource_name and supplies both the 32-bit and the 64-bit
        // bitcode, so the runtime can pick the one that matches the running process.
        super(rs,
              __rs_resource_name,
              render_adjust_v6_5_1BitCode.getBitCode32(),
              render_adjust_v6_5_1BitCode.getBitCode64());
        // The Element objects built here are kept for later type checks and for typing packed
        // values. The defaults written here (gamma 1, tint 0) only seed the cached Java fields and
        // are never sent to the script by the constructor.
        __ALLOCATION = Element.ALLOCATION(rs);
        mExportVar_gammaValue = 1.000000f;
        __F32 = Element.F32(rs);
        __F32_4 = Element.F32_4(rs);
        mExportVar_tint = 0.000000f;
        __U8_4 = Element.U8_4(rs);
    }

    public Element __ALLOCATION;
    public Element __F32;
    public Element __F32_4;
    public Element __U8_4;
    public FieldPacker __rs_fp_ALLOCATION;
    public FieldPacker __rs_fp_F32;
    public FieldPacker __rs_fp_F32_4;
    public final static int mExportVarIdx_inputImage = 0;
    public Allocation mExportVar_inputImage;
    /**
     * setVar runs before the cache is written, so if the call throws, get_inputImage still returns
     * the previous allocation.
     */
    public synchronized void set_inputImage(Allocation v) {
        setVar(mExportVarIdx_inputImage, v);
        mExportVar_inputImage = v;
    }

    public Allocation get_inputImage() {
        return mExportVar_inputImage;
    }

    /**
     * The FieldID lets a ScriptGroup feed this global directly, as an alternative to calling
     * set_inputImage.
     */
    public Script.FieldID getFieldID_inputImage() {
        return createFieldID(mExportVarIdx_inputImage, null);
    }

    public final static int mExportVarIdx_gammaValue = 1;
    /**
     * Returned by get_gammaValue without reading the script back, so it shows the last value set
     * from Java. The other float fields here start at Java's default of 0 until they are set.
     */
    public float mExportVar_gammaValue;
    public synchronized void set_gammaValue(float v) {
        setVar(mExportVarIdx_gammaValue, v);
        mExportVar_gammaValue = v;
    }

    public float get_gammaValue() {
        return mExportVar_gammaValue;
    }

    public Script.FieldID getFieldID_gammaValue() {
        return createFieldID(mExportVarIdx_gammaValue, null);
    }

    public final static int mExportVarIdx_shadowsValue = 2;
    public float mExportVar_shadowsValue;
    public synchronized void set_shadowsValue(float v) {
        setVar(mExportVarIdx_shadowsValue, v);
        mExportVar_shadowsValue = v;
    }

    public float get_shadowsValue() {
        return mExportVar_shadowsValue;
    }

    public Script.FieldID getFieldID_shadowsValue() {
        return createFieldID(mExportVarIdx_shadowsValue, null);
    }

    public final static int mExportVarIdx_highlightsValue = 3;
    public float mExportVar_highlightsValue;
    public synchronized void set_highlightsValue(float v) {
        setVar(mExportVarIdx_highlightsValue, v);
        mExportVar_highlightsValue = v;
    }

    public float get_highlightsValue() {
        return mExportVar_highlightsValue;
    }

    public Script.FieldID getFieldID_highlightsValue() {
        return createFieldID(mExportVarIdx_highlightsValue, null);
    }

    public final static int mExportVarIdx_whitesValue = 4;
    public float mExportVar_whitesValue;
    public synchronized void set_whitesValue(float v) {
        setVar(mExportVarIdx_whitesValue, v);
        mExportVar_whitesValue = v;
    }

    public float get_whitesValue() {
        return mExportVar_whitesValue;
    }

    public Script.FieldID getFieldID_whitesValue() {
        return createFieldID(mExportVarIdx_whitesValue, null);
    }

    public final static int mExportVarIdx_blacksValue = 5;
    public float mExportVar_blacksValue;
    public synchronized void set_blacksValue(float v) {
        setVar(mExportVarIdx_blacksValue, v);
        mExportVar_blacksValue = v;
    }

    public float get_blacksValue() {
        return mExportVar_blacksValue;
    }

    public Script.FieldID getFieldID_blacksValue() {
        return createFieldID(mExportVarIdx_blacksValue, null);
    }

    public final static int mExportVarIdx_temperatureValue = 6;
    public float mExportVar_temperatureValue;
    public synchronized void set_temperatureValue(float v) {
        setVar(mExportVarIdx_temperatureValue, v);
        mExportVar_temperatureValue = v;
    }

    public float get_temperatureValue() {
        return mExportVar_temperatureValue;
    }

    public Script.FieldID getFieldID_temperatureValue() {
        return createFieldID(mExportVarIdx_temperatureValue, null);
    }

    public final static int mExportVarIdx_colorMatrix = 7;
    public Matrix4f mExportVar_colorMatrix;
    public synchronized void set_colorMatrix(Matrix4f v) {
        // Unlike the scalar setters, this one writes the cache before packing, so the field holds
        // v even if packing or setVar fails. A 4x4 float matrix needs 16 x 4 = 64 bytes.
        mExportVar_colorMatrix = v;
        FieldPacker fp = new FieldPacker(64);
        fp.addMatrix(v);
        setVar(mExportVarIdx_colorMatrix, fp);
    }

    public Matrix4f get_colorMatrix() {
        return mExportVar_colorMatrix;
    }

    public Script.FieldID getFieldID_colorMatrix() {
        return createFieldID(mExportVarIdx_colorMatrix, null);
    }

    public final static int mExportVarIdx_colorOffset = 8;
    public Float4 mExportVar_colorOffset;
    public synchronized void set_colorOffset(Float4 v) {
        mExportVar_colorOffset = v;
        // A Float4 takes 4 x 4 = 16 bytes. It is sent with the F32_4 element and the dimensions
        // {1}, which describe a single four-float value.
        FieldPacker fp = new FieldPacker(16);
        fp.addF32(v);
        int[] paramDims4 = { 1 };
        setVar(mExportVarIdx_colorOffset, fp, this.__F32_4, paramDims4);
    }

    public Float4 get_colorOffset() {
        return mExportVar_colorOffset;
    }

    public Script.FieldID getFieldID_colorOffset() {
        return createFieldID(mExportVarIdx_colorOffset, null);
    }

    public final static int mExportVarIdx_tint = 9;
    public float mExportVar_tint;
    /**
     * This class defines no set_tint, so get_tint returns the cached field, which the constructor
     * sets to 0, the same value as const_tint.
     */
    public float get_tint() {
        return mExportVar_tint;
    }

    public Script.FieldID getFieldID_tint() {
        return createFieldID(mExportVarIdx_tint, null);
    }

    public final static int mExportForEachIdx_root = 0;
    /**
     * Returns a handle that places the root kernel inside a ScriptGroup.
     */
    public Script.KernelID getKernelID_root() {
        return createKernelID(mExportForEachIdx_root, 58, null, null);
    }

    /**
     * Passing null launch options runs the kernel over every cell of aout.
     */
    public void forEach_root(Allocation aout) {
        forEach_root(aout, null);
    }

    public void forEach_root(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        // The input is null, so the kernel gets only aout. Everything else it needs must already
        // be in the globals bound through the setters.
        forEach(mExportForEachIdx_root, (Allocation) null, aout, (FieldPacker) null, sc);
    }

    public static final float const_tint = 0.000000f;
}
