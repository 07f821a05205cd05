/*
 * Stand-in for androidx.renderscript (the RenderScript support library, not served): a plain
 * stand-in with the members the editor SDK calls. No kernel runs; allocations keep their data.
 */
package androidx.renderscript;

import android.graphics.Bitmap;

public class Allocation extends BaseObj {
    public static final int USAGE_SCRIPT = 1;

    public final Type type;
    public final Bitmap bitmap;
    public final int[] data;

    public Allocation(RenderScript renderScript, Type type, Bitmap bitmap) {
        super(renderScript);
        this.type = type;
        this.bitmap = bitmap != null ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
        this.data = bitmap == null ? new int[Math.max(type.getX(), 1) * Math.max(type.getY(), 1)] : null;
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap) {
        return new Allocation(rs, new Type(rs, Element.U8_4(rs), bitmap.getWidth(), bitmap.getHeight()), bitmap);
    }

    public static Allocation createSized(RenderScript rs, Element element, int count) {
        return new Allocation(rs, new Type(rs, element, count, 0), null);
    }

    public static Allocation createTyped(RenderScript rs, Type type) {
        return new Allocation(rs, type, null);
    }

    public Type getType() {
        return type;
    }

    public Element getElement() {
        return type.getElement();
    }

    /**
     * Does nothing here, while RenderScript passes changes on to the allocation's other usages.
     */
    public void syncAll(int usage) {
    }

    public void copyFrom(Bitmap source) {
        new android.graphics.Canvas(bitmap).drawBitmap(source, 0, 0, null);
    }

    public void copyTo(Bitmap target) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        target.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, Math.min(bitmap.getWidth(), target.getWidth()), Math.min(bitmap.getHeight(), target.getHeight()));
    }

    public void copyTo(int[] target) {
        System.arraycopy(data, 0, target, 0, Math.min(data.length, target.length));
    }

    public void copy1DRangeTo(int offset, int count, byte[] target) {
        for (int i = 0; i < count; i++) {
            target[i] = (byte) data[offset + i];
        }
    }

    public int getBytesSize() {
        return bitmap != null ? bitmap.getByteCount() : data.length * 4;
    }
}
