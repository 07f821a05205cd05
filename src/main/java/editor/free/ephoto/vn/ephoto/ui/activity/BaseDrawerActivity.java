/*
 * Base for screens with a left navigation drawer whose menu is a RecyclerView. The generated
 * ViewBinding fills mMenuLayout and mDrawerLayout. On every resume, setupBackButton gives the menu
 * a vertical layout manager and makes the drawer button toggle the drawer, logging each open or
 * close.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.text.metal.effect.R;

import app.common.util.AnalyticsLogger;

public abstract class BaseDrawerActivity extends BaseActivity {
    public RecyclerView mMenuLayout;
    public DrawerLayout mDrawerLayout;

    public View drawerButton;

    /**
     * Checks the LEFT edge, while toggleDrawer uses START, which is the right edge in
     * right-to-left layouts.
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    /**
     * Does nothing if the drawer view was not bound. The analytics action is logged before the
     * drawer moves.
     */
    public void toggleDrawer() {
        if (mDrawerLayout == null) {
            return;
        }

        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            AnalyticsLogger.logCatDrawerAction(this, "close");
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            AnalyticsLogger.logCatDrawerAction(this, "open");
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * Called from BaseActivity.onResume, so mMenuLayout must already be bound or this throws. A
     * new layout manager is attached on each resume.
     */
    @Override
    public void setupBackButton() {
        super.setupBackButton();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        View backButton = findViewById(R.id.buttonDrawer);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleDrawer();
                }
            });
        }
        mMenuLayout.setLayoutManager(layoutManager);
        // Kept in a field so subclasses can reach the drawer button.
        this.drawerButton = findViewById(R.id.buttonDrawer);
        if (drawerButton != null) {
            drawerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleDrawer();
                }
            });
        }
    }
}
