/*
 * Binds the views of a CategoryAdsSuggestAppActivity to its fields and connects two buttons to its
 * goPro and skip methods. All the work happens in the constructor. The one-argument form searches
 * under the window's decor view, and the two-argument form takes any root view. Every lookup is
 * required, so a missing id or a view of the wrong type fails while binding rather than later.
 * Clicks go through debouncing listeners, and unbind has nothing to release.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CategoryAdsSuggestAppActivity_ViewBinding implements Unbinder {
  public CategoryAdsSuggestAppActivity_ViewBinding(CategoryAdsSuggestAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryAdsSuggestAppActivity_ViewBinding(final CategoryAdsSuggestAppActivity target,
                                                   View source) {
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'iv_background'", ImageView.class);
    target.layout_background = Utils.findRequiredViewAsType(source, R.id.layoutBackground, "field 'layout_background'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);

    // The same local is reused for both buttons, because only the listener set on each view
    // matters after setup.
    View v = null;
    v = Utils.findRequiredView(source, R.id.btnGoPro, "method 'goPro'");
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) { target.goPro(); }
    });

    v = Utils.findRequiredView(source, R.id.btnSkip, "method 'skip'");
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) { target.skip(); }
    });
  }

  @Override public void unbind() {
    // No references are kept, so there is nothing to clear.
  }
}
