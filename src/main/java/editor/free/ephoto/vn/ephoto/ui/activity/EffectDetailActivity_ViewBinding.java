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

import f.b.b;
import f.b.c_2;

/**
 * Binds the detail screen's views; actionLike is both a field and a click target.
 */
public class EffectDetailActivity_ViewBinding implements Unbinder {
  public EffectDetailActivity_ViewBinding(EffectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EffectDetailActivity_ViewBinding(final EffectDetailActivity target, View source) {
    target.mImageView = c_2.b(source, R.id.imageView, "field 'mImageView'", EphotoImageView.class);
    target.mEffectTitle = c_2.b(source, R.id.effectTitle, "field 'mEffectTitle'", TextView.class);
    // The like view is looked up once for the click listener and then checked as an ImageView for
    // the field.
    View view = c_2.a(source, R.id.actionLike, "field 'mActionLike' and method 'actionLike'");
    target.mActionLike = c_2.a(view, R.id.actionLike, "field 'mActionLike'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        // The clicked view is passed on, which actionLike receives but does not use.
        target.actionLike(p0);
      }
    });
    // These are bound as plain views because only their visibility is changed.
    target.proText = c_2.a(source, R.id.proText, "field 'proText'");
    target.faceDetect = c_2.a(source, R.id.faceDetect, "field 'faceDetect'");
    target.upcomingText = c_2.a(source, R.id.upcomingText, "field 'upcomingText'");
    target.countDownView = c_2.b(source, R.id.count_down, "field 'countDownView'", CustomCountDownTextView.class);
    target.upComingTextLayout = c_2.a(source, R.id.upcomingTextLayout, "field 'upComingTextLayout'");
    target.bannerWidget = c_2.b(source, R.id.bannerView, "field 'bannerWidget'", AdBannerWidget.class);
    target.plVideo = c_2.b(source, R.id.plVideo, "field 'plVideo'", PlayerView.class);
    target.layoutPlayButtonVideo = c_2.a(source, R.id.layoutPlayButtonVideo, "field 'layoutPlayButtonVideo'");
  }

  @Override
  public void unbind() {
    // No references are kept, so there is nothing to clear.
  }
}
