package ly.img.android.pesdk.backend.frame;

/** Which sides run the full length across the corners: the top and bottom, or the left and right. */
public enum FrameLayoutMode {
    /**
     * The other pair of sides then lies between the two chosen ones.
     */
    HorizontalInside, VerticalInside
}
