package ly.img.android.pesdk.backend.model.constant;

/**
 * A drawable state set, handed to stateful image sources.
 */
public class DrawableState {
    public static final DrawableState ENABLED_STATE_SET = new DrawableState(android.R.attr.state_enabled);
    public static final DrawableState PRESSED_ENABLED_STATE_SET = new DrawableState(android.R.attr.state_pressed, android.R.attr.state_enabled);

    public final int[] stateList;

    public DrawableState(int... stateList) {
        // The varargs array is kept as given, so changing it later changes this state set.
        this.stateList = stateList;
    }
}
