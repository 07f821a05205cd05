/*
 * Stand-in for androidx.renderscript (the RenderScript support library, not served): a plain
 * stand-in with the members the editor SDK calls. No kernel runs; allocations keep their data.
 */
package androidx.renderscript;

public class Script extends BaseObj {

    public Script(RenderScript renderScript) {
        super(renderScript);
    }

    public static class FieldID {
    }

    public static class InvokeID {
    }

    public static class KernelID {
    }

    public static class LaunchOptions {
        public int xStart, xEnd, yStart, yEnd;

        public LaunchOptions setX(int start, int end) {
            xStart = start;
            xEnd = end;
            return this;
        }

        public LaunchOptions setY(int start, int end) {
            yStart = start;
            yEnd = end;
            return this;
        }
    }

    public FieldID createFieldID(int slot, Element element) {
        return new FieldID();
    }

    public InvokeID createInvokeID(int slot) {
        return new InvokeID();
    }

    public KernelID createKernelID(int slot, int signature, Element in, Element out) {
        return new KernelID();
    }

    public void setVar(int index, BaseObj value) {
    }

    public void setVar(int index, int value) {
    }

    public void setVar(int index, long value) {
    }

    public void setVar(int index, float value) {
    }

    public void setVar(int index, boolean value) {
    }

    public void setVar(int index, FieldPacker value) {
    }

    public void setVar(int index, FieldPacker value, Element element, int[] dims) {
    }

    public void invoke(int slot) {
    }

    public void invoke(int slot, FieldPacker parameters) {
    }

    /**
     * Runs nothing and leaves out unchanged, unlike RenderScript, which runs the kernel.
     */
    public void forEach(int slot, Allocation in, Allocation out, FieldPacker parameters) {
    }

    public void forEach(int slot, Allocation in, Allocation out, FieldPacker parameters, LaunchOptions options) {
    }
}
