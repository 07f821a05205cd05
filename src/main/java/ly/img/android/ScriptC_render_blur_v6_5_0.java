/*
 * Binds Java code to a RenderScript script: the constructor loads the script from a resource name
 * plus 32- and 64-bit bitcode, and each script global then gets an index constant, a public Java
 * mirror field, a synchronized setter that sends the value to the script, a getter and a FieldID
 * factory. Getters read only the mirror and never the script, so they report constructor defaults
 * or the last value written on the Java side. The two kernels, blurStep and lodLevelMerge, are
 * launched through forEach with an output allocation only, so every global a kernel reads has to
 * be set before the launch.
 */
package ly.img.android;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.FieldPacker;
import androidx.renderscript.Float2;
import androidx.renderscript.RSRuntimeException;
import androidx.renderscript.RenderScript;
import androidx.renderscript.Script;
import androidx.renderscript.ScriptC;

/**
 * All state shared with the script lives in the script's globals; this class holds the Java-side
 * copies of them plus cached Element instances used to type-check Float2 writes and kernel
 * outputs.
 */
public class ScriptC_render_blur_v6_5_0 extends ScriptC {
  /**
   * Resource name handed to the ScriptC constructor along with the bitcode; every global and
   * kernel index below addresses slots in this one script.
   */
  public static final String __rs_resource_name = "render_blur_v6_5_0";
  // Constructor
  public ScriptC_render_blur_v6_5_0(RenderScript rs) {
    // The script object is created before any field below is assigned, so the Element lookups and
    // defaults that follow run against an already created script on the context rs.
    super(rs, __rs_resource_name, render_blur_v6_5_0BitCode.getBitCode32(), render_blur_v6_5_0BitCode.getBitCode64());
    // Elements are looked up once per instance from rs: __F32_2 is the one the Float2 setters pass
    // to setVar, and __U8_4 is the one both kernel launchers compare output allocations against.
    __F32 = Element.F32(rs);
    __F32_2 = Element.F32_2(rs);
    // These defaults only fill the Java mirrors, because no setVar runs here, so get_blurSteps
    // returns 20, get_maxLod 1 and get_mode 0 until a setter is called, whatever the script itself
    // starts with.
    mExportVar_blurSteps = 20;
    __I32 = Element.I32(rs);
    mExportVar_maxLod = 1;
    mExportVar_mode = 0;
    __ALLOCATION = Element.ALLOCATION(rs);
    // The three constants get the same literals as their const_ fields; they have no setter, so
    // these mirrors keep these values unless the public fields are assigned directly.
    mExportVar_EPSILON = 1.0E-6f;
    mExportVar_IGNORE_RADIUS_LES = 0.00001f;
    mExportVar_LOD_IGNORE = 0.001f;
    __U8_4 = Element.U8_4(rs);
  }
  public Element __F32;
  public Element __F32_2;
  public Element __I32;
  public Element __ALLOCATION;
  public Element __U8_4;
  public FieldPacker __rs_fp_ALLOCATION;
  public FieldPacker __rs_fp_F32;
  public FieldPacker __rs_fp_F32_2;
  public FieldPacker __rs_fp_I32;
  /**
   * Each index names one global slot in the script; setVar and createFieldID both use it, and the
   * indices run without gaps from 0 here to 65 at LOD_IGNORE.
   */
  public final static int mExportVarIdx_blurRadiusValue = 0;
  /**
   * Public and unlocked, so code that assigns this field directly changes what the getter returns
   * without updating the script.
   */
  public float mExportVar_blurRadiusValue;
  /**
   * Sends v to the script first and updates the mirror only after setVar returns, so a native
   * write that throws leaves the previous mirror value in place. Being synchronized on this
   * instance keeps concurrent setter calls from interleaving the write and the mirror update.
   */
  public synchronized void set_blurRadiusValue(float v) {
    setVar(mExportVarIdx_blurRadiusValue, v);
    mExportVar_blurRadiusValue = v;
  }

  /**
   * Reads only the Java field and takes no lock; it never queries the script.
   */
  public float get_blurRadiusValue() {
    return mExportVar_blurRadiusValue;
  }

  /**
   * createFieldID with a null Element yields a Script.FieldID for slot 0, which a ScriptGroup can
   * use to bind this global to another kernel's output instead of calling the setter.
   */
  public Script.FieldID getFieldID_blurRadiusValue() {
    return createFieldID(mExportVarIdx_blurRadiusValue, null);
  }

  /**
   * Same scalar float pattern as blurRadiusValue at slot 1; gradientSizeValue and sizeValue both
   * keep the write-then-mirror order.
   */
  public final static int mExportVarIdx_gradientSizeValue = 1;
  public float mExportVar_gradientSizeValue;
  public synchronized void set_gradientSizeValue(float v) {
    setVar(mExportVarIdx_gradientSizeValue, v);
    mExportVar_gradientSizeValue = v;
  }

  public float get_gradientSizeValue() {
    return mExportVar_gradientSizeValue;
  }

  public Script.FieldID getFieldID_gradientSizeValue() {
    return createFieldID(mExportVarIdx_gradientSizeValue, null);
  }

  public final static int mExportVarIdx_sizeValue = 2;
  public float mExportVar_sizeValue;
  public synchronized void set_sizeValue(float v) {
    setVar(mExportVarIdx_sizeValue, v);
    mExportVar_sizeValue = v;
  }

  public float get_sizeValue() {
    return mExportVar_sizeValue;
  }

  public Script.FieldID getFieldID_sizeValue() {
    return createFieldID(mExportVarIdx_sizeValue, null);
  }

