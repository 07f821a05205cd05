package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import f.b.c_2;

public class MenuProVersionItemView_ViewBinding implements Unbinder {
    public MenuProVersionItemView_ViewBinding(MenuProVersionItemView menuProVersionItemView) {
        this(menuProVersionItemView, menuProVersionItemView);
    }

    /**
     * Binds the remove icon and root view from menu_pro by id.
     */
    public MenuProVersionItemView_ViewBinding(MenuProVersionItemView menuProVersionItemView, View view) {
        menuProVersionItemView.mIconRemove = c_2.b(view, R.id.iconRemove, "field 'mIconRemove'", ImageView.class);
        menuProVersionItemView.mRootView = c_2.a(view, R.id.rootView, "field 'mRootView'");
    }

}
