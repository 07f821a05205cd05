// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.formats.NativeAd: base of the
// native ad formats, with its image asset; a stand-in image is a plain grey drawable without URI.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(Color.LTGRAY);
        }

        /**
         * No URI here, unlike the SDK.
         */
        public Uri getUri() {
            return null;
        }

        public double getScale() {
            return 1.0;
        }
    }
}
