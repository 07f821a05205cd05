package ly.img.android.pesdk.backend.frame;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * CustomPatchLayout is an implementation of the Layout Part from the CustomPatchFrameBuilder System.
 * The CustomPatchLayout provides all needed sizes, to build the CustomPatch Frame.
 */
public abstract class CustomPatchLayout {

    public CustomPatchLayoutGroup bottomGroup;
    public CustomPatchLayoutGroup rightGroup;
    public CustomPatchLayoutGroup leftGroup;
    public CustomPatchLayoutGroup topGroup;
    /**
     * The groups below are cached and only valid for this size and guide; setSize clears them.
     */
    public Rect size = new Rect();
    public float guide;
    public float shortSide;

    /**
     * Helper Method to easy get an RectF from sizes
     *
     * @param left   to corresponding {@link RectF}
     * @param top    to corresponding {@link RectF}
     * @param width  the width of the resulting {@link RectF}
     * @param height the height of the resulting {@link RectF}
     * @return a new {@link RectF} instance with linked passed values
     */
    public static RectF createRectFromSize(float left, float top, float width, float height) {
        return new RectF(left, top, left + width, top + height);
    }

    /**
     * returns in real time calculated detail sizes of the bottom group
     *
     * @return an describing layout instance for the bottom group
     */
    public CustomPatchLayoutGroup getBottomGroup() {
        // The group is computed lazily on first access and reused until the next setSize.
        if (bottomGroup == null) {
            bottomGroup = calculateBottomGroup();
        }
        return bottomGroup;
    }

    /**
     * returns in real time calculated detail sizes of the left group
     *
     * @return an describing layout instance for the left group
     */
    public CustomPatchLayoutGroup getLeftGroup() {
        if (leftGroup == null) {
            leftGroup = calculateLeftGroup();
        }
        return leftGroup;
    }

    /**
     * returns in real time calculated detail sizes of the right group
     *
     * @return an describing layout instance for the right group
     */
    public CustomPatchLayoutGroup getRightGroup() {
        if (rightGroup == null) {
            rightGroup = calculateRightGroup();
        }
        return rightGroup;
    }

    /**
     * returns in real time calculated detail sizes of the top group
     *
     * @return an describing layout instance for the top group
     */
    public CustomPatchLayoutGroup getTopGroup() {
        if (topGroup == null) {
            topGroup = calculateTopGroup();
        }
        return topGroup;
    }

    /**
     * Set the base size of the calculated layout. After this call all sub layouts will get newly calculated.
     * The passed {@code size} will be used directly for the layout calculation. The last parameter set the guide
     * representation, the layouter will try to maintain.
     *
     * @param size  the base size to calculate on
     * @param guide the ratio to define the guide. This is an Ratio to the short side of size.
     * @see #getTopGroup()
     * @see #getRightGroup()
     * @see #getBottomGroup()
     * @see #getLeftGroup()
     */
    public synchronized void setSize(Rect size, float guide) {
        // The Rect is stored by reference, not copied, so changing it later alters the layout
        // without clearing the cached groups.
        this.size = size;
        this.shortSide = Math.min(size.width(), size.height());
        // Guide becomes an absolute pixel thickness rounded up. For example, guide 0.1 on a
        // 1000x750 size gives ceil(0.1*750) = 75.
        this.guide = (float) Math.ceil(guide * this.shortSide);

        // Clears every cached group so the getters recompute them for the new size.
        this.topGroup = this.rightGroup = this.leftGroup = this.bottomGroup = null;
    }

    /**
     * The abstracted calculate method to calculate in real time the group sizes for the bottom group
     *
     * @return an describing layout instance for the bottom group
     */
    public abstract CustomPatchLayoutGroup calculateBottomGroup();

    /**
     * The abstracted calculate method to calculate in real time the group sizes for the left group
     *
     * @return an describing layout instance for the left group
     */
    public abstract CustomPatchLayoutGroup calculateLeftGroup();

    /**
     * The abstracted calculate method to calculate in real time the group sizes for the right group
     *
     * @return an describing layout instance for the right group
     */
    public abstract CustomPatchLayoutGroup calculateRightGroup();

    /**
     * The abstracted calculate method to calculate in real time the group sizes for the top group
     *
     * @return an describing layout instance for the top group
     */
    public abstract CustomPatchLayoutGroup calculateTopGroup();
}
