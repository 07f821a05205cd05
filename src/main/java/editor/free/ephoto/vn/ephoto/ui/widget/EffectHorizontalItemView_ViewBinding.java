/*
 * Fills the three public fields of EffectHorizontalItemView by looking up child views by id in a
 * source view. A lookup fails with an error when a required view is absent from the inflated
 * layout.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.text.metal.effect.R;

public class EffectHorizontalItemView_ViewBinding implements Unbinder {
  public EffectHorizontalItemView_ViewBinding(EffectHorizontalItemView view) {
    // The one-argument form uses the item view itself as the view to search.
    this(view, view);
  }

  public EffectHorizontalItemView_ViewBinding(EffectHorizontalItemView target, View source) {
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.headerImage, "field 'mHeaderView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
  }

    @Override
    public void unbind() {
    }
}
