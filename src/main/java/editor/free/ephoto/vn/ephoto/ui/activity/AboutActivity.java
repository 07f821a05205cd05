/*
 * Shows the about page inside the shared web view screen. The page address carries the device's
 * country code and language as query parameters.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.text.metal.effect.R;

import app.common.util.AppUtils;
import app.common.util.Logger2;

public class AboutActivity extends BaseWebViewActivity {

    public final String tag = AboutActivity.class.getSimpleName();


    /**
     * A caller that is not an Activity, such as a service or the application context, needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_enter_from_right,R.anim.activity_hide);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate sets the web view layout and binds mWebView and mTitleName; loadPage
        // and setTitleText depend on both.
        super.onCreate(savedInstanceState);

        // The address takes the country and language from AppUtils so the server can localise the
        // page.
        String toPage = "https://info.effects-app.example/about.html?location="+ AppUtils.getCountryCode(this)
                +"&language="+ AppUtils.getLanguage(this)
                +"&cat=58534571c664965c2c8b456e";
        Logger2.logDebug(tag, "url: "+toPage);
        loadPage(toPage);
        setTitleText(getString(R.string.about));
    }
}
