/*
 * Splash activity that only supplies the splash_screen_with_ad layout to BaseActivity.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.os.Bundle;

import com.text.metal.effect.R;

public class SplashScreenWithAdActivity extends BaseActivity {

  @Override
  public int getPagerType() {
    return 0;
  }

  @Override public int getLayoutId() {
    return R.layout.splash_screen_with_ad;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

}
