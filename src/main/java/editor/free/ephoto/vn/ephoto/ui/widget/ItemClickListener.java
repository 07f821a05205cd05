/*
 * Handles a tap on a generic category. It logs the click with the item's name and posts a
 * DelayedOpenTask, which reads this listener's public fields to decide what to open.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.common.util.AnalyticsLogger;

import editor.free.ephoto.vn.ephoto.ui.activity.BaseDrawerActivity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;

public class ItemClickListener implements View.OnClickListener {
    public final boolean isDrawerAction;
    public final Context context;
    public final CategoryItem item;
    public final String downloadLink;
    public final String playPackageName;

    public ItemClickListener(boolean isDrawerAction, Context context, CategoryItem item, String downloadLink, String playPackageName) {
        this.isDrawerAction = isDrawerAction;
        this.context = context;
        this.item = item;
        this.downloadLink = downloadLink;
        this.playPackageName = playPackageName;
    }

    @Override
    public void onClick(View v) {
        int delay = 200;
        // When isDrawerAction is true, the wait grows from 200 to 300 ms. The drawer is toggled
        // only when the context is a BaseDrawerActivity.
        if (isDrawerAction) {
            delay = 300;
            if (context instanceof BaseDrawerActivity) {
                ((BaseDrawerActivity) context).toggleDrawer();
            }
        }

        AnalyticsLogger.logCatClicked(context, item.getName());
        // The Handler uses the clicking thread's looper, so the task runs on the main thread after
        // the chosen delay.
        new Handler().postDelayed(new DelayedOpenTask(ItemClickListener.this), delay);
    }
}
