/*
 * LinearLayout that always measures as a square. Its height is forced to equal the offered width
 * and passed down as EXACTLY, so children are laid out inside that square.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.text.metal.effect.R;

public class StickerLinearRootView extends LinearLayout {

    public StickerLinearRootView(Context context) {
        super(context);
        init();
    }

    public StickerLinearRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickerLinearRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        getResources().getDimension(R.dimen.rounded_corner);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, 300 px offered gives an exact 300 px height, whatever height the parent
        // offered.
        int height = (int) (1.0f * width / 1.0f); // height
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

}
