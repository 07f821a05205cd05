/*
 * Wraps a RenderScript blending script that has nine kernels, each combining two bound images into
 * an output allocation. Callers bind the overlay and background allocations and set the intensity,
 * then call one forEach_ method, which checks that the output holds four unsigned bytes per cell
 * and launches the kernel with no input allocation. Setters push each value to the script and
 * cache it in a public field, and the getters return that cache without reading the script. Every
 * kernel uses the same globals, so one set of bindings serves any number of blend launches in a
 * row.
 */
package ly.img.android;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.FieldPacker;
import androidx.renderscript.RSRuntimeException;
import androidx.renderscript.RenderScript;
import androidx.renderscript.Script;
import androidx.renderscript.ScriptC;

public class ScriptC_render_blend_v6_5_0 extends ScriptC {
    public static final String __rs_resource_name = "render_blend_v6_5_0";

    public ScriptC_render_blend_v6_5_0(RenderScript rs) {
        // Loads the script by its resource name together with 32-bit and 64-bit bitcode. The
        // defaults that follow (intensity 1, EPSILON 0.000001) only fill the Java-side caches.
        super(rs,
              __rs_resource_name,
              render_blend_v6_5_0BitCode.getBitCode32(),
              render_blend_v6_5_0BitCode.getBitCode64());
        __ALLOCATION = Element.ALLOCATION(rs);
        mExportVar_intensity = 1.000000f;
        __F32 = Element.F32(rs);
        mExportVar_EPSILON = 0.000001f;
        __U8_4 = Element.U8_4(rs);
    }

    public Element __ALLOCATION;
    public Element __F32;
    public Element __U8_4;
    public FieldPacker __rs_fp_ALLOCATION;
    public FieldPacker __rs_fp_F32;
    /**
     * Slot indices tell setVar and createFieldID which exported global they address, by position;
     * 0 is the overlay and 1 the background.
     */
    public final static int mExportVarIdx_rsAllocationOverlay = 0;
    public Allocation mExportVar_rsAllocationOverlay;
    /**
     * setVar is called before the cache is written, so a failed call leaves the previous overlay
     * in mExportVar_rsAllocationOverlay.
     */
    public synchronized void set_rsAllocationOverlay(Allocation v) {
        setVar(mExportVarIdx_rsAllocationOverlay, v);
        mExportVar_rsAllocationOverlay = v;
    }

    public Allocation get_rsAllocationOverlay() {
        return mExportVar_rsAllocationOverlay;
    }

    public Script.FieldID getFieldID_rsAllocationOverlay() {
        return createFieldID(mExportVarIdx_rsAllocationOverlay, null);
    }

    public final static int mExportVarIdx_rsAllocationBackground = 1;
    public Allocation mExportVar_rsAllocationBackground;
    /**
     * The background is bound separately from the output, so the result can go to a third
     * allocation or back into one of the two sources.
     */
    public synchronized void set_rsAllocationBackground(Allocation v) {
        setVar(mExportVarIdx_rsAllocationBackground, v);
        mExportVar_rsAllocationBackground = v;
    }

    public Allocation get_rsAllocationBackground() {
        return mExportVar_rsAllocationBackground;
    }

    public Script.FieldID getFieldID_rsAllocationBackground() {
        return createFieldID(mExportVarIdx_rsAllocationBackground, null);
    }

    public final static int mExportVarIdx_intensity = 2;
    /**
     * Starts at 1 on the Java side. set_intensity is the only method here that updates both the
     * script and this cache.
     */
    public float mExportVar_intensity;
    public synchronized void set_intensity(float v) {
        setVar(mExportVarIdx_intensity, v);
        mExportVar_intensity = v;
    }

    public float get_intensity() {
        return mExportVar_intensity;
    }

    public Script.FieldID getFieldID_intensity() {
        return createFieldID(mExportVarIdx_intensity, null);
    }

    public final static int mExportVarIdx_EPSILON = 3;
    /**
     * This class defines no setter for EPSILON, so get_EPSILON returns the constructor's 0.000001,
     * the same value as const_EPSILON.
     */
    public float mExportVar_EPSILON;
    public float get_EPSILON() {
        return mExportVar_EPSILON;
    }

    public Script.FieldID getFieldID_EPSILON() {
        return createFieldID(mExportVarIdx_EPSILON, null);
    }

    /**
     * Each blend kernel has its own forEach slot; here they run from 1 for normal up to 10 for
     * colorBurn.
     */
    public final static int mExportForEachIdx_normal = 1;
    public Script.KernelID getKernelID_normal() {
        // Returns a handle that places this kernel inside a ScriptGroup. The arguments other than
        // the slot are passed exactly as written.
        return createKernelID(mExportForEachIdx_normal, 58, null, null);
    }

    /**
     * Null launch options cover the whole output allocation.
     */
    public void forEach_normal(Allocation aout) {
        forEach_normal(aout, null);
    }

