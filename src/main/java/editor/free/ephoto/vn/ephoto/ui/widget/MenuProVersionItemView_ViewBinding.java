/*
 * Assigns the iconRemove and rootView children to MenuProVersionItemView's fields, failing if
 * either is missing or the icon is not an ImageView.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class MenuProVersionItemView_ViewBinding implements Unbinder {
    public MenuProVersionItemView_ViewBinding(MenuProVersionItemView menuProVersionItemView) {
        this(menuProVersionItemView, menuProVersionItemView);
    }

    public MenuProVersionItemView_ViewBinding(MenuProVersionItemView menuProVersionItemView, View view) {
        menuProVersionItemView.mIconRemove = Utils.findRequiredViewAsType(view, R.id.iconRemove, "field 'mIconRemove'", ImageView.class);
        menuProVersionItemView.mRootView = Utils.findRequiredView(view, R.id.rootView, "field 'mRootView'");
    }

    @Override
    public void unbind() {
    }
}
