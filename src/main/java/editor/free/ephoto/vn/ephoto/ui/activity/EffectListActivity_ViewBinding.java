/*
 * Assigns EffectListActivity's title-bar TextView by a required lookup under the given root. In
 * the one-argument form, that root is the window's decor view. A missing view or wrong type fails
 * in the constructor, and no listeners are set.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class EffectListActivity_ViewBinding implements Unbinder {
  public EffectListActivity_ViewBinding(EffectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EffectListActivity_ViewBinding(EffectListActivity target, View source) {
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TextView.class);
  }

  @Override public void unbind() {
    // No references are kept, so there is nothing to clear.
  }
}
