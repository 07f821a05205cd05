/*
 * Shows categories from CategoryPresenter in a two-column grid with swipe-to-refresh.
 * onActivityCreated builds the adapter and grid, registers with PagingController and triggers the
 * first load. showCategories then replaces the whole list and stops the refresh spinner. Every
 * refresh reloads all categories, since onLoadMore is empty and isLoading always reports false.
 */
package editor.free.ephoto.vn.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;

import app.common.util.CardItemDecoration;
import app.presenter.CategoryPresenter;
import app.ui.base.BaseFragment;
import ui.adapter.CategoryAdapter;
import ui.paging.PagingController;

import java.util.ArrayList;

public class ListCategoryFragment extends BaseFragment<CategoryPresenter> implements
    CategoryPresenter.CategoryView, PagingController.PagingView {

  public RecyclerView recyclerView;
  public SwipeRefreshLayout refreshLayout;

  public CategoryAdapter adapter;
  public GridLayoutManager layoutManager;

  public static ListCategoryFragment newInstance() {
    return new ListCategoryFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.list_category_fragment;
  }

  @Override
  public void readIntentExtras() {

  }

  @Override
  public void loadData() {

  }

  @Override
  public CategoryPresenter createPresenter(Context context) {
    CategoryPresenter p = new CategoryPresenter(context);
    p.setView(this);
    return p;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    adapter = new CategoryAdapter(new ArrayList<>());
    layoutManager = new GridLayoutManager(getContext(), 2);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Items of view type 2 take the full span of two columns. Every other item takes one cell,
        // so two fit per row.
        if (adapter.getItemViewType(position) == 2) {
          return layoutManager.getSpanCount();
        }
        return 1;
      }
    });

    PagingController.create(this);
    getRecyclerView().setAdapter(adapter);
    getRecyclerView().addItemDecoration(new CardItemDecoration(context));

    // The first load takes the same path as a pull to refresh.
    onRefresh();
  }

  @Override
  public void onRefresh() {
    getPresenter().loadCategories();
  }

  @Override
  public void showCategories(ArrayList<CategoryItem> list) {
    // Replaces rather than appends, since each load returns the full category list.
    adapter.replaceItems(list);
    getRefreshLayout().setRefreshing(false);
  }

  @Override
  public void onLoadMore(int page) {

  }

  @Override
  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  /**
   * Returns the grid, a LinearLayoutManager subclass, to satisfy PagingView.
   */
  @Override
  public LinearLayoutManager getLayoutManager() {
    return layoutManager;
  }

  @Override
  public SwipeRefreshLayout getRefreshLayout() {
    return refreshLayout;
  }

  @Override
  public boolean isLoading() {
    return false;
  }
}
