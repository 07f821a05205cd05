/*
 * Hosts the category list by giving the base activity its layout and content-frame container, then
 * shows a new CategoryListFragment there if the adapter reports no current fragment.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.os.Bundle;

import com.text.metal.effect.R;

import app.timeline.CategoryListFragment;

public class CategoryListActivity extends BaseActivity {
  @Override public int getLayoutId() {
    return R.layout.list_category_layout;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (pagerAdapter.getCurrentFragment() == null) {
      pagerAdapter.showFragment(CategoryListFragment.newInstance());
    }
  }

  @Override public int getPagerType() {
    return R.id.content_frame;
  }
}
