// Part of the Google Mobile Ads 19.x stand-in (not a class of the real SDK): no ad server is asked;
// an ad "loads" at once on the main thread, and its views show a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

final class StandInAds {
    static final String DOMAIN = "com.google.android.gms.ads";

    private StandInAds() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A load without an ad unit fails as an invalid request; any other load succeeds. */
    static boolean isValidUnit(String adUnitId) {
        return !TextUtils.isEmpty(adUnitId);
    }

    static void reportFailure(AdListener listener, int code) {
        if (listener != null) {
            listener.onAdFailedToLoad(code);
            listener.onAdFailedToLoad(new LoadAdError(code, "Ad unit id missing", DOMAIN));
        }
    }

    static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
