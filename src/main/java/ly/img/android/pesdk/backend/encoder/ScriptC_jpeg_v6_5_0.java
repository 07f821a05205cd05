/*
 * Java binding for a RenderScript script built from the resource named "jpeg_v6_5_0". It exposes
 * seven script globals by slot index, eight invokable functions and four per-element kernels. Each
 * setter pushes its value into the script with setVar and then caches it in a public field.
 * Getters return that cached copy and never read back from the script. Invokable arguments are
 * packed into a FieldPacker in parameter order. Kernels check the input allocation's element type
 * before launching. The class enforces no call order; callers must set globals and invoke
 * functions in whatever order the script expects.
 */
package ly.img.android.pesdk.backend.encoder;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.FieldPacker;
import androidx.renderscript.RSRuntimeException;
import androidx.renderscript.RenderScript;
import androidx.renderscript.Script;
import androidx.renderscript.ScriptC;

public class ScriptC_jpeg_v6_5_0 extends ScriptC {
    public static final String __rs_resource_name = "jpeg_v6_5_0";
    // Constructor
    public  ScriptC_jpeg_v6_5_0(RenderScript rs) {
        // Both the 32-bit and 64-bit bitcode are handed to the base class, which loads the script
        // under the resource name before any field below is initialised.
        super(rs,
              __rs_resource_name,
              jpeg_v6_5_0BitCode.getBitCode32(),
              jpeg_v6_5_0BitCode.getBitCode64());
        // The elements are created against the same RenderScript context as the script. The U8_4
        // and I16_3 elements are the ones the forEach methods compare input types against.
        __I32 = Element.I32(rs);
        // These only reset the Java-side cache to 0; nothing is sent to the script here, so the
        // script's own values may differ until the setters are called.
        mExportVar_imageHeight = 0;
        mExportVar_imageWidth = 0;
        __ALLOCATION = Element.ALLOCATION(rs);
        __U8_4 = Element.U8_4(rs);
        __I16_3 = Element.I16_3(rs);
    }

    public Element __I32;
    public Element __ALLOCATION;
    public Element __U8_4;
    public Element __I16_3;
    public FieldPacker __rs_fp_I32;
    public FieldPacker __rs_fp_ALLOCATION;
    public final static int mExportVarIdx_quality = 0;
    /**
     * The initial 80 exists only in this cache; get_quality returns it even if the script's
     * quality has never been set from Java.
     */
    public int mExportVar_quality = 80;
    /**
     * setVar runs before the cache is updated, so if it throws, mExportVar_quality keeps its
     * previous value and stays in step with what the script last received.
     */
    public synchronized void set_quality(int v) {
        setVar(mExportVarIdx_quality, v);
        mExportVar_quality = v;
    }

    public int get_quality() {
        return mExportVar_quality;
    }

    /**
     * Returns a handle that addresses this global by its slot index, for APIs that take a
     * Script.FieldID instead of calling the setter.
     */
    public Script.FieldID getFieldID_quality() {
        return createFieldID(mExportVarIdx_quality, null);
    }

    /**
     * Slot indices must match the script's export order; a wrong index would write into a
     * different global.
     */
    public final static int mExportVarIdx_imageHeight = 1;
    public int mExportVar_imageHeight;
    public synchronized void set_imageHeight(int v) {
        setVar(mExportVarIdx_imageHeight, v);
        mExportVar_imageHeight = v;
    }

    public int get_imageHeight() {
        return mExportVar_imageHeight;
    }

    public Script.FieldID getFieldID_imageHeight() {
        return createFieldID(mExportVarIdx_imageHeight, null);
    }

    public final static int mExportVarIdx_imageWidth = 2;
    public int mExportVar_imageWidth;
    public synchronized void set_imageWidth(int v) {
        setVar(mExportVarIdx_imageWidth, v);
        mExportVar_imageWidth = v;
    }

    public int get_imageWidth() {
        return mExportVar_imageWidth;
    }

    public Script.FieldID getFieldID_imageWidth() {
        return createFieldID(mExportVarIdx_imageWidth, null);
    }

    public final static int mExportVarIdx_rsAllocationInfoStore = 3;
    public Allocation mExportVar_rsAllocationInfoStore;
    /**
     * The script keeps a reference to the passed allocation, and the cached field keeps the Java
     * reference alive alongside it.
     */
    public synchronized void set_rsAllocationInfoStore(Allocation v) {    setVar(mExportVarIdx_rsAllocationInfoStore, v);
        mExportVar_rsAllocationInfoStore = v;
    }

