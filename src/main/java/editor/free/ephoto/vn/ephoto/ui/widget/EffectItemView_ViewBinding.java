/*
 * Fills the eight public view fields of EffectItemView by id from a source view, giving the header
 * the EphotoImageView type so that bindItem can call its loading methods. Each lookup fails with
 * an error if the layout lacks that id, so the layout and these ids must change together.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.text.metal.effect.R;

public class EffectItemView_ViewBinding implements Unbinder {
  public EffectItemView_ViewBinding(EffectItemView view) {
    // The one-argument form searches the item view itself.
    this(view, view);
  }

  public EffectItemView_ViewBinding(EffectItemView target, View source) {
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.headerImage, "field 'mHeaderView'", EphotoImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.proText = Utils.findRequiredView(source, R.id.proText, "field 'proText'");
    target.upcomingText = Utils.findRequiredView(source, R.id.upcomingText, "field 'upcomingText'");
    target.faceDetect = Utils.findRequiredView(source, R.id.faceDetect, "field 'faceDetect'");
    target.videoEffectIndicate = Utils.findRequiredView(source, R.id.videoEffect, "field 'videoEffectIndicate'");
    target.layoutContent = Utils.findRequiredView(source, R.id.layoutContent, "field 'layoutContent'");
  }

  @Override
  public void unbind() {
  }
}
