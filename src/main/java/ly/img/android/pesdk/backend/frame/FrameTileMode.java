package ly.img.android.pesdk.backend.frame;

/** How the middle tile of a side fills its length. */
public enum FrameTileMode {
    /**
     * Repeat places copies end to end, with the last one cut at the side's end.
     */
    Repeat
}
