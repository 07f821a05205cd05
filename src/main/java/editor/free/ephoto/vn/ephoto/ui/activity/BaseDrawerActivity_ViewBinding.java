/*
 * Binds the drawer activity's menu list and drawer layout by id.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class BaseDrawerActivity_ViewBinding implements Unbinder {
    public BaseDrawerActivity_ViewBinding(BaseDrawerActivity baseDrawerActivity) {
        // Uses the window's decor view as the root to search for views.
        this(baseDrawerActivity, baseDrawerActivity.getWindow().getDecorView());
    }

    public BaseDrawerActivity_ViewBinding(BaseDrawerActivity baseDrawerActivity, View view) {
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without these views fails at bind time.
        baseDrawerActivity.mMenuLayout = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mMenuLayout'", RecyclerView.class);
        baseDrawerActivity.mDrawerLayout = Utils.findRequiredViewAsType(view, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    }

    /**
     * Fields are left pointing at the views after unbind.
     */
    @Override
    public void unbind() {
    }
}
