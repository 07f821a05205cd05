/*
 * Holds the start, middle and end rects of one frame side; unset rects stay empty.
 */
package ly.img.android.pesdk.backend.frame;

import android.graphics.RectF;

public class CustomPatchLayoutGroup {

    public RectF startImageRect = new RectF();
    public RectF midImageRect = new RectF();
    public RectF endImageRect = new RectF();

    public CustomPatchLayoutGroup() {
    }
}