    public Allocation get_rsAllocationInfoStore() {
        return mExportVar_rsAllocationInfoStore;
    }

    public Script.FieldID getFieldID_rsAllocationInfoStore() {
        return createFieldID(mExportVarIdx_rsAllocationInfoStore, null);
    }

    public final static int mExportVarIdx_rsAllocationWriteBuffer = 4;
    public Allocation mExportVar_rsAllocationWriteBuffer;
    public synchronized void set_rsAllocationWriteBuffer(Allocation v) {    setVar(mExportVarIdx_rsAllocationWriteBuffer, v);
        mExportVar_rsAllocationWriteBuffer = v;
    }

    public Allocation get_rsAllocationWriteBuffer() {
        return mExportVar_rsAllocationWriteBuffer;
    }

    public Script.FieldID getFieldID_rsAllocationWriteBuffer() {
        return createFieldID(mExportVarIdx_rsAllocationWriteBuffer, null);
    }

    public final static int mExportVarIdx_rsAllocationYUV = 5;
    public Allocation mExportVar_rsAllocationYUV;
    public synchronized void set_rsAllocationYUV(Allocation v) {    setVar(mExportVarIdx_rsAllocationYUV, v);
        mExportVar_rsAllocationYUV = v;
    }

    public Allocation get_rsAllocationYUV() {
        return mExportVar_rsAllocationYUV;
    }

    public Script.FieldID getFieldID_rsAllocationYUV() {
        return createFieldID(mExportVarIdx_rsAllocationYUV, null);
    }

    public final static int mExportVarIdx_rsAllocationQ = 6;
    public Allocation mExportVar_rsAllocationQ;
    public synchronized void set_rsAllocationQ(Allocation v) {    setVar(mExportVarIdx_rsAllocationQ, v);
        mExportVar_rsAllocationQ = v;
    }

    public Allocation get_rsAllocationQ() {
        return mExportVar_rsAllocationQ;
    }

    public Script.FieldID getFieldID_rsAllocationQ() {
        return createFieldID(mExportVarIdx_rsAllocationQ, null);
    }

    /**
     * Function indices follow the script's export table, not the order of the methods in this
     * class. For example, setup is 7 while flushBuffer is 0.
     */
    public final static int mExportFuncIdx_flushBuffer = 0;
    public Script.InvokeID getInvokeID_flushBuffer() {
        return createInvokeID(mExportFuncIdx_flushBuffer);
    }

    public void invoke_flushBuffer() {
        invoke(mExportFuncIdx_flushBuffer);
    }

    public final static int mExportFuncIdx_bufferIt = 4;
    public Script.InvokeID getInvokeID_bufferIt() {
        return createInvokeID(mExportFuncIdx_bufferIt);
    }

    public void invoke_bufferIt(int index, int c) {
        // 8 bytes hold two 4-byte ints, written as index then c to match the script function's
        // parameter order.
        FieldPacker bufferIt_fp = new FieldPacker(8);
        bufferIt_fp.addI32( index);
        bufferIt_fp.addI32( c);
        invoke(mExportFuncIdx_bufferIt, bufferIt_fp);
    }

    public final static int mExportFuncIdx_writeEOI = 5;
    public Script.InvokeID getInvokeID_writeEOI() {
        return createInvokeID(mExportFuncIdx_writeEOI);
    }

    public void invoke_writeEOI() {
        invoke(mExportFuncIdx_writeEOI);
    }

    public final static int mExportFuncIdx_initHuf = 3;
    public Script.InvokeID getInvokeID_initHuf() {
        return createInvokeID(mExportFuncIdx_initHuf);
    }

    public void invoke_initHuf() {
        invoke(mExportFuncIdx_initHuf);
    }

    public final static int mExportFuncIdx_huffmanEncode = 6;
    public Script.InvokeID getInvokeID_huffmanEncode() {
        return createInvokeID(mExportFuncIdx_huffmanEncode);
    }

    /**
     * The long arguments are packed with addU32, so each goes to the script as an unsigned 32-bit
     * value. A width of 1024 therefore occupies 4 bytes, and the packer totals 8.
     */
    public void invoke_huffmanEncode(long image_width, long image_height) {
        FieldPacker huffmanEncode_fp = new FieldPacker(8);
        huffmanEncode_fp.addU32( image_width);
        huffmanEncode_fp.addU32( image_height);
        invoke(mExportFuncIdx_huffmanEncode, huffmanEncode_fp);
    }

