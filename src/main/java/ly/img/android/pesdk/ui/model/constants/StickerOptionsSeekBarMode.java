package ly.img.android.pesdk.ui.model.constants;

/**
 * What the sticker tool's slider edits, with its range.
 */
public enum StickerOptionsSeekBarMode {
    NONE(0f, 1f),
    /**
     * CONTRAST, BRIGHTNESS and SATURATION run from -1 to 1; NONE and OPACITY from 0 to 1.
     */
    CONTRAST(-1f, 1f),
    BRIGHTNESS(-1f, 1f),
    SATURATION(-1f, 1f),
    OPACITY(0f, 1f);

    public final float min;
    public final float max;

    StickerOptionsSeekBarMode(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
