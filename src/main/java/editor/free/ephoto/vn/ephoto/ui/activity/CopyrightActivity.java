package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.text.metal.effect.R;

import app.common.util.AppUtils;
import app.common.util.Logger2;

public class CopyrightActivity extends BaseWebViewActivity {
  public final String tag = AboutActivity.class.getSimpleName();

  /**
   * Accepts any Context, and applies the right-entry transition only when that context is an
   * Activity.
   */
  public static void open(Context s) {
    Intent intent = new Intent(s, CopyrightActivity.class);
    if (s instanceof Activity) {
      ((Activity) s).overridePendingTransition(R.anim.activity_enter_from_right, R.anim.activity_hide);
    }
    s.startActivity(intent);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The query carries the country code and language from AppUtils, plus a fixed category value.
    String url = "https://text.effectsite.example/app-copyright.html?location=" + AppUtils.getCountryCode(this) + "&language=" + AppUtils.getLanguage(this) + "&cat=" + "58534571c664965c2c8b456e";
    Logger2.logDebug(tag,"url: " + url);
    loadPage(url);
    setTitleText(getString(R.string.copyright));
  }
}
