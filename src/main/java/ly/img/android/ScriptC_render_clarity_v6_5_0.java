/*
 * Wraps a RenderScript clarity script. The constructor loads it, setters bind an input allocation,
 * the integer sizes xDim and yDim, a clarity strength, a 4x4 color matrix and a color offset, and
 * forEach_root writes the result into a four-unsigned-byte output allocation. Each setter pushes
 * its value to the script and caches it in a public field that the getter returns. Because the
 * launch passes no input allocation, all bindings must be made before forEach_root is called.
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

public class ScriptC_render_clarity_v6_5_0 extends ScriptC {
    public static final String __rs_resource_name = "render_clarity_v6_5_0";

    public ScriptC_render_clarity_v6_5_0(RenderScript rs) {
        // Loads the script from its resource name and both bitcode variants. The defaults that
        // follow (xDim 0, yDim 0, clarity 1) seed only the Java caches.
        super(rs,
              __rs_resource_name,
              render_clarity_v6_5_0BitCode.getBitCode32(),
              render_clarity_v6_5_0BitCode.getBitCode64());
        __ALLOCATION = Element.ALLOCATION(rs);
        mExportVar_xDim = 0;
        __I32 = Element.I32(rs);
        mExportVar_yDim = 0;
        mExportVar_clarityValue = 1.000000f;
        __F32 = Element.F32(rs);
        __F32_4 = Element.F32_4(rs);
        __U8_4 = Element.U8_4(rs);
    }

    public Element __ALLOCATION;
    public Element __F32;
    public Element __F32_4;
    public Element __I32;
    public Element __U8_4;
    public FieldPacker __rs_fp_ALLOCATION;
    public FieldPacker __rs_fp_F32;
    public FieldPacker __rs_fp_F32_4;
    public FieldPacker __rs_fp_I32;
    public final static int mExportVarIdx_inputImage = 0;
    public Allocation mExportVar_inputImage;
    /**
     * setVar runs first, so the cache changes only after the script has accepted the allocation.
     */
    public synchronized void set_inputImage(Allocation v) {
        setVar(mExportVarIdx_inputImage, v);
        mExportVar_inputImage = v;
    }

    public Allocation get_inputImage() {
        return mExportVar_inputImage;
    }

    public Script.FieldID getFieldID_inputImage() {
        return createFieldID(mExportVarIdx_inputImage, null);
    }

    public final static int mExportVarIdx_xDim = 1;
    public int mExportVar_xDim;
    /**
     * Nothing in this class derives xDim or yDim from inputImage's size, so the caller sets both.
     * Until then the Java-side values stay 0.
     */
    public synchronized void set_xDim(int v) {
        setVar(mExportVarIdx_xDim, v);
        mExportVar_xDim = v;
    }

    public int get_xDim() {
        return mExportVar_xDim;
    }

    public Script.FieldID getFieldID_xDim() {
        return createFieldID(mExportVarIdx_xDim, null);
    }

    public final static int mExportVarIdx_yDim = 2;
    public int mExportVar_yDim;
    public synchronized void set_yDim(int v) {
        setVar(mExportVarIdx_yDim, v);
        mExportVar_yDim = v;
    }

    public int get_yDim() {
        return mExportVar_yDim;
    }

    public Script.FieldID getFieldID_yDim() {
        return createFieldID(mExportVarIdx_yDim, null);
    }

    public final static int mExportVarIdx_clarityValue = 3;
    public float mExportVar_clarityValue;
    /**
     * Defaults to 1 in the Java cache. Setting it pushes the new value to the script at once.
     */
    public synchronized void set_clarityValue(float v) {
        setVar(mExportVarIdx_clarityValue, v);
        mExportVar_clarityValue = v;
    }

    public float get_clarityValue() {
        return mExportVar_clarityValue;
    }

    public Script.FieldID getFieldID_clarityValue() {
        return createFieldID(mExportVarIdx_clarityValue, null);
    }

    public final static int mExportVarIdx_colorMatrix = 4;
    public Matrix4f mExportVar_colorMatrix;
    public synchronized void set_colorMatrix(Matrix4f v) {
        // Here the cache is written before packing, so it holds v even if packing or setVar fails.
        // The 64 bytes are 16 floats at 4 bytes each.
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

    public final static int mExportVarIdx_colorOffset = 5;
    public Float4 mExportVar_colorOffset;
    public synchronized void set_colorOffset(Float4 v) {
        mExportVar_colorOffset = v;
        // Four floats at 4 bytes each make 16 bytes, sent as a single F32_4 value with the
        // dimensions {1}.
        FieldPacker fp = new FieldPacker(16);
        fp.addF32(v);
        int[] paramDims5 = { 1 };
        setVar(mExportVarIdx_colorOffset, fp, this.__F32_4, paramDims5);
    }

    public Float4 get_colorOffset() {
        return mExportVar_colorOffset;
    }

    public Script.FieldID getFieldID_colorOffset() {
        return createFieldID(mExportVarIdx_colorOffset, null);
    }

    public final static int mExportForEachIdx_root = 0;
    public Script.KernelID getKernelID_root() {
        // Returns a handle that places root inside a ScriptGroup.
        return createKernelID(mExportForEachIdx_root, 58, null, null);
    }

    /**
     * Null launch options process every cell of aout.
     */
    public void forEach_root(Allocation aout) {
        forEach_root(aout, null);
    }

    public void forEach_root(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        // Only aout reaches the kernel; the image and parameters come from the globals set
        // earlier.
        forEach(mExportForEachIdx_root, (Allocation) null, aout, (FieldPacker) null, sc);
    }
}
