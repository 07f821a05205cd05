/*
 * Hosts ListStickerFragment in content_frame and can be opened normally or from a notification. A
 * back press first collapses the fragment's sheet. When the screen came from a notification, back
 * also opens the timeline screen before closing, because the notification intent cleared the task.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.fragment.ListStickerFragment;

import app.common.util.Logger2;

public class StickerManagerActivity extends BaseActivity {

  public final String tag = StickerManagerActivity.class.getSimpleName();

  /**
   * Read from the "start_from_notification" extra that createIntent sets.
   */
  public boolean fromNotification = false;

  @Override
  public int getPagerType() {
    return R.id.content_frame;
  }

  @Override public int getLayoutId() {
    return R.layout.sticker_manager_activity;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (pagerAdapter.getCurrentFragment() == null) {
      Fragment fragment = ListStickerFragment.newInstance();
      pagerAdapter.showFragment(fragment);
    }
  }

  /**
   * The context must be an Activity, because it is cast to apply the transition.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, StickerManagerActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
    ((Activity)context).overridePendingTransition(R.anim.activity_enter_from_left, R.anim.activity_hide);
  }

  /**
   * NEW_TASK with CLEAR_TASK starts this screen in a fresh task, so nothing lies beneath it.
   */
  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, StickerManagerActivity.class);
    intent.putExtra("start_from_notification", true);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    return intent;
  }

  @Override
  public void readIntentExtras() {
    super.readIntentExtras();
    Intent intent = getIntent();
    if (intent != null) {
      fromNotification = intent.getBooleanExtra("start_from_notification", false);
      Logger2.logDebug(tag, "fromNotification: "+fromNotification);
    }
  }

  @Override
  public void onBackPressed() {
    Logger2.logDebug(tag, "fromNotification: "+fromNotification);

    Fragment fragment = pagerAdapter.getCurrentFragment();
    if (fragment instanceof ListStickerFragment) {
      // A back press that only collapsed the sheet ends here and leaves the screen open.
      boolean hasBeenCollapsed = ((ListStickerFragment) fragment).collapseSheetIfExpanded();
      if (hasBeenCollapsed) return;
      // Because of CLEAR_TASK there is no screen to return to, so the timeline screen is started
      // before this one finishes.
      if (fromNotification) {
        TimelineActivity.start(this);
      }
      super.onBackPressed();
    }
    else super.onBackPressed();
  }

}
