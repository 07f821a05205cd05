package app.pagination;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.common.util.Logger2;

/**
 * EndlessScrollListener.java
 * @brief Endless scroll listener
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    // The minimum amount of items to have below your current scroll
    // position
    // before loading more.
    public int visibleThreshold = 3;
    // The current page index of data you have loaded
    public int currentPage = 1;
    // The total number of items in the dataset after the last load
    public int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    public boolean loading = true;
    public RecyclerView.LayoutManager layoutManager;

    public final String tag = EndlessScrollListener.class.getSimpleName();

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The threshold counts rows, not items: 3 rows times the span count, so a 4-span grid
        // waits for 12 items.
        this.visibleThreshold = this.visibleThreshold * layoutManager.getSpanCount();
    }

    /**
     * Returns the largest entry, one per span; an empty array gives 0.
     */
    public int findMax(int[] lastPositions) {
        int max = 0;
        for (int i = 0; i < lastPositions.length; i++) {
            if (i == 0) {
                max = lastPositions[0];
            } else if (lastPositions[i] > max) {
                max = lastPositions[i];
            }
        }
        return max;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = 0;

        // Staggered is tested first; GridLayoutManager extends LinearLayoutManager, so Grid must
        // be checked before Linear.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Collects the last visible position of each span; the largest is the furthest item
            // shown.
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions((int[]) null);
            // get maximum element within the list
            lastVisibleItemPosition = findMax(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        Logger2.logDebug(tag, "previous: " + previousTotal + ", total: " + totalItemCount + ",loading: " + loading);

        // If it’s still loading, we check to see if the dataset count has
        // grown past more than 5 items, if so we conclude it has finished
        // loading and update the total item count.
        if (loading && (totalItemCount > previousTotal)) {
            // The dataset must exceed 5 items before a load counts as finished, so a first page of
            // 5 or fewer items leaves loading true and no further page is ever requested.
            if (totalItemCount > 5) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to
        // fetch the data.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // Pages start at 1, so the first request passed to onLoadMore is page 2.
            int current_page = currentPage + 1;
            currentPage = current_page;
            Logger2.logDebug(tag, "loadMore: " + current_page);
            onLoadMore(current_page, totalItemCount, view);
            // Set after onLoadMore so this check stays off until the item count grows past
            // previousTotal again.
            loading = true;
        }
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

}
