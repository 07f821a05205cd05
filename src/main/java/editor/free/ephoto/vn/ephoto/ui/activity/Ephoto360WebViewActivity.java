/*
 * Loads the about web page in the shared web-view screen, passing the device's country code and
 * language as query parameters, and titles the screen with the about string.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.os.Bundle;

import com.text.metal.effect.R;

import app.common.util.AppUtils;
import app.common.util.Logger2;

public class Ephoto360WebViewActivity extends BaseWebViewActivity {
  public final String tag = Ephoto360WebViewActivity.class.getSimpleName();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String url = "https://text.effectsite.example/app-about.html?location=" + AppUtils.getCountryCode(this) + "&language=" + AppUtils.getLanguage(this);
    Logger2.logDebug(tag,"url: " + url);
    loadPage(url);
    setTitleText(getString(R.string.about));
  }
}