    public void forEach_normal(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        // The input is null, so the kernel sees only aout; the two source images come from the
        // globals bound above.
        forEach(mExportForEachIdx_normal, (Allocation) null, aout, (FieldPacker) null, sc);
    }

    /**
     * Like normal, overlay takes only the output allocation and reads its sources from the bound
     * globals.
     */
    public final static int mExportForEachIdx_overlay = 2;
    public Script.KernelID getKernelID_overlay() {
        return createKernelID(mExportForEachIdx_overlay, 58, null, null);
    }

    public void forEach_overlay(Allocation aout) {
        forEach_overlay(aout, null);
    }

    public void forEach_overlay(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_overlay, (Allocation) null, aout, (FieldPacker) null, sc);
    }

    /**
     * hardLight follows the same pattern as the other blend launch methods: type check, then
     * launch on aout alone.
     */
    public final static int mExportForEachIdx_hardLight = 3;
    public Script.KernelID getKernelID_hardLight() {
        return createKernelID(mExportForEachIdx_hardLight, 58, null, null);
    }

    public void forEach_hardLight(Allocation aout) {
        forEach_hardLight(aout, null);
    }

    public void forEach_hardLight(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_hardLight, (Allocation) null, aout, (FieldPacker) null, sc);
    }

    /**
     * softLight slot; inversedSoftLight below has its own separate slot.
     */
    public final static int mExportForEachIdx_softLight = 4;
    public Script.KernelID getKernelID_softLight() {
        return createKernelID(mExportForEachIdx_softLight, 58, null, null);
    }

    public void forEach_softLight(Allocation aout) {
        forEach_softLight(aout, null);
    }

    public void forEach_softLight(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_softLight, (Allocation) null, aout, (FieldPacker) null, sc);
    }

    /**
     * inversedSoftLight has its own slot, distinct from softLight's slot 4, so the two run as
     * different kernels.
     */
    public final static int mExportForEachIdx_inversedSoftLight = 5;
    public Script.KernelID getKernelID_inversedSoftLight() {
        return createKernelID(mExportForEachIdx_inversedSoftLight, 58, null, null);
    }

    public void forEach_inversedSoftLight(Allocation aout) {
        forEach_inversedSoftLight(aout, null);
    }

    public void forEach_inversedSoftLight(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_inversedSoftLight, (Allocation) null, aout, (FieldPacker) null, sc);
    }

    /**
     * multiply slot; the launch method below uses the same intensity and sources as every other
     * blend.
     */
    public final static int mExportForEachIdx_multiply = 6;
    public Script.KernelID getKernelID_multiply() {
        return createKernelID(mExportForEachIdx_multiply, 58, null, null);
    }

    public void forEach_multiply(Allocation aout) {
        forEach_multiply(aout, null);
    }

    public void forEach_multiply(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_multiply, (Allocation) null, aout, (FieldPacker) null, sc);
    }

    /**
     * darken slot; the two-argument launch method accepts launch options that limit the cells
     * processed.
     */
    public final static int mExportForEachIdx_darken = 7;
    public Script.KernelID getKernelID_darken() {
        return createKernelID(mExportForEachIdx_darken, 58, null, null);
    }

    public void forEach_darken(Allocation aout) {
        forEach_darken(aout, null);
    }

    public void forEach_darken(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_darken, (Allocation) null, aout, (FieldPacker) null, sc);
    }

    /**
     * lighten slot; call its launch method only after both source allocations are bound.
     */
    public final static int mExportForEachIdx_lighten = 8;
    public Script.KernelID getKernelID_lighten() {
        return createKernelID(mExportForEachIdx_lighten, 58, null, null);
    }

    public void forEach_lighten(Allocation aout) {
        forEach_lighten(aout, null);
    }

    public void forEach_lighten(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_lighten, (Allocation) null, aout, (FieldPacker) null, sc);
    }

    /**
     * screen slot, launched the same way as the other blends.
     */
    public final static int mExportForEachIdx_screen = 9;
    public Script.KernelID getKernelID_screen() {
        return createKernelID(mExportForEachIdx_screen, 58, null, null);
    }

    public void forEach_screen(Allocation aout) {
        forEach_screen(aout, null);
    }

    public void forEach_screen(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_screen, (Allocation) null, aout, (FieldPacker) null, sc);
    }

    /**
     * colorBurn has the highest forEach slot in this class, 10.
     */
    public final static int mExportForEachIdx_colorBurn = 10;
    public Script.KernelID getKernelID_colorBurn() {
        return createKernelID(mExportForEachIdx_colorBurn, 58, null, null);
    }

    public void forEach_colorBurn(Allocation aout) {
        forEach_colorBurn(aout, null);
    }

    public void forEach_colorBurn(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_colorBurn, (Allocation) null, aout, (FieldPacker) null, sc);
    }

    /**
     * Has the same value as the constructor's default for mExportVar_EPSILON, so the constant and
     * the getter agree.
     */
    public static final float const_EPSILON = 0.000001f;
}
