// Stand-in for BlurDialogFragment's fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine (not
// served): blurs what the activity shows, through the served Blurry, into the background of the
// dialog's own view while the dialog is up.
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;

import jp.wasabeef.blurry.Blurry;

public class BlurDialogEngine {
    private final Activity activity;
    private View backgroundView;
    private int blurRadius = 8;
    private float downScaleFactor = 4f;
    private boolean debug;
    private boolean blurActionBar;

    public BlurDialogEngine(Activity activity) {
        this.activity = activity;
    }

    public void setBlurRadius(int radius) {
        blurRadius = radius;
    }

    public void setDownScaleFactor(float factor) {
        downScaleFactor = factor;
    }

    public void debug(boolean enable) {
        debug = enable;
    }

    /** With false only the content below the action bar is blurred. */
    public void setBlurActionBar(boolean enable) {
        blurActionBar = enable;
    }

    /** The dialog's view whose background becomes the blurred activity. */
    public void setBackgroundView(View view) {
        backgroundView = view;
    }

    public void onResume(boolean retainedInstance) {
        View source = blurActionBar ? activity.getWindow().getDecorView() : activity.findViewById(android.R.id.content);
        if (backgroundView == null || source == null || source.getWidth() == 0 || source.getHeight() == 0) {
            return;
        }
        long start = System.currentTimeMillis();
        Bitmap blurred = Blurry.with(activity).radius(blurRadius).sampling(Math.max(1, (int) downScaleFactor)).capture(source).get();
        backgroundView.setBackground(new BitmapDrawable(activity.getResources(), blurred));
        if (debug) {
            Log.d("BlurDialogEngine", "blurred in " + (System.currentTimeMillis() - start) + " ms");
        }
    }

    public void onDismiss() {
        if (backgroundView != null) {
            backgroundView.setBackground(null);
        }
    }

    public void onDestroy() {
        backgroundView = null;
    }
}
