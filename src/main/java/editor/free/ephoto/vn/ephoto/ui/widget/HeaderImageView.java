/*
 * A rounded image view with its top corners rounded and its bottom corners square. Its height is
 * measured from its width in a 4:3 landscape ratio.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;
import com.text.metal.effect.R;

public class HeaderImageView extends RoundedImageView {

  public HeaderImageView(Context context) {
    super(context);
    applyCornerRadius();
  }

  public HeaderImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyCornerRadius();
  }

  public HeaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyCornerRadius();
  }

  public final void applyCornerRadius() {
    float cornderRadius = getResources().getDimension(R.dimen.rounded_corner);
    // The arguments run top-left, top-right, bottom-left, bottom-right, so only the top corners
    // use the resource radius.
    setCornerRadius(cornderRadius, cornderRadius, 0, 0);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // The height is three quarters of the width, so a 400 px width gives 300 px. Fractions are
    // truncated by the int cast.
    float childHeight =  width * 3f / 4f;
    setMeasuredDimension(width, (int) childHeight);
  }
}
