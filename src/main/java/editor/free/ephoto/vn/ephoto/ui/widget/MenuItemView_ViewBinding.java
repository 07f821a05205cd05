/*
 * Assigns the textView, rootView and imageView children to MenuItemView's fields. Each lookup is
 * required, so a missing id or a wrong view type fails at bind time.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class MenuItemView_ViewBinding implements Unbinder {
    public MenuItemView_ViewBinding(MenuItemView menuItemView) {
        this(menuItemView, menuItemView);
    }

    public MenuItemView_ViewBinding(MenuItemView menuItemView, View view) {
        menuItemView.mTextView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'mTextView'", TextView.class);
        menuItemView.mRootView = Utils.findRequiredView(view, R.id.rootView, "field 'mRootView'");
        menuItemView.mImageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'mImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