    public final static int mExportFuncIdx_writeHeaders = 2;
    public Script.InvokeID getInvokeID_writeHeaders() {
        return createInvokeID(mExportFuncIdx_writeHeaders);
    }

    /**
     * Uses the same unsigned 8-byte layout as huffmanEncode: width first, then height.
     */
    public void invoke_writeHeaders(long image_width, long image_height) {
        FieldPacker writeHeaders_fp = new FieldPacker(8);
        writeHeaders_fp.addU32( image_width);
        writeHeaders_fp.addU32( image_height);
        invoke(mExportFuncIdx_writeHeaders, writeHeaders_fp);
    }

    public final static int mExportFuncIdx_initMatrix = 1;
    public Script.InvokeID getInvokeID_initMatrix() {
        return createInvokeID(mExportFuncIdx_initMatrix);
    }

    public void invoke_initMatrix(int Q) {
        // One int argument needs exactly 4 bytes.
        FieldPacker initMatrix_fp = new FieldPacker(4);
        initMatrix_fp.addI32( Q);
        invoke(mExportFuncIdx_initMatrix, initMatrix_fp);
    }

    public final static int mExportFuncIdx_setup = 7;
    public Script.InvokeID getInvokeID_setup() {
        return createInvokeID(mExportFuncIdx_setup);
    }

    public void invoke_setup(int Q, int imageWidth, int imageHeight) {
        // 12 bytes hold three 4-byte ints in the order Q, imageWidth, imageHeight; swapping the
        // addI32 calls would swap the values the script sees.
        FieldPacker setup_fp = new FieldPacker(12);
        setup_fp.addI32( Q);
        setup_fp.addI32( imageWidth);
        setup_fp.addI32( imageHeight);
        invoke(mExportFuncIdx_setup, setup_fp);
    }

    public final static int mExportForEachIdx_read = 1;
    public Script.KernelID getKernelID_read() {
        return createKernelID(mExportForEachIdx_read, 57, null, null);
    }

    /**
     * Passing null launch options runs the kernel over the whole input allocation.
     */
    public void forEach_read(Allocation ain) {
        forEach_read(ain, null);
    }

    public final static int mExportForEachIdx_readAlpha = 3;
    public Script.KernelID getKernelID_readAlpha() {
        return createKernelID(mExportForEachIdx_readAlpha, 57, null, null);
    }

    public void forEach_readAlpha(Allocation ain) {
        forEach_readAlpha(ain, null);
    }

    public final static int mExportForEachIdx_readGlFormatBGR = 2;
    public Script.KernelID getKernelID_readGlFormatBGR() {
        return createKernelID(mExportForEachIdx_readGlFormatBGR, 57, null, null);
    }

    public void forEach_readGlFormatBGR(Allocation ain) {
        forEach_readGlFormatBGR(ain, null);
    }

    public final static int mExportForEachIdx_forwardDCT = 4;
    public Script.KernelID getKernelID_forwardDCT() {
        return createKernelID(mExportForEachIdx_forwardDCT, 57, null, null);
    }

    public void forEach_forwardDCT(Allocation ain) {
        forEach_forwardDCT(ain, null);
    }

    public void forEach_read(Allocation ain, Script.LaunchOptions sc) {
        // The element check fails fast with RSRuntimeException, for example for a float
        // allocation, before any script code runs. The kernel takes only an input; both the output
        // and the user-data arguments are null.
        if (!ain.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_read, ain, null, null, sc);
    }

    /**
     * Uses the same U8_4 requirement as read, so the two kernels accept identically typed inputs
     * and differ only in the kernel slot they launch.
     */
    public void forEach_readGlFormatBGR(Allocation ain, Script.LaunchOptions sc) {
        if (!ain.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_readGlFormatBGR, ain, null, null, sc);
    }

    /**
     * readAlpha also takes four unsigned bytes per element; the caller picks it over
     * readGlFormatBGR by kernel slot only.
     */
    public void forEach_readAlpha(Allocation ain, Script.LaunchOptions sc) {
        if (!ain.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_readAlpha, ain, null, null, sc);
    }

    public void forEach_forwardDCT(Allocation ain, Script.LaunchOptions sc) {
        // Unlike the read kernels, forwardDCT requires three 16-bit signed components per element,
        // so passing a U8_4 bitmap allocation here throws.
        if (!ain.getType().getElement().isCompatible(__I16_3)) {
            throw new RSRuntimeException("Type mismatch with I16_3!");
        }
        forEach(mExportForEachIdx_forwardDCT, ain, null, null, sc);
    }

}
