/*
 * An effect image view whose measured height always equals its measured width, so it lays out as a
 * square cell.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EffectImageView extends EphotoImageView {

  public EffectImageView(Context context) {
    super(context);
  }

  public EffectImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EffectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // The height is the width times one over one, so a width of 300 px yields a height of 300 px.
    // The parent's height spec is not consulted.
    float childHeight =  width * 1f / 1f;
    setMeasuredDimension(width, (int) childHeight);
  }
}
