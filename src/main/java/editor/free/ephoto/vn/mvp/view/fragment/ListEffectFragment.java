/*
 * Lists the effects of one category, passed as the "data" argument, in a paged two-column grid.
 * Page requests go through loadEffects, which shows placeholders for page 1 and asks the presenter
 * for either this app's or other apps' effects. The presenter answers through
 * showEffectPlaceholders or showEffects. showEffects tags each item with the category, may insert
 * one ad item, and replaces the list for page 1 or appends for later pages.
 */
package editor.free.ephoto.vn.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectData;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;

import ads.AdCache;
import app.common.util.MixedItemDecoration;
import app.presenter.EffectListPresenter;
import app.ui.base.BaseFragment;
import ui.adapter.EffectAdapter;
import ui.paging.PagingController;

import java.util.ArrayList;
import java.util.Collections;

public class ListEffectFragment extends BaseFragment<EffectListPresenter> implements
    EffectListPresenter.EffectListView, PagingController.PagingView {

  public RecyclerView recyclerView;
  public SwipeRefreshLayout swipeRefreshLayout;

  public EffectAdapter adapter;
  public GridLayoutManager layoutManager;

  public CategoryItem category;
  /**
   * Stays null when the argument is missing or holds no category, and is passed to the presenter
   * as is.
   */
  public String categoryId;

  public static ListEffectFragment newInstance(CategoryItem category) {
    ListEffectFragment instance = new ListEffectFragment();
    Bundle args = new Bundle();
    args.putParcelable("data", category);
    instance.setArguments(args);
    return instance;
  }

  @Override
  public int getLayoutId() {
    return R.layout.list_category_fragment;
  }

  @Override
  public void readIntentExtras() {
    Bundle extras = getArguments();
    if (extras != null) {
      category = extras.getParcelable("data");
      if (category != null) {
        categoryId = category.getId();
      }
    }
  }

  @Override
  public void loadData() {

  }

  @Override
  public EffectListPresenter createPresenter(Context context) {
    EffectListPresenter p = new EffectListPresenter(context);
    p.setView(this);
    return p;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    layoutManager = new GridLayoutManager(getContext(), 2);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // The adapter is created only after this lookup is installed, so the null check lets the
        // grid measure before it exists. Items of view type 0 span both columns.
        if (adapter == null) {
          return 1;
        } else if (adapter.getItemViewType(position) == 0) {
          return layoutManager.getSpanCount();
        }
        return 1;
      }
    });

    PagingController.create(this);
    getRecyclerView().addItemDecoration(new MixedItemDecoration(getContext()));
    adapter = new EffectAdapter(new ArrayList<>());
    getRecyclerView().setAdapter(adapter);
    // failedView comes from BaseFragment and starts hidden.
    failedView.setVisibility(View.GONE);

    onRefresh();
  }

  @Override
  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  @Override
  public LinearLayoutManager getLayoutManager() {
    return layoutManager;
  }

  @Override
  public SwipeRefreshLayout getRefreshLayout() {
    return swipeRefreshLayout;
  }

  @Override
  public boolean isLoading() {
    return false;
  }

  @Override
  public void onRefresh() {
    loadEffects(1);
  }

  @Override
  public void onLoadMore(int page) {
    loadEffects(page);
  }

  @Override
  public void showEffects(EffectData data, int currentPage) {
    if (data == null) return;

    // Copies the page's array into a list so an ad item can be inserted.
    ArrayList<EffectItem> cast = new ArrayList<>();
    Collections.addAll(cast, data.getEffect_list());
    int size = cast.size();
    for (int i = 0; i < size; i++) {
      EffectItem item = (EffectItem) cast.get(i);
      item.setCategoryItem(category);
    }

    // Non-premium users get one ad item at index 10 when the page has more than 10 effects and
    // AdCache holds ads. For example, 24 effects become 25 entries, with the former eleventh
    // effect moved to index 11; a page of exactly 10 gets no ad.
    if (!MainApplication.isPremiumUser() && cast.size() > 10 && AdCache.getInstance().hasAds()) {
      cast.add(10, EffectAdItem.instanceAdMediumFB());
    }
    // Page 1 replaces everything, including the placeholders shown by loadEffects; later pages
    // append.
    if (currentPage == 1) {
      adapter.replaceItems(cast);
    } else {
      adapter.appendItems(cast);
    }
    getRefreshLayout().setRefreshing(false);
  }

  @Override
  public void showEffectPlaceholders(ArrayList<EffectItem> list) {
    adapter.replaceItems(list);
  }

  public final void loadEffects(int page) {
    // Placeholders appear only for the first page, so loading further pages never clears the list.
    if (page == 1) {
      getPresenter().showPlaceholders();
    }
    // With no context attached, the other-apps loader is used.
    if (getContext() != null && MainApplication.isMainApp(getContext())) {
      getPresenter().loadEffects(categoryId, page);
    } else {
      getPresenter().loadEffectsFromOtherApps(categoryId, page);
    }
  }

}
