package ly.img.android.pesdk.backend.model.constant;

/**
 * The corners and the vertical sides of a rectangle, as the crop and sticker handles use them.
 */
public enum RectEdge {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT,
    LEFT,
    RIGHT;

    /**
     * Only the four corners. The second array adds the sides LEFT and RIGHT.
     */
    public static final RectEdge[] EDGES = {TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT};
    public static final RectEdge[] EDGES_AND_HORIZONTAL_SIDES = {TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT, LEFT, RIGHT};

    /**
     * @return the diagonally opposite corner, or the other side.
     */
    public RectEdge opposite() {
        switch (this) {
            case TOP_LEFT:
                return BOTTOM_RIGHT;
            case TOP_RIGHT:
                return BOTTOM_LEFT;
            case BOTTOM_RIGHT:
                return TOP_LEFT;
            case BOTTOM_LEFT:
                return TOP_RIGHT;
            case LEFT:
                return RIGHT;
            // Only RIGHT reaches here, and any constant added later would too.
            default:
                return LEFT;
        }
    }

    /**
     * @return the corner on the same horizontal line (the same top or bottom).
     */
    public RectEdge horizontalNeighborEdge() {
        switch (this) {
            case TOP_LEFT:
                return TOP_RIGHT;
            case TOP_RIGHT:
                return TOP_LEFT;
            case BOTTOM_RIGHT:
                return BOTTOM_LEFT;
            case BOTTOM_LEFT:
                return BOTTOM_RIGHT;
            default:
                // LEFT and RIGHT have no neighbour on a line, so they give the other side.
                return opposite();
        }
    }

    /**
     * @return the corner on the same vertical line (the same left or right).
     */
    public RectEdge verticalNeighborEdge() {
        switch (this) {
            case TOP_LEFT:
                return BOTTOM_LEFT;
            case TOP_RIGHT:
                return BOTTOM_RIGHT;
            case BOTTOM_RIGHT:
                return TOP_RIGHT;
            case BOTTOM_LEFT:
                return TOP_LEFT;
            default:
                // LEFT and RIGHT return themselves.
                return this;
        }
    }
}
