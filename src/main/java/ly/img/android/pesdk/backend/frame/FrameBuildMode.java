package ly.img.android.pesdk.backend.frame;

/** The direction a side's tiles run in. */
public enum FrameBuildMode {
    /**
     * Horizontal tiles run along the x axis, vertical ones along the y axis.
     */
    Horizontal, Vertical
}
