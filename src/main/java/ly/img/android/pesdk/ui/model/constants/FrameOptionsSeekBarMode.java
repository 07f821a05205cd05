package ly.img.android.pesdk.ui.model.constants;

/**
 * What the frame tool's slider edits, with its range.
 */
public enum FrameOptionsSeekBarMode {
    NONE(0f, 1f),
    /**
     * WIDTH stops at 0.5, while NONE and OPACITY reach 1.
     */
    WIDTH(0f, 0.5f),
    OPACITY(0f, 1f);

    public final float min;
    public final float max;

    FrameOptionsSeekBarMode(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
