package editor.free.ephoto.vn.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectData;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;

import ads.AdCache;
import app.common.util.Logger2;
import app.common.util.MixedItemDecoration;
import app.presenter.BasePresenter;
import app.ui.base.BaseFragment;
import ui.adapter.EffectAdapter;
import ui.paging.PagingController;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A paged effect grid of the home screen's tabs, after the Event tab's ListEventEffectFragment;
 * its subclasses name the presenter and the request of one page.
 */
public abstract class PagedEffectListFragment<P extends BasePresenter> extends BaseFragment<P> implements
    PagingController.PagingView {

  /**
   * Taken from the runtime class, so each subclass logs under its own name.
   */
  public final String tag = getClass().getSimpleName();

  public RecyclerView recyclerView;
  public SwipeRefreshLayout swipeRefreshLayout;

  public EffectAdapter adapter;
  public PagingController listenerRef;
  public GridLayoutManager layoutManager;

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
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    layoutManager = new GridLayoutManager(getContext(), 2);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Guards against the lookup running before the adapter is set, which counts as one column.
        if (adapter == null) {
          return 1;
        } else if (adapter.getItemViewType(position) == 0) {
          // View type 0 takes both columns (full width); every other item takes one of the two.
          return layoutManager.getSpanCount();
        }
        return 1;
      }
    });

    listenerRef = PagingController.create(this);
    getRecyclerView().addItemDecoration(new MixedItemDecoration(context));
    adapter = new EffectAdapter(new ArrayList<>());
    getRecyclerView().setAdapter(adapter);
    failedView.setVisibility(View.GONE);

    // The first load comes after the adapter is set, because both showEffectList and showEffects
    // write into it.
    onRefresh();
  }

  @Override
  public void onRefresh() {
    loadEffects(1);
  }

  @Override
  public void onLoadMore(int page) {
    loadEffects(page);
  }

  /** Sends the placeholders of a first page to showEffectList. */
  public abstract void showPlaceholders();

  /** Asks the server for one page; the answer comes to showEffects. */
  public abstract void requestEffects(int page);

  public void showEffects(EffectData data, int currentPage) {
    // A null answer leaves the list and the refresh indicator unchanged.
    if (data == null) return;

    ArrayList<EffectItem> cast = new ArrayList<>();
    // Copied into a mutable list so that the ad can be inserted.
    Collections.addAll(cast, data.getEffect_list());
    // An ad goes at index 10 when there are more than 10 items and the user is not premium, once
    // per page.
    if (!MainApplication.isPremiumUser() && AdCache.getInstance().hasAds() && cast.size() > 10) {
      // With 24 items the ad becomes the 11th entry and the page holds 25. With exactly 10 items
      // no ad is added.
      cast.add(10, EffectAdItem.instanceAdMediumFB());
    }

    // Page 1 replaces the current items, including placeholders, and other pages append.
    if (currentPage == 1) adapter.replaceItems(cast);
    else adapter.appendItems(cast);
    swipeRefreshLayout.setRefreshing(false);
  }

  public final void loadEffects(int page) {
    // Placeholders go in before the request, so the page-1 answer replaces them.
    if (page == 1) {
      showPlaceholders();
    }
    requestEffects(page);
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

  /**
   * Replaces everything, so it is meant only for the first page or the placeholders.
   */
  public void showEffectList(ArrayList<EffectItem> list) {
    adapter.replaceItems(list);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    Logger2.logDebug(tag, "onDetach");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Logger2.logDebug(tag, "onDestroy");
  }

  @Override
  public void onStop() {
    super.onStop();
    Logger2.logDebug(tag, "onDetach");
  }

  @Override
  public void onPause() {
    super.onPause();
    Logger2.logDebug(tag, "onPause");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Throws if the controller's weak view reference has been cleared.
    int viewHash = listenerRef.getViewRef().get().hashCode();
    int thisHash = hashCode();
    Logger2.logDebug(tag, "onResume: " + viewHash + ", this: " + thisHash);
  }
}
