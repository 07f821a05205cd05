/*
 * A frame layout that inflates the horizontal effect item layout into itself and fills its public
 * header image, label and root fields through the generated ButterKnife binding, so callers can
 * set content on them right after construction.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

public class EffectHorizontalItemView extends FrameLayout {
  public ImageView mHeaderView;
  public TextView mTextView;
  public View mRootView;

  public EffectHorizontalItemView(Context context) {
    super(context);
    initViews();
  }

  public EffectHorizontalItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public EffectHorizontalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  /**
   * Every constructor calls this. Inflation has to come first because binding looks the child
   * views up by id inside this view.
   */
  public final void initViews() {
    inflate(getContext(), R.layout.effect_horizontal_style, this);
    ButterKnife.bind(this);
  }

}
