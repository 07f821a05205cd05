/*
 * Lists the effects of one category. start() passes a CategoryItem as the "data" extra and
 * readIntentExtras stores it. onCreate then shows its name in the title bar and a
 * ListEffectFragment for it in the content frame.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;
import editor.free.ephoto.vn.mvp.view.fragment.ListEffectFragment;

public class EffectListActivity extends BaseActivity {
  public TextView mTitleBar;
  public CategoryItem category;

  public static void start(Context context, CategoryItem category) {
    Intent intent = new Intent(context, EffectListActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("data", category);
    // Android needs NEW_TASK to start an activity from a context that is not an Activity.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
    if (context instanceof Activity) {
      ((Activity) context).overridePendingTransition(R.anim.activity_enter_from_left, R.anim.activity_hide);
    }
  }

  @Override public int getLayoutId() {
    return R.layout.list_effect_layout;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A missing extra, or one that threw while reading, leaves category null; the screen then
    // shows an error toast and closes before any view uses it.
    if (category == null) {
      Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
      finish();
      return;
    }
    mTitleBar.setText(category.getName());
    // A fragment is added only when the adapter reports none as current.
    if (pagerAdapter.getCurrentFragment() == null) {
      pagerAdapter.showFragment(ListEffectFragment.newInstance(category));
    }
  }

  @Override public void readIntentExtras() {
    super.readIntentExtras();
    try {
      category = getIntent().getParcelableExtra("data");
    } catch (Exception e) {
    }
  }

  @Override public int getPagerType() {
    return R.id.content_frame;
  }
}
