/*
 * Binds the recycler and swipe layout of list_category_fragment into ListCategoryFragment's fields
 * by id; a missing id throws during binding.
 */
package editor.free.ephoto.vn.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.text.metal.effect.R;

public class ListCategoryFragment_ViewBinding implements Unbinder {
  public ListCategoryFragment_ViewBinding(ListCategoryFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
