/*
 * Binds the six views of the uploading layout into ImageUploadingFragment's public fields by
 * resource id.
 */
package editor.free.ephoto.vn.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.text.metal.effect.R;

import flepsik.github.com.progress_ring.ProgressRingView;

public class ImageUploadingFragment_ViewBinding implements Unbinder {
  public ImageUploadingFragment_ViewBinding(ImageUploadingFragment target, View source) {
    // findRequiredView throws when an id is missing from the layout, so each of these fields is
    // set once construction succeeds.
    target.mRetryButton = Utils.findRequiredView(source, R.id.retryButton, "field 'mRetryButton'");
    target.mTextDes = Utils.findRequiredViewAsType(source, R.id.textDes, "field 'mTextDes'", TextView.class);
    target.mLayoutAdmobNative = Utils.findRequiredView(source, R.id.layoutAdmobNativeWidget, "field 'mLayoutAdmobNative'");
    target.mProgressRing = Utils.findRequiredViewAsType(source, R.id.circleProcess, "field 'mProgressRing'", ProgressRingView.class);
    target.mProcessText = Utils.findRequiredViewAsType(source, R.id.processText, "field 'mProcessText'", TextView.class);
    target.mLayoutProcess = Utils.findRequiredView(source, R.id.layoutProcess, "field 'mLayoutProcess'");
  }

  /**
   * Unbinding does nothing, so the target's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
