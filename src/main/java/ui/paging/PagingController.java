/*
 * Adds endless scrolling and pull-to-refresh to a RecyclerView that a PagingView supplies. The
 * constructor checks that the view provides a RecyclerView and a LinearLayoutManager, then
 * attaches a scroll listener that asks for the next page when the last visible item nears the end.
 * It also wires the SwipeRefreshLayout so a refresh resets paging state before the view reloads. A
 * second scroll listener allows pull-to-refresh only while the view is not loading and the first
 * item is fully shown. Each callback reads the view through the weak reference without checking
 * it.
 */
package ui.paging;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.util.Logger2;

import java.lang.ref.WeakReference;

public class PagingController {
    public final String tag = PagingController.class.getSimpleName();
    public WeakReference<PagingView> viewRef;

    public EndlessScrollListener scrollListener;

    public WeakReference<PagingView> getViewRef() {
        return viewRef;
    }

    /**
     * Tracks loading by watching the total item count: an outstanding load counts as finished once
     * the count grows past previousTotal.
     */
    public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
        // The minimum amount of items to have below your current scroll position
        // before loading more.
        public int visibleThreshold = 3;
        // The current offset index of data you have loaded
        public int page = 1;
        // The total number of items in the dataset after the last load
        public int previousTotal = 0;
        // True if we are still waiting for the last set of data to load.
        public boolean loading = true;
        // Sets the starting page index
        public int startingPageIndex = 1;
        /**
         * Lists holding fewer items than this never trigger a load.
         */
        public int minItems = 10;

        /**
         * Held as the general type so onScrolled can branch on the concrete manager. The
         * constructor accepts only LinearLayoutManager, and GridLayoutManager is a subclass of it.
         */
        public RecyclerView.LayoutManager layoutManager;

        public EndlessScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        /**
         * Returns the largest value, or 0 for an empty array. For example, {4, 7, 5} gives 7. A
         * staggered grid reports one last visible position per span, and the largest one is the
         * furthest item shown.
         */
        public int maxOf(int[] arr) {
            int max = 0;
            for (int i = 0; i < arr.length; i++) {
                if (i == 0) {
                    max = arr[i];
                } else {
                    if (arr[i] > max) {
                        max = arr[i];
                    }
                }
            }
            return max;
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItemPosition = 0;

            if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Passing null lets the manager allocate the array, with one slot per span.
                int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                // get maximum element within the list
                lastVisibleItemPosition = maxOf(lastVisibleItemPositions);
            } else if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            // Once the item count has grown, the previous load is considered finished.
            if (loading) {
                // If a load adds no items the count never grows, so loading stays true and no
                // further page is requested until reset.
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            // If it isn't currently loading, check whether the visibleThreshold has been
            // reached and, if so, request the next page through onLoadMore.
            if (!loading && ((lastVisibleItemPosition + visibleThreshold) > totalItemCount) && totalItemCount >= minItems) {
                page = page + 1;
                onLoadMore(page, totalItemCount, view);
                // Set so repeated scroll events do not request the same page again before the item
                // count grows.
                loading = true;
            }
        }

        // Called to load the given page
        public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

        // Resets paging back to the starting page
        public void reset() {
            // Run on refresh. With previousTotal back at 0, the first scroll that sees any items
            // marks loading as finished again.
            this.page = startingPageIndex;
            this.previousTotal = 0;
            this.loading = true;
        }
    }

    public PagingController(PagingView pagingView) {
        viewRef = new WeakReference<>(pagingView);
        // Order matters: checkConfig guarantees the recycler view and manager that setupLoadMore
        // dereferences, and setupRefresh's listener uses the scrollListener that setupLoadMore
        // creates.
        checkConfig();
        setupLoadMore();
        setupRefresh();
    }


    public interface PagingView {
        RecyclerView getRecyclerView();

        LinearLayoutManager getLayoutManager();

        SwipeRefreshLayout getRefreshLayout();

        void onLoadMore(int page);

        void onRefresh();

        boolean isLoading();
    }

    public final void setupRefresh() {
        final SwipeRefreshLayout refreshLayout = viewRef.get().getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Reset runs first so paging restarts at startingPageIndex and the reloaded
                    // list is counted from zero.
                    scrollListener.reset();
                    viewRef.get().onRefresh();
                }
            });
            // Toggling the enabled state is wired only when a refresh layout exists.
            syncRefreshEnabled();
        }
    }

    public final void checkConfig() {
        if (viewRef.get().getRecyclerView() == null)
            throw new RuntimeException("need config recycler view");

        if (viewRef.get().getLayoutManager() == null)
            throw new RuntimeException("need config layout manager");

    }

    public final void setupLoadMore() {
        scrollListener = new EndlessScrollListener(viewRef.get().getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Logger2.logVerbose(tag, "loadMore: " + page);
                viewRef.get().onLoadMore(page);
            }
        };
        viewRef.get().getRecyclerView().addOnScrollListener(scrollListener);
        // Gives the recycler the same manager instance the scroll listener queries for positions.
        viewRef.get().getRecyclerView().setLayoutManager(viewRef.get().getLayoutManager());
    }

    public final void syncRefreshEnabled() {
        final SwipeRefreshLayout refreshLayout = viewRef.get().getRefreshLayout();
        // Registered in addition to the paging listener; both receive the same scroll events.
        viewRef.get().getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (viewRef.get().isLoading()) {
                    if (refreshLayout != null) {
                        refreshLayout.setEnabled(false);
                    }

                } else {
                    LinearLayoutManager layoutManager = viewRef.get().getLayoutManager();
                    if (layoutManager != null) {
                        // A result of 0 means the first item is fully shown. A result of -1, when
                        // no item is fully visible (as in an empty list), also fails the > 0 test
                        // and enables refresh.
                        int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
                        if (firstPos > 0) {
                            if (refreshLayout != null) {
                                refreshLayout.setEnabled(false);
                            }
                            Logger2.logDebug(tag, "firstPos > 0");
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.setEnabled(true);
                            }
                            Logger2.logDebug(tag, "firstPos == 0");
                        }
                    }
                }
            }
        });

    }


    /**
     * Static shortcut for the constructor, which does all the wiring.
     */
    public static PagingController create(PagingView pagingView) {
        return new PagingController(pagingView);
    }
}
