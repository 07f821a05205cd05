/*
 * Assigns the views with ids iconHome and rootView to MenuHomeItemView's fields, failing if either
 * is missing or, for the icon, is not an ImageView.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class MenuHomeItemView_ViewBinding implements Unbinder {
    public MenuHomeItemView_ViewBinding(MenuHomeItemView menuHomeItemView) {
        this(menuHomeItemView, menuHomeItemView);
    }

    public MenuHomeItemView_ViewBinding(MenuHomeItemView menuHomeItemView, View view) {
        menuHomeItemView.mIconHome = Utils.findRequiredViewAsType(view, R.id.iconHome, "field 'mIconHome'", ImageView.class);
        menuHomeItemView.mRootView = Utils.findRequiredView(view, R.id.rootView, "field 'mRootView'");
    }

    @Override
    public void unbind() {
    }
}
