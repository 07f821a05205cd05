/*
 * A plain FrameLayout with the three standard view constructors and no behaviour of its own, so it
 * can be created from code or from XML layouts.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ImageSaveResultWidget extends FrameLayout {
    public ImageSaveResultWidget(Context context) {
        super(context);
    }

    public ImageSaveResultWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageSaveResultWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
