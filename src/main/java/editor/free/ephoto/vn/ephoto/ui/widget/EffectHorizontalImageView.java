/*
 * An image view that measures as a square whose side equals the height it is given.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class EffectHorizontalImageView extends AppCompatImageView {
    public EffectHorizontalImageView(Context context) {
        super(context);
    }

    public EffectHorizontalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EffectHorizontalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is ignored. coeff is 1 / 1 = 1, so a 120 px height gives a width of 120 *
        // 1 = 120.
        int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        float horiz = 1;
        float vert = 1;
        float coeff = horiz / vert;

        int height = parentHeight;
        int width = (int) (height * (1.0f / coeff));
        setMeasuredDimension(width, height);
    }
}
