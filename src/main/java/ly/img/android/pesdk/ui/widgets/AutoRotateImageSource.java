package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageSourceView for the editor's icon buttons.
 */
public class AutoRotateImageSource extends ImageSourceView {

    /**
     * These constructors only pass their arguments on. All behaviour comes from ImageSourceView.
     */
    public AutoRotateImageSource(Context context) {
        super(context);
    }

    public AutoRotateImageSource(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRotateImageSource(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
