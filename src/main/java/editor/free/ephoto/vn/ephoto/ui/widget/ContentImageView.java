/*
 * A rounded image view that always measures as a square matching the width it is given. It rounds
 * only two corners, using the rounded_corner dimension.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.text.metal.effect.R;

public class ContentImageView extends RoundedImageView {
    public ContentImageView(Context context) {
        super(context);
        initCorners();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored. With horiz and vert both 1, coeff is 1, so a 300 px width
        // gives a height of 300 * (1 / 1) = 300.
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        float horiz = 1;
        float vert = 1;
        float coeff = horiz / vert;
        int width = parentWidth;
        int height = (int) (width * (1.0f / coeff));
        setMeasuredDimension(width, height);
    }

    public ContentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCorners();
    }

    public final void initCorners() {
        float rounded_corner_radius = getResources().getDimension(R.dimen.rounded_corner);
        // Each constructor applies these radii. The last two are 0, so only the first two corners
        // in the library's corner order are rounded.
        setCornerRadius(rounded_corner_radius, rounded_corner_radius, 0, 0);
    }

    public ContentImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCorners();
    }
}
