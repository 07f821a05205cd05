/*
 * Sticker image view that centres its drawable inside a 4 dp padding on every side. It always
 * measures to a square whose height is the width it is offered. For example, 120 px wide gives 120
 * × 120.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.util.AppUtils;

public class StickerImageView extends AppCompatImageView {

    public StickerImageView(Context context) {
        super(context);
        init();
    }

    public StickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setScaleType(ScaleType.CENTER_INSIDE);
        int padding = AppUtils.dpToPx(getContext(), 4);
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (1.0f * width / 1.0f); // height
        // Sets the size directly without calling super, so the drawable's own size never affects
        // measurement; a width spec of size 0 gives a 0 × 0 view.
        setMeasuredDimension(width, height);
    }

}
