package ly.img.android.pesdk.utils;

import android.graphics.Matrix;
import android.view.MotionEvent;

/**
 * A touch event with its positions mapped by a transformation. A checkpoint (a finger comes down or
 * goes up) stores the start of the gesture step; {@link #getTransformDifference()} gives the move,
 * scale and rotation since then. With one finger a fixed center point can stand in for the second.
 */
public class TransformedMotionEvent {
    /**
     * Milliseconds, compared with MotionEvent event times. DOUBLE_TAP_TIME is measured between the
     * ends of two clicks.
     */
    public static final int CLICK_TIME = 300;
    public static final int DOUBLE_TAP_TIME = 300;
    /**
     * Pixels in screen space, before any matrix.
     */
    public static final float CLICK_DISTANCE = 30;

    // The gesture's start, kept between the events of one gesture (screen positions).
    public static float[][] startScreenPositions = new float[0][];
    /**
     * Screen space. Every ACTION_DOWN clears it.
     */
    public static float[] fixedCenterScreenPoint = null;
    /**
     * This state is static and shared by all events, so only one gesture stream at a time is
     * tracked.
     */
    public static long downTime = 0;
    public static long lastClickTime = 0;
    public static boolean movedSinceDown = false;
    public static float[] downScreenPosition = new float[2];

    public final int actionMasked;
    public final float[][] screenPositions;
    public final Matrix matrix;
    public final boolean isCheckpoint;
    public final boolean hasClicked;
    public final boolean hasDoubleTapped;
    public TransformedMotionEvent screenEvent;

    public TransformedMotionEvent(int actionMasked, float[][] screenPositions, Matrix matrix,
                                  boolean isCheckpoint, boolean hasClicked, boolean hasDoubleTapped) {
        this.actionMasked = actionMasked;
        this.screenPositions = screenPositions;
        this.matrix = matrix;
        this.isCheckpoint = isCheckpoint;
        this.hasClicked = hasClicked;
        this.hasDoubleTapped = hasDoubleTapped;
    }

    public static TransformedMotionEvent obtain(MotionEvent event) {
        return obtain(event, null);
    }