  /**
   * Float2 globals differ from the scalar ones: the value travels as a packed 8-byte buffer tagged
   * with the two-float Element instead of through a typed setVar overload.
   */
  public final static int mExportVarIdx_positionValue = 3;
  public Float2 mExportVar_positionValue;
  /**
   * Here the mirror is assigned before packing, the reverse of the scalar setters, so if packing
   * or setVar throws, get_positionValue already returns the new v while the script keeps its old
   * value.
   */
  public synchronized void set_positionValue(Float2 v) {
    mExportVar_positionValue = v;
    // Eight bytes fit exactly the two 32-bit floats that addF32 writes for a Float2, x then y.
    FieldPacker fp = new FieldPacker(8);
    // Only v's components are copied into the buffer while the mirror keeps the Float2 object by
    // reference, so changing v.x or v.y later changes what the getter returns but not what the
    // script holds.
    fp.addF32(v);
    // dims {1} declares a single __F32_2 element, a lone float2 rather than an array of them.
    int[] dims = {1};
    // Passing the Element and dims along with the packed bytes lets the runtime match the data
    // against the type declared for slot 3.
    setVar(mExportVarIdx_positionValue, fp, __F32_2, dims);
  }

  /**
   * Returns the very Float2 instance passed to the setter, or null if the setter never ran, since
   * the constructor gives this slot no default.
   */
  public Float2 get_positionValue() {
    return mExportVar_positionValue;
  }

  /**
   * The FieldID carries only the slot number; the Float2 type of slot 3 is not passed here.
   */
  public Script.FieldID getFieldID_positionValue() {
    return createFieldID(mExportVarIdx_positionValue, null);
  }

