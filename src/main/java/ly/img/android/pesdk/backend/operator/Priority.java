package ly.img.android.pesdk.backend.operator;

/**
 * Priorities of rendering options that will be adjusted a long their operator.
 */
public enum Priority {
    /**
     * Every operation tha touches the source.
     */
    LOAD,
    /**
     * Image enhancement.
     */
    ENHANCEMENT,
    /**
     * Filters
     */
    FILTER,
    /**
     * Operators that need to do rework after filters
     */
    FOCUS,
    /**
     * All other brightness, contrast etc.
     */
    ADJUST,
    /**
     * Color adjustments
     */
    COLOR_ADJUSTMENT,
    /**
     * Flip, Rotate and other none scaling but rendering needing operator
     */
    TRANSFORM,
    /**
     * Crop and Stretch and other image size manipulation.
     */
    CROP,
    /**
     * Backdrop, for image shapes like frames
     */
    BACKDROP,
    /**
     * The time for Stickers
     */
    LAYER,
    /**
     * Saves only
     */
    SAVE,
    /**
     * Draws on screen what was saved before.
     */
    SHOW
}
