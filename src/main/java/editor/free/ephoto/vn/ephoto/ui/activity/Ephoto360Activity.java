package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.text.metal.effect.R;

import app.common.util.AppUtils;

public class Ephoto360Activity extends BaseActivity {
  public TextView tvVersionInfo;

  public static void open(Context context) {
    Intent intent = new Intent(context, Ephoto360Activity.class);
    // From an Activity, only the enter transition is set. From any other context, NEW_TASK is
    // added so the start is allowed.
    if (context instanceof Activity) {
      ((Activity) context).overridePendingTransition(R.anim.activity_enter_from_right, R.anim.activity_hide);
    } else {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @Override public int getPagerType() {
    return 0;
  }

  @Override public int getLayoutId() {
    return R.layout.about_ephoto;
  }

  public void aboutActivity() {
    AboutActivity.start(this);
  }

  public void privacy() {
    PrivacyPolicyActivity.start(this);
  }

  public void copyright() {
    CopyrightActivity.open(this);
  }

  public void feedBack() {
    FeedbackActivity.start(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final String code = AppUtils.getVersionCode(this);
    // For example, version name 2.1 and code 45 give "Version 2.1 Build 45".
    String verString = "Version "
        + AppUtils.getVersionName(this)
        + " Build "
        + code;
    tvVersionInfo.setText(verString);
  }
}