    public static TransformedMotionEvent obtain(MotionEvent event, Matrix matrix) {
        int action = event.getActionMasked();
        int count = event.getPointerCount();
        // ACTION_POINTER_UP still reports the lifting finger. Dropping it makes this checkpoint
        // start the next step with the remaining fingers.
        boolean leaving = action == MotionEvent.ACTION_POINTER_UP;
        int skip = leaving ? event.getActionIndex() : -1;
        // Example: 3 pointers with index 1 lifting keeps pointers 0 and 2.
        float[][] positions = new float[leaving ? count - 1 : count][];
        for (int i = 0, j = 0; i < count; i++) {
            if (i != skip) {
                positions[j++] = new float[]{event.getX(i), event.getY(i)};
            }
        }
        long now = event.getEventTime();
        boolean checkpoint = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN || leaving;
        boolean clicked = false;
        boolean doubleTapped = false;
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
            movedSinceDown = false;
            fixedCenterScreenPoint = null;
            downScreenPosition = positions[0].clone();
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger rules out a click for this gesture.
            movedSinceDown = true;
        } else if (action == MotionEvent.ACTION_MOVE && positions.length > 0
                && distance(downScreenPosition, positions[0]) > CLICK_DISTANCE) {
            movedSinceDown = true;
        } else if (action == MotionEvent.ACTION_UP) {
            // A click needs no move and a release within 300 ms of the down.
            clicked = !movedSinceDown && now - downTime < CLICK_TIME;
            if (clicked) {
                doubleTapped = now - lastClickTime < DOUBLE_TAP_TIME;
                // After a double tap the time resets, so a third quick tap starts a new pair.
                lastClickTime = doubleTapped ? 0 : now;
            }
        }
        // Each change in finger count restarts the measurement, so diffs cover one step, not the
        // whole gesture.
        if (checkpoint) {
            startScreenPositions = positions;
        }
        TransformedMotionEvent transformed = new TransformedMotionEvent(action, positions, matrix, checkpoint, clicked, doubleTapped);
        // Without a matrix the event is its own screen event. Otherwise a twin with no matrix
        // gives raw positions.
        transformed.screenEvent = matrix == null ? transformed
                : new TransformedMotionEvent(action, positions, null, checkpoint, clicked, doubleTapped);
        // The screen event points to itself, so getScreenEvent() on it stays in screen space.
        transformed.screenEvent.screenEvent = transformed.screenEvent;
        return transformed;
    }

    public TransformedMotionEvent getScreenEvent() {
        return screenEvent;
    }

    public float[] map(float[] screenPosition) {
        // Cloned because mapPoints writes in place and would change the stored positions.
        float[] position = screenPosition.clone();
        if (matrix != null) {
            matrix.mapPoints(position);
        }
        return position;
    }

    public int getActionMasked() {
        return actionMasked;
    }

    public int getPointerCount() {
        return screenPositions.length;
    }

    public float[] getPosition(int index) {
        return map(screenPositions[index]);
    }

    /** The position of the first finger, written to the given array. */
    public float[] getInterpolatedPosition(float[] out) {
        float[] position = getPosition(0);
        out[0] = position[0];
        out[1] = position[1];
        return out;
    }

    public boolean isCheckpoint() {
        return isCheckpoint;
    }

    public boolean isRelease() {
        return actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL;
    }

    public boolean hasClicked() {
        return hasClicked;
    }

    public boolean hasDoubleTapped() {
        return hasDoubleTapped;
    }

    /** Sets the point that stands in for a second finger until the next gesture (position in this event's system). */
    public void setFixedCenterPoint(float x, float y) {
        float[] point = {x, y};
        if (matrix != null) {
            // Stored in screen space, so every later event maps it through its own matrix.
            Matrix inverted = new Matrix();
            matrix.invert(inverted);
            inverted.mapPoints(point);
        }
        fixedCenterScreenPoint = point;
    }

    public void recycle() {
    }

    public TransformDiff getTransformDifference() {
        TransformDiff diff = new TransformDiff();
        // With no fingers the diff is neutral: scale 1, everything else 0.
        if (screenPositions.length == 0 || startScreenPositions.length == 0) {
            return diff;
        }
        // Start and current go through this event's matrix, so they share one system even if the
        // matrix changed since the checkpoint.
        float[] start0 = map(startScreenPositions[0]);
        float[] current0 = getPosition(0);
        float[] start1 = null, current1 = null;
        // A fixed center takes precedence over a real second finger. A real pair needs two fingers
        // both at the start and now.
        if (fixedCenterScreenPoint != null) {
            start1 = current1 = map(fixedCenterScreenPoint);
        } else if (screenPositions.length > 1 && startScreenPositions.length > 1) {
            start1 = map(startScreenPositions[1]);
            current1 = getPosition(1);
        }
        if (start1 == null) {
            diff.startX = start0[0];
            diff.startY = start0[1];
            diff.currentX = current0[0];
            diff.currentY = current0[1];
        } else {
            // Example: fingers (0,0),(100,0) at the start and (0,0),(200,0) now give centers
            // (50,0) and (100,0), scale 2 and distanceDiff 100.
            diff.startX = (start0[0] + start1[0]) / 2;
            diff.startY = (start0[1] + start1[1]) / 2;
            diff.currentX = (current0[0] + current1[0]) / 2;
            diff.currentY = (current0[1] + current1[1]) / 2;
            float startDistance = distance(start0, start1);
            diff.distance = distance(current0, current1);
            diff.distanceDiff = diff.distance - startDistance;
            // Fingers at one point give scale 1 instead of a division by zero.
            diff.scale = startDistance > 0 ? diff.distance / startDistance : 1;
            double startAngle = Math.atan2(start0[1] - start1[1], start0[0] - start1[0]);
            double angle = Math.atan2(current0[1] - current1[1], current0[0] - current1[0]);
            // Each atan2 lies in (-180, 180] degrees, so this raw difference lies in (-360, 360)
            // and is not wrapped.
            diff.angleDiff = (float) Math.toDegrees(angle - startAngle);
        }
        if (fixedCenterScreenPoint != null) {
            // The center stays; the move is the finger's own.
            diff.xDiff = current0[0] - start0[0];
            diff.yDiff = current0[1] - start0[1];
        } else {
            // With two points the move is that of their midpoint.
            diff.xDiff = diff.currentX - diff.startX;
            diff.yDiff = diff.currentY - diff.startY;
        }
        return diff;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static float distance(float[] a, float[] b) {
        return distance(a[0], a[1], b[0], b[1]);
    }

    /** The angle (degrees) that an arc of the snap range (dp) covers at the given distance. */
    public static float calcSnapArea(float distance, float snapRangeInDp, float uiDensity) {
        // Arc length over radius gives radians: 10 dp at density 2 and distance 100 gives 0.2 rad,
        // about 11.5 degrees. Distance 0 gives 0.
        return distance > 0 ? (float) Math.toDegrees(snapRangeInDp * uiDensity / distance) : 0;
    }

    /** Moves a value that lies within the range of a snap point onto it. */
    public static float mapToSnapSystem(float value, float[] sortedSnapPoints, float snapRange) {
        for (float snapPoint : sortedSnapPoints) {
            // The first point in range wins, so with overlapping ranges the lowest one does. A
            // value exactly snapRange away stays.
            if (Math.abs(value - snapPoint) < snapRange) {
                return snapPoint;
            }
        }
        return value;
    }

    /** The value a gesture starts from; a snapped value is its own start. */
    public static float mapFromSnapSystem(float value, float[] sortedSnapPoints, float snapRange) {
        return value;
    }

    public static class TransformDiff {
        /**
         * scale starts at 1, so an untouched diff means no change.
         */
        public float xDiff, yDiff, scale = 1, angleDiff, distance, distanceDiff;
        public float startX, startY, currentX, currentY;

        public void recycle() {
        }
    }
}
