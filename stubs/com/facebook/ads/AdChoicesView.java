// Stand-in for Facebook Audience Network 4.x com.facebook.ads.AdChoicesView: the AdChoices mark of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows only a text label, while Audience Network shows an icon that opens the AdChoices page.
 */
public class AdChoicesView extends TextView {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setText("AdChoices");
        setGravity(Gravity.CENTER);
    }
}
