package ly.img.android;

/**
 * The editor's tools that a licence can grant.
 */
public enum Feature {
    /**
     * Licence feature names match these constant names ignoring case.
     */
    TRANSFORM,
    FILTER,
    ADJUSTMENTS,
    FOCUS,
    STICKER,
    TEXT,
    TEXT_DESIGN,
    OVERLAY,
    FRAME,
    BRUSH
}
