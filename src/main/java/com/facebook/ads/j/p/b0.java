/*
 * Downloads an image off the main thread and shows it in a weakly held target. A plain ImageView
 * gets the downloaded bitmap, while the custom e_2 view gets both the original and a copy passed
 * through g_2. Work starts with a(String...) on AsyncTask's shared pool; b runs in the background
 * and a(Bitmap[]) on the main thread, after which the optional c0 callback runs. Weak references
 * let the views and context be collected while a download is pending.
 */
package com.facebook.ads.j.p;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class b0 extends AsyncTask<String, Void, Bitmap[]> {

    public static final String e = b0.class.getSimpleName();

    /**
     * Exactly one of b_3 and c is non-null, depending on which constructor was used.
     */
    public final WeakReference<ImageView> b_3;
    public final WeakReference<com.facebook.ads.internal.view.e_2> c;
    public final WeakReference<Context> a;
    public c0 d;

    public b0(ImageView imageView) {
        this.a = new WeakReference<>(imageView.getContext());
        this.c = null;
        this.b_3 = new WeakReference<>(imageView);
    }

    public b0(com.facebook.ads.internal.view.e_2 view) {
        this.a = new WeakReference<>(view.getContext());
        this.c = new WeakReference<>(view);
        this.b_3 = null;
    }

    /**
     * Returns this so the callback can be chained before a(String...) starts the task.
     */
    public b0 a(c0 callback) {
        this.d = callback;
        return this;
    }

    public void a(Bitmap[] results) {
        if (b_3 != null) {
            final ImageView imageView = b_3.get();
            if (imageView != null) {
                // The bitmap may be null after a failed download and is set anyway.
                imageView.setImageBitmap(results[0]);
            }
        }

        if (c != null) {
            final com.facebook.ads.internal.view.e_2 imageView = c.get();
            if (imageView != null) {
                imageView.a(results[0], results[1]);
            }
        }

        if (d != null) {
            d.a();
        }
    }

    // Returns the downloaded bitmap and, for the custom view, a second one derived from it
    public Bitmap[] b(String... params) {
        String url = params[0];
        Context context = a.get();
        if (context == null) {
            // The context has already been collected, so nothing is downloaded and both results
            // are null.
            return new Bitmap[]{null, null};
        }

        Bitmap originalBitmap = null;
        Bitmap result = null;
        try {
            originalBitmap = com.facebook.ads.j.g.c_2.a(context).a(url);
            // The second bitmap is only made for a custom view that is still alive.
            if (c == null || c.get() == null || originalBitmap == null) {
                return new Bitmap[]{originalBitmap, null};
            }

            g_2 bitmapTransform = new g_2(originalBitmap);
            // The strength passed to g_2 is a fortieth of the width, rounded: an 800-pixel-wide
            // image gives 20.
            bitmapTransform.a(Math.round(originalBitmap.getWidth() / 40.0f));
            result = bitmapTransform.a();
        } catch (Throwable e) {
            Log.e(b0.e, "Error downloading image: " + url, e);
            q_2.a(com.facebook.ads.internal.util.b.a(e, null));
            // On any failure the original (possibly null) bitmap is also used as the second
            // result.
            result = originalBitmap;
        }

        return new Bitmap[]{originalBitmap, result};
    }

    public void a(String... params) {
        // THREAD_POOL_EXECUTOR lets downloads run in parallel instead of on AsyncTask's default
        // serial executor.
        executeOnExecutor(THREAD_POOL_EXECUTOR, params);
    }

    @Override
    public Bitmap[] doInBackground(String... params) {
        return b(params);
    }

    @Override
    public void onPostExecute(Bitmap[] result) {
        a(result);
    }
}
