/*
 * Assigns FaceDetectFragment.imageView from an inflated layout by resource id, and throws if that
 * view is missing or is not an ImageView; unbind does nothing.
 */
package editor.free.ephoto.vn.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class FaceDetectFragment_ViewBinding implements Unbinder {
  public FaceDetectFragment_ViewBinding(FaceDetectFragment target, View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
