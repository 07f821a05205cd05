/*
 * Frame activity that hosts SearchFragment in the content_frame container, adding it only when
 * none is shown yet, and can be started with a left-entry transition.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.fragment.SearchFragment;

public class SearchActivity extends BaseActivity {

  @Override public int getPagerType() {
    return R.id.content_frame;
  }

  @Override public int getLayoutId() {
    return R.layout.frame_activity;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Skipped when the activity is recreated, so an existing SearchFragment is not duplicated.
    if (pagerAdapter.getCurrentFragment() == null) {
      Fragment fragment = new SearchFragment();
      pagerAdapter.showFragment(fragment);
    }
  }

  /**
   * CLEAR_TOP with SINGLE_TOP returns to an existing search screen instead of stacking another.
   */
  public static void start(Activity activity) {
    Intent intent = new Intent(activity, SearchActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.activity_enter_from_left, R.anim.activity_hide);
  }
}
