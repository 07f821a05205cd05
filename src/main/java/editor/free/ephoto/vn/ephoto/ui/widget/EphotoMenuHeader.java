/*
 * A navigation menu header that inflates its layout, binds its single image view through
 * ButterKnife and then loads a bundled drawable into it with Glide.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

import com.bumptech.glide.Glide;

public class EphotoMenuHeader extends FrameLayout {
  public ImageView mImageView;
  public EphotoMenuHeader(Context context) {
    super(context);
    initViews();
  }

  public EphotoMenuHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public EphotoMenuHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  public final void initViews() {
    inflate(getContext(), R.layout.menu_material_design, this);
    ButterKnife.bind(this);
    // This must follow the bind call, because mImageView is null until binding fills it.
    Glide.with(getContext())
        .load(R.drawable.rsz_material_design)
        .into(mImageView);
  }

}
