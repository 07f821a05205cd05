package editor.free.ephoto.vn.mvv.usecase.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view a vision processor may draw its detections on; the face detection here passes none.
 */
public class GraphicOverlay extends View {

    /**
     * The two-argument constructor lets the view be inflated from a layout.
     */
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
