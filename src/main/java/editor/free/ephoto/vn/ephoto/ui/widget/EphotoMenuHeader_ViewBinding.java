/*
 * Fills the header's image field from the view with id imageView. The lookup fails with an error
 * if the inflated menu header layout does not contain that id.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.text.metal.effect.R;

public class EphotoMenuHeader_ViewBinding implements Unbinder {
  public EphotoMenuHeader_ViewBinding(EphotoMenuHeader header) {
    this(header, header);
  }

  public EphotoMenuHeader_ViewBinding(EphotoMenuHeader target, View source) {
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
