/*
 * Assigns EffectDetailActivity's view fields from its layout and wires the like button to
 * actionLike. All lookups run in the constructor and are required, so a missing id or a wrong view
 * type fails while binding. This happens before the activity touches the image, badges, banner or
 * player view. The one-argument form searches the window's decor view, and unbind has nothing to
 * clear.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.widget.AdBannerWidget;
import editor.free.ephoto.vn.ephoto.ui.widget.CustomCountDownTextView;
import editor.free.ephoto.vn.ephoto.ui.widget.EphotoImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EffectDetailActivity_ViewBinding implements Unbinder {
  public EffectDetailActivity_ViewBinding(EffectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EffectDetailActivity_ViewBinding(final EffectDetailActivity target, View source) {
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", EphotoImageView.class);
    target.mEffectTitle = Utils.findRequiredViewAsType(source, R.id.effectTitle, "field 'mEffectTitle'", TextView.class);
    // The like view is looked up once as a plain View. The same instance then serves as the typed
    // field and as the click target, and castView checks that it is an ImageView.
    View view = Utils.findRequiredView(source, R.id.actionLike, "field 'mActionLike' and method 'actionLike'");
    target.mActionLike = Utils.castView(view, R.id.actionLike, "field 'mActionLike'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, to match actionLike(View).
        target.actionLike(p0);
      }
    });
    target.proText = Utils.findRequiredView(source, R.id.proText, "field 'proText'");
    target.faceDetect = Utils.findRequiredView(source, R.id.faceDetect, "field 'faceDetect'");
    target.upcomingText = Utils.findRequiredView(source, R.id.upcomingText, "field 'upcomingText'");
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDownView'", CustomCountDownTextView.class);
    target.upComingTextLayout = Utils.findRequiredView(source, R.id.upcomingTextLayout, "field 'upComingTextLayout'");
    target.bannerWidget = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerWidget'", AdBannerWidget.class);
    target.plVideo = Utils.findRequiredViewAsType(source, R.id.plVideo, "field 'plVideo'", PlayerView.class);
    target.layoutPlayButtonVideo = Utils.findRequiredView(source, R.id.layoutPlayButtonVideo, "field 'layoutPlayButtonVideo'");
  }

  @Override
  public void unbind() {
    // No references are kept, so there is nothing to clear.
  }
}
