// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.LoadAdError: the error of a failed load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