  /**
   * Slots 4, 5, 6 and 12 (anglePositionValue, deltaValue, imageRange, imageOffset) use the same
   * pack-and-send Float2 setter as positionValue, with the same mirror-first order and no
   * constructor default.
   */
  public final static int mExportVarIdx_anglePositionValue = 4;
  public Float2 mExportVar_anglePositionValue;
  public synchronized void set_anglePositionValue(Float2 v) {
    mExportVar_anglePositionValue = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_anglePositionValue, fp, __F32_2, dims);
  }

  public Float2 get_anglePositionValue() {
    return mExportVar_anglePositionValue;
  }

  public Script.FieldID getFieldID_anglePositionValue() {
    return createFieldID(mExportVarIdx_anglePositionValue, null);
  }

  public final static int mExportVarIdx_deltaValue = 5;
  public Float2 mExportVar_deltaValue;
  public synchronized void set_deltaValue(Float2 v) {
    mExportVar_deltaValue = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_deltaValue, fp, __F32_2, dims);
  }

  public Float2 get_deltaValue() {
    return mExportVar_deltaValue;
  }

  public Script.FieldID getFieldID_deltaValue() {
    return createFieldID(mExportVarIdx_deltaValue, null);
  }

  public final static int mExportVarIdx_imageRange = 6;
  public Float2 mExportVar_imageRange;
  public synchronized void set_imageRange(Float2 v) {
    mExportVar_imageRange = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_imageRange, fp, __F32_2, dims);
  }

  public Float2 get_imageRange() {
    return mExportVar_imageRange;
  }

  public Script.FieldID getFieldID_imageRange() {
    return createFieldID(mExportVarIdx_imageRange, null);
  }

  /**
   * Integer globals use setVar(int, int) with the same write-then-mirror order as the float ones;
   * blurSteps, maxLod and mode start with constructor defaults in their mirrors, while lodStep and
   * radiusSample start at Java's default 0.
   */
  public final static int mExportVarIdx_blurSteps = 7;
  public int mExportVar_blurSteps;
  public synchronized void set_blurSteps(int v) {
    setVar(mExportVarIdx_blurSteps, v);
    mExportVar_blurSteps = v;
  }

  public int get_blurSteps() {
    return mExportVar_blurSteps;
  }

  public Script.FieldID getFieldID_blurSteps() {
    return createFieldID(mExportVarIdx_blurSteps, null);
  }

  /**
   * The mirror starts at 1 from the constructor; the setter forwards any int, with no range check
   * against the twelve blurredLod slots.
   */
  public final static int mExportVarIdx_maxLod = 8;
  public int mExportVar_maxLod;
  public synchronized void set_maxLod(int v) {
    setVar(mExportVarIdx_maxLod, v);
    mExportVar_maxLod = v;
  }

  public int get_maxLod() {
    return mExportVar_maxLod;
  }

  public Script.FieldID getFieldID_maxLod() {
    return createFieldID(mExportVarIdx_maxLod, null);
  }

  public final static int mExportVarIdx_lodStep = 9;
  public int mExportVar_lodStep;
  public synchronized void set_lodStep(int v) {
    setVar(mExportVarIdx_lodStep, v);
    mExportVar_lodStep = v;
  }

  public int get_lodStep() {
    return mExportVar_lodStep;
  }

  public Script.FieldID getFieldID_lodStep() {
    return createFieldID(mExportVarIdx_lodStep, null);
  }

  public final static int mExportVarIdx_radiusSample = 10;
  public int mExportVar_radiusSample;
  public synchronized void set_radiusSample(int v) {
    setVar(mExportVarIdx_radiusSample, v);
    mExportVar_radiusSample = v;
  }

  public int get_radiusSample() {
    return mExportVar_radiusSample;
  }

  public Script.FieldID getFieldID_radiusSample() {
    return createFieldID(mExportVarIdx_radiusSample, null);
  }

  /**
   * The mirror starts at 0 from the constructor; any int is forwarded unchanged.
   */
  public final static int mExportVarIdx_mode = 11;
  public int mExportVar_mode;
  public synchronized void set_mode(int v) {
    setVar(mExportVarIdx_mode, v);
    mExportVar_mode = v;
  }

  public int get_mode() {
    return mExportVar_mode;
  }

  public Script.FieldID getFieldID_mode() {
    return createFieldID(mExportVarIdx_mode, null);
  }

  public final static int mExportVarIdx_imageOffset = 12;
  public Float2 mExportVar_imageOffset;
  public synchronized void set_imageOffset(Float2 v) {
    mExportVar_imageOffset = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_imageOffset, fp, __F32_2, dims);
  }

  public Float2 get_imageOffset() {
    return mExportVar_imageOffset;
  }

  public Script.FieldID getFieldID_imageOffset() {
    return createFieldID(mExportVarIdx_imageOffset, null);
  }

  /**
   * Allocation globals bind a buffer to the script through setVar(int, BaseObj); the mirror keeps
   * a reference to the same Allocation, so it stays reachable from Java for as long as this object
   * does.
   */
  public final static int mExportVarIdx_inputImage = 13;
  public Allocation mExportVar_inputImage;
  /**
   * No Element or size check is made in Java before setVar, unlike the U8_4 check the kernel
   * launchers apply to their output.
   */
  public synchronized void set_inputImage(Allocation v) {
    setVar(mExportVarIdx_inputImage, v);
    mExportVar_inputImage = v;
  }

  /**
   * Returns the bound Allocation or null if set_inputImage was never called.
   */
  public Allocation get_inputImage() {
    return mExportVar_inputImage;
  }

  public Script.FieldID getFieldID_inputImage() {
    return createFieldID(mExportVarIdx_inputImage, null);
  }

  /**
   * Same Allocation binding pattern at slot 14; the mirror is null until the setter runs.
   */
  public final static int mExportVarIdx_stepOutput = 14;
  public Allocation mExportVar_stepOutput;
  public synchronized void set_stepOutput(Allocation v) {
    setVar(mExportVarIdx_stepOutput, v);
    mExportVar_stepOutput = v;
  }

  public Allocation get_stepOutput() {
    return mExportVar_stepOutput;
  }

  public Script.FieldID getFieldID_stepOutput() {
    return createFieldID(mExportVarIdx_stepOutput, null);
  }

  /**
   * Twelve Allocation slots, blurredLod0 to blurredLod11, take consecutive indices 15 to 26, so
   * blurredLodN is slot 15 + N; for example blurredLod4 is 15 + 4 = 19, matching
   * mExportVarIdx_blurredLod4.
   */
  public final static int mExportVarIdx_blurredLod0 = 15;
  public Allocation mExportVar_blurredLod0;
  public synchronized void set_blurredLod0(Allocation v) {
    setVar(mExportVarIdx_blurredLod0, v);
    mExportVar_blurredLod0 = v;
  }

  public Allocation get_blurredLod0() {
    return mExportVar_blurredLod0;
  }

  public Script.FieldID getFieldID_blurredLod0() {
    return createFieldID(mExportVarIdx_blurredLod0, null);
  }

  public final static int mExportVarIdx_blurredLod1 = 16;
  public Allocation mExportVar_blurredLod1;
  public synchronized void set_blurredLod1(Allocation v) {
    setVar(mExportVarIdx_blurredLod1, v);
    mExportVar_blurredLod1 = v;
  }

  public Allocation get_blurredLod1() {
    return mExportVar_blurredLod1;
  }

  public Script.FieldID getFieldID_blurredLod1() {
    return createFieldID(mExportVarIdx_blurredLod1, null);
  }

  public final static int mExportVarIdx_blurredLod2 = 17;
  public Allocation mExportVar_blurredLod2;
  public synchronized void set_blurredLod2(Allocation v) {
    setVar(mExportVarIdx_blurredLod2, v);
    mExportVar_blurredLod2 = v;
  }

  public Allocation get_blurredLod2() {
    return mExportVar_blurredLod2;
  }

  public Script.FieldID getFieldID_blurredLod2() {
    return createFieldID(mExportVarIdx_blurredLod2, null);
  }

  public final static int mExportVarIdx_blurredLod3 = 18;
  public Allocation mExportVar_blurredLod3;
  public synchronized void set_blurredLod3(Allocation v) {
    setVar(mExportVarIdx_blurredLod3, v);
    mExportVar_blurredLod3 = v;
  }

  public Allocation get_blurredLod3() {
    return mExportVar_blurredLod3;
  }

  public Script.FieldID getFieldID_blurredLod3() {
    return createFieldID(mExportVarIdx_blurredLod3, null);
  }

  public final static int mExportVarIdx_blurredLod4 = 19;
  public Allocation mExportVar_blurredLod4;
  public synchronized void set_blurredLod4(Allocation v) {
    setVar(mExportVarIdx_blurredLod4, v);
    mExportVar_blurredLod4 = v;
  }

  public Allocation get_blurredLod4() {
    return mExportVar_blurredLod4;
  }

  public Script.FieldID getFieldID_blurredLod4() {
    return createFieldID(mExportVarIdx_blurredLod4, null);
  }

  public final static int mExportVarIdx_blurredLod5 = 20;
  public Allocation mExportVar_blurredLod5;
  public synchronized void set_blurredLod5(Allocation v) {
    setVar(mExportVarIdx_blurredLod5, v);
    mExportVar_blurredLod5 = v;
  }

  public Allocation get_blurredLod5() {
    return mExportVar_blurredLod5;
  }

  public Script.FieldID getFieldID_blurredLod5() {
    return createFieldID(mExportVarIdx_blurredLod5, null);
  }

  public final static int mExportVarIdx_blurredLod6 = 21;
  public Allocation mExportVar_blurredLod6;
  public synchronized void set_blurredLod6(Allocation v) {
    setVar(mExportVarIdx_blurredLod6, v);
    mExportVar_blurredLod6 = v;
  }

  public Allocation get_blurredLod6() {
    return mExportVar_blurredLod6;
  }

  public Script.FieldID getFieldID_blurredLod6() {
    return createFieldID(mExportVarIdx_blurredLod6, null);
  }

  public final static int mExportVarIdx_blurredLod7 = 22;
  public Allocation mExportVar_blurredLod7;
  public synchronized void set_blurredLod7(Allocation v) {
    setVar(mExportVarIdx_blurredLod7, v);
    mExportVar_blurredLod7 = v;
  }

  public Allocation get_blurredLod7() {
    return mExportVar_blurredLod7;
  }

  public Script.FieldID getFieldID_blurredLod7() {
    return createFieldID(mExportVarIdx_blurredLod7, null);
  }

  public final static int mExportVarIdx_blurredLod8 = 23;
  public Allocation mExportVar_blurredLod8;
  public synchronized void set_blurredLod8(Allocation v) {
    setVar(mExportVarIdx_blurredLod8, v);
    mExportVar_blurredLod8 = v;
  }

  public Allocation get_blurredLod8() {
    return mExportVar_blurredLod8;
  }

  public Script.FieldID getFieldID_blurredLod8() {
    return createFieldID(mExportVarIdx_blurredLod8, null);
  }

  public final static int mExportVarIdx_blurredLod9 = 24;
  public Allocation mExportVar_blurredLod9;
  public synchronized void set_blurredLod9(Allocation v) {
    setVar(mExportVarIdx_blurredLod9, v);
    mExportVar_blurredLod9 = v;
  }

  public Allocation get_blurredLod9() {
    return mExportVar_blurredLod9;
  }

  public Script.FieldID getFieldID_blurredLod9() {
    return createFieldID(mExportVarIdx_blurredLod9, null);
  }

  public final static int mExportVarIdx_blurredLod10 = 25;
  public Allocation mExportVar_blurredLod10;
  public synchronized void set_blurredLod10(Allocation v) {
    setVar(mExportVarIdx_blurredLod10, v);
    mExportVar_blurredLod10 = v;
  }

  public Allocation get_blurredLod10() {
    return mExportVar_blurredLod10;
  }

  public Script.FieldID getFieldID_blurredLod10() {
    return createFieldID(mExportVarIdx_blurredLod10, null);
  }

  /**
   * Last of the blurredLod slots at 15 + 11 = 26; the next index, 27, starts the sizeLod group.
   */
  public final static int mExportVarIdx_blurredLod11 = 26;
  public Allocation mExportVar_blurredLod11;
  public synchronized void set_blurredLod11(Allocation v) {
    setVar(mExportVarIdx_blurredLod11, v);
    mExportVar_blurredLod11 = v;
  }

  public Allocation get_blurredLod11() {
    return mExportVar_blurredLod11;
  }

  public Script.FieldID getFieldID_blurredLod11() {
    return createFieldID(mExportVarIdx_blurredLod11, null);
  }

  /**
   * sizeLod0 to sizeLod11 occupy slots 27 to 38, so sizeLodN is 27 + N; for example sizeLod5 is 27
   * + 5 = 32. Their setters use the mirror-first Float2 packing shown for positionValue.
   */
  public final static int mExportVarIdx_sizeLod0 = 27;
  public Float2 mExportVar_sizeLod0;
  public synchronized void set_sizeLod0(Float2 v) {
    mExportVar_sizeLod0 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_sizeLod0, fp, __F32_2, dims);
  }

  public Float2 get_sizeLod0() {
    return mExportVar_sizeLod0;
  }

  public Script.FieldID getFieldID_sizeLod0() {
    return createFieldID(mExportVarIdx_sizeLod0, null);
  }

  public final static int mExportVarIdx_sizeLod1 = 28;
  public Float2 mExportVar_sizeLod1;
  public synchronized void set_sizeLod1(Float2 v) {
    mExportVar_sizeLod1 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_sizeLod1, fp, __F32_2, dims);
  }

  public Float2 get_sizeLod1() {
    return mExportVar_sizeLod1;
  }

  public Script.FieldID getFieldID_sizeLod1() {
    return createFieldID(mExportVarIdx_sizeLod1, null);
  }

  public final static int mExportVarIdx_sizeLod2 = 29;
  public Float2 mExportVar_sizeLod2;
  public synchronized void set_sizeLod2(Float2 v) {
    mExportVar_sizeLod2 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_sizeLod2, fp, __F32_2, dims);
  }

  public Float2 get_sizeLod2() {
    return mExportVar_sizeLod2;
  }

  public Script.FieldID getFieldID_sizeLod2() {
    return createFieldID(mExportVarIdx_sizeLod2, null);
  }

  public final static int mExportVarIdx_sizeLod3 = 30;
  public Float2 mExportVar_sizeLod3;
  public synchronized void set_sizeLod3(Float2 v) {
    mExportVar_sizeLod3 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_sizeLod3, fp, __F32_2, dims);
  }

  public Float2 get_sizeLod3() {
    return mExportVar_sizeLod3;
  }

  public Script.FieldID getFieldID_sizeLod3() {
    return createFieldID(mExportVarIdx_sizeLod3, null);
  }

  public final static int mExportVarIdx_sizeLod4 = 31;
  public Float2 mExportVar_sizeLod4;
  public synchronized void set_sizeLod4(Float2 v) {
    mExportVar_sizeLod4 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_sizeLod4, fp, __F32_2, dims);
  }

  public Float2 get_sizeLod4() {
    return mExportVar_sizeLod4;
  }

  public Script.FieldID getFieldID_sizeLod4() {
    return createFieldID(mExportVarIdx_sizeLod4, null);
  }

  public final static int mExportVarIdx_sizeLod5 = 32;
  public Float2 mExportVar_sizeLod5;
  public synchronized void set_sizeLod5(Float2 v) {
    mExportVar_sizeLod5 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_sizeLod5, fp, __F32_2, dims);
  }

  public Float2 get_sizeLod5() {
    return mExportVar_sizeLod5;
  }

  public Script.FieldID getFieldID_sizeLod5() {
    return createFieldID(mExportVarIdx_sizeLod5, null);
  }

  public final static int mExportVarIdx_sizeLod6 = 33;
  public Float2 mExportVar_sizeLod6;
  public synchronized void set_sizeLod6(Float2 v) {
    mExportVar_sizeLod6 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_sizeLod6, fp, __F32_2, dims);
  }

  public Float2 get_sizeLod6() {
    return mExportVar_sizeLod6;
  }

  public Script.FieldID getFieldID_sizeLod6() {
    return createFieldID(mExportVarIdx_sizeLod6, null);
  }

  public final static int mExportVarIdx_sizeLod7 = 34;
  public Float2 mExportVar_sizeLod7;
  public synchronized void set_sizeLod7(Float2 v) {
    mExportVar_sizeLod7 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_sizeLod7, fp, __F32_2, dims);
  }

  public Float2 get_sizeLod7() {
    return mExportVar_sizeLod7;
  }

  public Script.FieldID getFieldID_sizeLod7() {
    return createFieldID(mExportVarIdx_sizeLod7, null);
  }

  public final static int mExportVarIdx_sizeLod8 = 35;
  public Float2 mExportVar_sizeLod8;
  public synchronized void set_sizeLod8(Float2 v) {
    mExportVar_sizeLod8 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_sizeLod8, fp, __F32_2, dims);
  }

  public Float2 get_sizeLod8() {
    return mExportVar_sizeLod8;
  }

  public Script.FieldID getFieldID_sizeLod8() {
    return createFieldID(mExportVarIdx_sizeLod8, null);
  }

  public final static int mExportVarIdx_sizeLod9 = 36;
  public Float2 mExportVar_sizeLod9;
  public synchronized void set_sizeLod9(Float2 v) {
    mExportVar_sizeLod9 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_sizeLod9, fp, __F32_2, dims);
  }

  public Float2 get_sizeLod9() {
    return mExportVar_sizeLod9;
  }

  public Script.FieldID getFieldID_sizeLod9() {
    return createFieldID(mExportVarIdx_sizeLod9, null);
  }

  public final static int mExportVarIdx_sizeLod10 = 37;
  public Float2 mExportVar_sizeLod10;
  public synchronized void set_sizeLod10(Float2 v) {
    mExportVar_sizeLod10 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_sizeLod10, fp, __F32_2, dims);
  }

  public Float2 get_sizeLod10() {
    return mExportVar_sizeLod10;
  }

  public Script.FieldID getFieldID_sizeLod10() {
    return createFieldID(mExportVarIdx_sizeLod10, null);
  }

  /**
   * sizeLod11 closes the group at 27 + 11 = 38.
   */
  public final static int mExportVarIdx_sizeLod11 = 38;
  public Float2 mExportVar_sizeLod11;
  public synchronized void set_sizeLod11(Float2 v) {
    mExportVar_sizeLod11 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_sizeLod11, fp, __F32_2, dims);
  }

  public Float2 get_sizeLod11() {
    return mExportVar_sizeLod11;
  }

  public Script.FieldID getFieldID_sizeLod11() {
    return createFieldID(mExportVarIdx_sizeLod11, null);
  }

  /**
   * offsetLodN sits at 39 + N, slots 39 to 50; offsetLod7 is 39 + 7 = 46. The numeric suffix lines
   * up across the four groups, so one suffix N addresses blurredLod at 15 + N, sizeLod at 27 + N,
   * offsetLod at 39 + N and posScaleLod at 51 + N.
   */
  public final static int mExportVarIdx_offsetLod0 = 39;
  public Float2 mExportVar_offsetLod0;
  public synchronized void set_offsetLod0(Float2 v) {
    mExportVar_offsetLod0 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_offsetLod0, fp, __F32_2, dims);
  }

  public Float2 get_offsetLod0() {
    return mExportVar_offsetLod0;
  }

  public Script.FieldID getFieldID_offsetLod0() {
    return createFieldID(mExportVarIdx_offsetLod0, null);
  }

  public final static int mExportVarIdx_offsetLod1 = 40;
  public Float2 mExportVar_offsetLod1;
  public synchronized void set_offsetLod1(Float2 v) {
    mExportVar_offsetLod1 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_offsetLod1, fp, __F32_2, dims);
  }

  public Float2 get_offsetLod1() {
    return mExportVar_offsetLod1;
  }

  public Script.FieldID getFieldID_offsetLod1() {
    return createFieldID(mExportVarIdx_offsetLod1, null);
  }

  public final static int mExportVarIdx_offsetLod2 = 41;
  public Float2 mExportVar_offsetLod2;
  public synchronized void set_offsetLod2(Float2 v) {
    mExportVar_offsetLod2 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_offsetLod2, fp, __F32_2, dims);
  }

  public Float2 get_offsetLod2() {
    return mExportVar_offsetLod2;
  }

  public Script.FieldID getFieldID_offsetLod2() {
    return createFieldID(mExportVarIdx_offsetLod2, null);
  }

  public final static int mExportVarIdx_offsetLod3 = 42;
  public Float2 mExportVar_offsetLod3;
  public synchronized void set_offsetLod3(Float2 v) {
    mExportVar_offsetLod3 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_offsetLod3, fp, __F32_2, dims);
  }

  public Float2 get_offsetLod3() {
    return mExportVar_offsetLod3;
  }

  public Script.FieldID getFieldID_offsetLod3() {
    return createFieldID(mExportVarIdx_offsetLod3, null);
  }

  public final static int mExportVarIdx_offsetLod4 = 43;
  public Float2 mExportVar_offsetLod4;
  public synchronized void set_offsetLod4(Float2 v) {
    mExportVar_offsetLod4 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_offsetLod4, fp, __F32_2, dims);
  }

  public Float2 get_offsetLod4() {
    return mExportVar_offsetLod4;
  }

  public Script.FieldID getFieldID_offsetLod4() {
    return createFieldID(mExportVarIdx_offsetLod4, null);
  }

  public final static int mExportVarIdx_offsetLod5 = 44;
  public Float2 mExportVar_offsetLod5;
  public synchronized void set_offsetLod5(Float2 v) {
    mExportVar_offsetLod5 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_offsetLod5, fp, __F32_2, dims);
  }

  public Float2 get_offsetLod5() {
    return mExportVar_offsetLod5;
  }

  public Script.FieldID getFieldID_offsetLod5() {
    return createFieldID(mExportVarIdx_offsetLod5, null);
  }

  public final static int mExportVarIdx_offsetLod6 = 45;
  public Float2 mExportVar_offsetLod6;
  public synchronized void set_offsetLod6(Float2 v) {
    mExportVar_offsetLod6 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_offsetLod6, fp, __F32_2, dims);
  }

  public Float2 get_offsetLod6() {
    return mExportVar_offsetLod6;
  }

  public Script.FieldID getFieldID_offsetLod6() {
    return createFieldID(mExportVarIdx_offsetLod6, null);
  }

  public final static int mExportVarIdx_offsetLod7 = 46;
  public Float2 mExportVar_offsetLod7;
  public synchronized void set_offsetLod7(Float2 v) {
    mExportVar_offsetLod7 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_offsetLod7, fp, __F32_2, dims);
  }

  public Float2 get_offsetLod7() {
    return mExportVar_offsetLod7;
  }

  public Script.FieldID getFieldID_offsetLod7() {
    return createFieldID(mExportVarIdx_offsetLod7, null);
  }

  public final static int mExportVarIdx_offsetLod8 = 47;
  public Float2 mExportVar_offsetLod8;
  public synchronized void set_offsetLod8(Float2 v) {
    mExportVar_offsetLod8 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_offsetLod8, fp, __F32_2, dims);
  }

  public Float2 get_offsetLod8() {
    return mExportVar_offsetLod8;
  }

  public Script.FieldID getFieldID_offsetLod8() {
    return createFieldID(mExportVarIdx_offsetLod8, null);
  }

  public final static int mExportVarIdx_offsetLod9 = 48;
  public Float2 mExportVar_offsetLod9;
  public synchronized void set_offsetLod9(Float2 v) {
    mExportVar_offsetLod9 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_offsetLod9, fp, __F32_2, dims);
  }

  public Float2 get_offsetLod9() {
    return mExportVar_offsetLod9;
  }

  public Script.FieldID getFieldID_offsetLod9() {
    return createFieldID(mExportVarIdx_offsetLod9, null);
  }

  public final static int mExportVarIdx_offsetLod10 = 49;
  public Float2 mExportVar_offsetLod10;
  public synchronized void set_offsetLod10(Float2 v) {
    mExportVar_offsetLod10 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_offsetLod10, fp, __F32_2, dims);
  }

  public Float2 get_offsetLod10() {
    return mExportVar_offsetLod10;
  }

  public Script.FieldID getFieldID_offsetLod10() {
    return createFieldID(mExportVarIdx_offsetLod10, null);
  }

  public final static int mExportVarIdx_offsetLod11 = 50;
  public Float2 mExportVar_offsetLod11;
  public synchronized void set_offsetLod11(Float2 v) {
    mExportVar_offsetLod11 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_offsetLod11, fp, __F32_2, dims);
  }

  public Float2 get_offsetLod11() {
    return mExportVar_offsetLod11;
  }

  public Script.FieldID getFieldID_offsetLod11() {
    return createFieldID(mExportVarIdx_offsetLod11, null);
  }

  /**
   * posScaleLodN is slot 51 + N, covering 51 to 62; posScaleLod0 is 51 and posScaleLod11 is 51 +
   * 11 = 62, the last global with a setter.
   */
  public final static int mExportVarIdx_posScaleLod0 = 51;
  public Float2 mExportVar_posScaleLod0;
  public synchronized void set_posScaleLod0(Float2 v) {
    mExportVar_posScaleLod0 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_posScaleLod0, fp, __F32_2, dims);
  }

  public Float2 get_posScaleLod0() {
    return mExportVar_posScaleLod0;
  }

  public Script.FieldID getFieldID_posScaleLod0() {
    return createFieldID(mExportVarIdx_posScaleLod0, null);
  }

  public final static int mExportVarIdx_posScaleLod1 = 52;
  public Float2 mExportVar_posScaleLod1;
  public synchronized void set_posScaleLod1(Float2 v) {
    mExportVar_posScaleLod1 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_posScaleLod1, fp, __F32_2, dims);
  }

  public Float2 get_posScaleLod1() {
    return mExportVar_posScaleLod1;
  }

  public Script.FieldID getFieldID_posScaleLod1() {
    return createFieldID(mExportVarIdx_posScaleLod1, null);
  }

  public final static int mExportVarIdx_posScaleLod2 = 53;
  public Float2 mExportVar_posScaleLod2;
  public synchronized void set_posScaleLod2(Float2 v) {
    mExportVar_posScaleLod2 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_posScaleLod2, fp, __F32_2, dims);
  }

  public Float2 get_posScaleLod2() {
    return mExportVar_posScaleLod2;
  }

  public Script.FieldID getFieldID_posScaleLod2() {
    return createFieldID(mExportVarIdx_posScaleLod2, null);
  }

  public final static int mExportVarIdx_posScaleLod3 = 54;
  public Float2 mExportVar_posScaleLod3;
  public synchronized void set_posScaleLod3(Float2 v) {
    mExportVar_posScaleLod3 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_posScaleLod3, fp, __F32_2, dims);
  }

  public Float2 get_posScaleLod3() {
    return mExportVar_posScaleLod3;
  }

  public Script.FieldID getFieldID_posScaleLod3() {
    return createFieldID(mExportVarIdx_posScaleLod3, null);
  }

  public final static int mExportVarIdx_posScaleLod4 = 55;
  public Float2 mExportVar_posScaleLod4;
  public synchronized void set_posScaleLod4(Float2 v) {
    mExportVar_posScaleLod4 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_posScaleLod4, fp, __F32_2, dims);
  }

  public Float2 get_posScaleLod4() {
    return mExportVar_posScaleLod4;
  }

  public Script.FieldID getFieldID_posScaleLod4() {
    return createFieldID(mExportVarIdx_posScaleLod4, null);
  }

  public final static int mExportVarIdx_posScaleLod5 = 56;
  public Float2 mExportVar_posScaleLod5;
  public synchronized void set_posScaleLod5(Float2 v) {
    mExportVar_posScaleLod5 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_posScaleLod5, fp, __F32_2, dims);
  }

  public Float2 get_posScaleLod5() {
    return mExportVar_posScaleLod5;
  }

  public Script.FieldID getFieldID_posScaleLod5() {
    return createFieldID(mExportVarIdx_posScaleLod5, null);
  }

  public final static int mExportVarIdx_posScaleLod6 = 57;
  public Float2 mExportVar_posScaleLod6;
  public synchronized void set_posScaleLod6(Float2 v) {
    mExportVar_posScaleLod6 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_posScaleLod6, fp, __F32_2, dims);
  }

  public Float2 get_posScaleLod6() {
    return mExportVar_posScaleLod6;
  }

  public Script.FieldID getFieldID_posScaleLod6() {
    return createFieldID(mExportVarIdx_posScaleLod6, null);
  }

  public final static int mExportVarIdx_posScaleLod7 = 58;
  public Float2 mExportVar_posScaleLod7;
  public synchronized void set_posScaleLod7(Float2 v) {
    mExportVar_posScaleLod7 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_posScaleLod7, fp, __F32_2, dims);
  }

  public Float2 get_posScaleLod7() {
    return mExportVar_posScaleLod7;
  }

  public Script.FieldID getFieldID_posScaleLod7() {
    return createFieldID(mExportVarIdx_posScaleLod7, null);
  }

  public final static int mExportVarIdx_posScaleLod8 = 59;
  public Float2 mExportVar_posScaleLod8;
  public synchronized void set_posScaleLod8(Float2 v) {
    mExportVar_posScaleLod8 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_posScaleLod8, fp, __F32_2, dims);
  }

  public Float2 get_posScaleLod8() {
    return mExportVar_posScaleLod8;
  }

  public Script.FieldID getFieldID_posScaleLod8() {
    return createFieldID(mExportVarIdx_posScaleLod8, null);
  }

  public final static int mExportVarIdx_posScaleLod9 = 60;
  public Float2 mExportVar_posScaleLod9;
  public synchronized void set_posScaleLod9(Float2 v) {
    mExportVar_posScaleLod9 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_posScaleLod9, fp, __F32_2, dims);
  }

  public Float2 get_posScaleLod9() {
    return mExportVar_posScaleLod9;
  }

  public Script.FieldID getFieldID_posScaleLod9() {
    return createFieldID(mExportVarIdx_posScaleLod9, null);
  }

  public final static int mExportVarIdx_posScaleLod10 = 61;
  public Float2 mExportVar_posScaleLod10;
  public synchronized void set_posScaleLod10(Float2 v) {
    mExportVar_posScaleLod10 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_posScaleLod10, fp, __F32_2, dims);
  }

  public Float2 get_posScaleLod10() {
    return mExportVar_posScaleLod10;
  }

  public Script.FieldID getFieldID_posScaleLod10() {
    return createFieldID(mExportVarIdx_posScaleLod10, null);
  }

  /**
   * Final posScaleLod slot, 62; after it only the three constants without setters remain, at 63 to
   * 65.
   */
  public final static int mExportVarIdx_posScaleLod11 = 62;
  public Float2 mExportVar_posScaleLod11;
  public synchronized void set_posScaleLod11(Float2 v) {
    mExportVar_posScaleLod11 = v;
    FieldPacker fp = new FieldPacker(8);
    fp.addF32(v);
    int[] dims = {1};
    setVar(mExportVarIdx_posScaleLod11, fp, __F32_2, dims);
  }

  public Float2 get_posScaleLod11() {
    return mExportVar_posScaleLod11;
  }

  public Script.FieldID getFieldID_posScaleLod11() {
    return createFieldID(mExportVarIdx_posScaleLod11, null);
  }

  /**
   * Constant globals have an index, a static const_ value and an instance mirror, but no setter,
   * so Java code can read them or obtain a FieldID yet never sends them a new value.
   */
  public final static int mExportVarIdx_EPSILON = 63;
  /**
   * const_EPSILON can be read without an instance; the constructor copies the same 1.0E-6f into
   * the mirror, so both agree unless the public mirror is reassigned.
   */
  public final static float const_EPSILON = 1.0E-6f;
  public float mExportVar_EPSILON;
  /**
   * Returns the mirror, not const_EPSILON, so it reflects any direct write to mExportVar_EPSILON.
   */
  public float get_EPSILON() {
    return mExportVar_EPSILON;
  }

  public Script.FieldID getFieldID_EPSILON() {
    return createFieldID(mExportVarIdx_EPSILON, null);
  }

  /**
   * Same constant pattern at slot 64, with 0.00001f in both the const_ field and the mirror.
   */
  public final static int mExportVarIdx_IGNORE_RADIUS_LES = 64;
  public final static float const_IGNORE_RADIUS_LES = 0.00001f;
  public float mExportVar_IGNORE_RADIUS_LES;
  public float get_IGNORE_RADIUS_LES() {
    return mExportVar_IGNORE_RADIUS_LES;
  }

  public Script.FieldID getFieldID_IGNORE_RADIUS_LES() {
    return createFieldID(mExportVarIdx_IGNORE_RADIUS_LES, null);
  }

  /**
   * Slot 65, the highest global index, holds the third constant, 0.001f in both places.
   */
  public final static int mExportVarIdx_LOD_IGNORE = 65;
  public final static float const_LOD_IGNORE = 0.001f;
  public float mExportVar_LOD_IGNORE;
  public float get_LOD_IGNORE() {
    return mExportVar_LOD_IGNORE;
  }

  public Script.FieldID getFieldID_LOD_IGNORE() {
    return createFieldID(mExportVarIdx_LOD_IGNORE, null);
  }

  /**
   * Kernel slots are numbered apart from global slots: blurStep is kernel 2 and lodLevelMerge
   * kernel 1, and forEach and createKernelID address a kernel by this number alone.
   */
  public final static int mExportForEachIdx_blurStep = 2;
  /**
   * createKernelID gets this slot, the literal 26 as its signature argument and null input and
   * output Elements, and returns the Script.KernelID a ScriptGroup uses to schedule blurStep
   * instead of forEach_blurStep.
   */
  public Script.KernelID getKernelID_blurStep() {
    return createKernelID(mExportForEachIdx_blurStep, 26, null, null);
  }

  /**
   * Convenience overload that passes null LaunchOptions, so no sub-range is requested for the
   * launch.
   */
  public void forEach_blurStep(Allocation aout) {
    forEach_blurStep(aout, null);
  }

  /**
   * Validates and then launches; the check runs before forEach, so a mismatched output fails in
   * Java with RSRuntimeException and never reaches the script.
   */
  public void forEach_blurStep(Allocation aout, Script.LaunchOptions sc) {
    // check aout
    if (!aout.getType().getElement().isCompatible(__U8_4)) {
      throw new RSRuntimeException("Type mismatch with U8_4!");
    }
    // The input allocation and the user data are both null, so the kernel sees only aout and the
    // script's globals, and the setters for whatever blurStep reads must run before this call.
    forEach(mExportForEachIdx_blurStep, (Allocation) null, aout, null, sc);
  }

  /**
   * Kernel slot 1 shares no numbering with global slots, so kernel 1 and global 1,
   * gradientSizeValue, are unrelated.
   */
  public final static int mExportForEachIdx_lodLevelMerge = 1;
  public Script.KernelID getKernelID_lodLevelMerge() {
    // Same KernelID construction as blurStep, with slot 1 and its own signature literal 58.
    return createKernelID(mExportForEachIdx_lodLevelMerge, 58, null, null);
  }

  /**
   * Delegates with null LaunchOptions, as forEach_blurStep(aout) does.
   */
  public void forEach_lodLevelMerge(Allocation aout) {
    forEach_lodLevelMerge(aout, null);
  }

  /**
   * Same guard-then-launch sequence as forEach_blurStep: the U8_4 element check throws
   * RSRuntimeException before forEach, and the launch passes no input and no user data.
   */
  public void forEach_lodLevelMerge(Allocation aout, Script.LaunchOptions sc) {
    // check aout
    if (!aout.getType().getElement().isCompatible(__U8_4)) {
      throw new RSRuntimeException("Type mismatch with U8_4!");
    }
    // Because aout is the only allocation argument, buffers such as inputImage, stepOutput and
    // blurredLod0 to blurredLod11 can reach this kernel only as globals bound earlier through
    // their setters.
    forEach(mExportForEachIdx_lodLevelMerge, (Allocation) null, aout, null, sc);
  }

}
