// Stand-in for a Google Mobile Ads 19.x internal (ads.internal.AdServices): holds the one ad component of the app.
package ads.internal;

import ads.video.client.AdComponent;

public final class AdServices {
    private static final AdComponent AD_COMPONENT = new AdComponent();

    private AdServices() {
    }

    public static AdComponent getAdComponent() {
        return AD_COMPONENT;
    }
}
