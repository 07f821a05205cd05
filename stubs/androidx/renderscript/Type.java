/*
 * Stand-in for androidx.renderscript (the RenderScript support library, not served): a plain
 * stand-in with the members the editor SDK calls. No kernel runs; allocations keep their data.
 */
package androidx.renderscript;

public class Type extends BaseObj {
    public final Element element;
    public final int x;
    public final int y;

    public Type(RenderScript renderScript, Element element, int x, int y) {
        super(renderScript);
        this.element = element;
        this.x = x;
        this.y = y;
    }

    public Element getElement() {
        return element;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public static class Builder {
        public final RenderScript renderScript;
        public final Element element;
        public int x = 1;
        public int y = 0;

        public Builder(RenderScript renderScript, Element element) {
            this.renderScript = renderScript;
            this.element = element;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        /**
         * The flag is ignored here, while RenderScript gives the type mipmap levels when it is
         * true.
         */
        public Builder setMipmaps(boolean mipmaps) {
            return this;
        }

        public Type create() {
            return new Type(renderScript, element, x, y);
        }
    }
}
