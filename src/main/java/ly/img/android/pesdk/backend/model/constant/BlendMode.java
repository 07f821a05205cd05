package ly.img.android.pesdk.backend.model.constant;

/**
 * The blend modes of overlays and filters; the ordinal is parcelled.
 */
public enum BlendMode {
    NORMAL,
    /**
     * New modes go after HARD_LIGHT, so parcelled ordinals keep their meaning.
     */
    DARKEN,
    MULTIPLY,
    COLOR_BURN,
    LIGHTEN,
    SCREEN,
    OVERLAY,
    SOFT_LIGHT,
    HARD_LIGHT
}
