/*
 * Performs the delayed part of a category click, reading its inputs from the ItemClickListener
 * that posted it. The checks go in order. A non-empty download link is opened with
 * AppUtils.openUrl; otherwise a non-empty package name is launched; otherwise the item's effect
 * list opens.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import app.common.util.AppUtils;

import editor.free.ephoto.vn.ephoto.ui.activity.EffectListActivity;

public class DelayedOpenTask implements Runnable {
    public final ItemClickListener listener;

    public DelayedOpenTask(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.downloadLink != null && !listener.downloadLink.equals("")) {
            // The link is checked before the package, so an item carrying both never tries to
            // launch the app.
            AppUtils.openUrl(listener.context, listener.downloadLink);
        } else if (listener.playPackageName != null && !listener.playPackageName
                .equals("")) {
            // The app could not be launched: show the effects if a splash screen exists, else the store page
            if (!AppUtils.launchApp(listener.context, listener.playPackageName)) {
                if (listener.item.getSplash_screen() == null || listener.item
                        .getSplash_screen().equals("")) {
                    AppUtils.openMarket(listener.context, listener.playPackageName);
                } else {
                    EffectListActivity.start(listener.context, listener.item);
                }
            }
        } else {
            EffectListActivity.start(listener.context, listener.item);
        }
    }
};
