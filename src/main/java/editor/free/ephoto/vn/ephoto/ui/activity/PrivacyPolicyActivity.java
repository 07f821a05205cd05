/*
 * Web view screen that loads the privacy policy page, adding the device's country code and
 * language as query parameters, and sets the screen title.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.text.metal.effect.R;

import app.common.util.AppUtils;
import app.common.util.Logger2;

public class PrivacyPolicyActivity extends BaseWebViewActivity {

  public final String tag = AboutActivity.class.getSimpleName();

  public static void start(Context context) {
    Intent intent = new Intent(context, PrivacyPolicyActivity.class);
    // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added instead
    // of the transition.
    if (context instanceof Activity) ((Activity)context).overridePendingTransition(R.anim.activity_enter_from_right, R.anim.activity_hide);
    else intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The country and language come from AppUtils, so the page is requested for the user's locale.
    String url = "https://text.app-host.example/policy.html?location=" + AppUtils.getCountryCode(this) + "&language=" + AppUtils.getLanguage(this) + "&cat=58534571c664965c2c8b456e";
    Logger2.logDebug(tag, "url: "+url);
    loadPage(url);
    setTitleText(getString(R.string.privary));
  }
}
