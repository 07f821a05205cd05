/*
 * Stand-in for androidx.renderscript (the RenderScript support library, not served): a plain
 * stand-in with the members the editor SDK calls. No kernel runs; allocations keep their data.
 */
package androidx.renderscript;

public class Element extends BaseObj {
    public final String name;

    public Element(RenderScript renderScript, String name) {
        super(renderScript);
        this.name = name;
    }

    /**
     * Compares names only here, while RenderScript compares data type, kind and vector size.
     */
    public boolean isCompatible(Element element) {
        return element != null && name.equals(element.name);
    }

    public static Element ALLOCATION(RenderScript rs) { return new Element(rs, "ALLOCATION"); }
    public static Element F32(RenderScript rs) { return new Element(rs, "F32"); }
    public static Element F32_2(RenderScript rs) { return new Element(rs, "F32_2"); }
    public static Element F32_3(RenderScript rs) { return new Element(rs, "F32_3"); }
    public static Element F32_4(RenderScript rs) { return new Element(rs, "F32_4"); }
    public static Element I8(RenderScript rs) { return new Element(rs, "I8"); }
    public static Element I16_3(RenderScript rs) { return new Element(rs, "I16_3"); }
    public static Element I32(RenderScript rs) { return new Element(rs, "I32"); }
    public static Element U8_4(RenderScript rs) { return new Element(rs, "U8_4"); }
}
