/*
 * Base for list screens built on LoadingFragment: initView finds the RecyclerView plus an optional
 * SwipeRefreshLayout and retry button, and routes both the swipe gesture and the retry click to
 * the overridable onRefresh. updateLoadingState shows or hides the list after the parent's own
 * handling, and attaches a scroll listener that turns pull-to-refresh off once the list has
 * scrolled past its first item, provided layoutManager has been set. onPause stops any running
 * refresh spinner.
 */
package editor.free.ephoto.vn.ephoto.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.text.metal.effect.R;

import app.common.util.Logger2;
import app.timeline.LoadingFragment;

public abstract class BaseRecyclerFragment extends LoadingFragment {
    public final String tag = BaseRecyclerFragment.class.getSimpleName();

    public RecyclerView mRecyclerView;

    public SwipeRefreshLayout swipeRefreshLayout;

    public LinearLayoutManager layoutManager;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Looked up directly from the root view; updateLoadingState uses it without a null check,
        // so layouts used with this class need an element with id recyclerView.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout);
        // The swipe layout and the retry button are both optional; a layout without one of them
        // simply gets no refresh trigger from that control.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    BaseRecyclerFragment.this.onRefresh();
                }
            });
        }

        final View retryBt = rootView.findViewById(R.id.retryButton);
        if (retryBt != null) {
            retryBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseRecyclerFragment.this.onRefresh();
                }
            });
        }
    }

    /**
     * Does nothing by default; subclasses override it to reload their data, since both triggers
     * wired in initView end here.
     */
    public void onRefresh() {

    }


    @Override
    public void onPause() {
        super.onPause();

        try {
            // Clears the spinner so that a refresh still running when the screen is left is not
            // shown spinning on return.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            Logger2.logDebug(tag, "exception mEventBus unregister");
        }
    }

    @Override
    public void updateLoadingState(boolean isShowList) {
        super.updateLoadingState(isShowList);

        if (isShowList) {
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }

        mRecyclerView.addOnScrollListener(scrollListener);
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Nothing in this class assigns layoutManager, so this check stays false unless a
            // subclass sets it.
            // pull-to-refresh is only enabled while the list is at its top
            if (layoutManager != null) {
                // Example: when the third item is the first fully visible one, firstPos is 2 and
                // refresh is disabled; at the top it is 0, and when no item is fully visible it is
                // -1 (NO_POSITION), and both of those re-enable it.
                final int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstPos > 0) {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setEnabled(false);
                    }
                    Logger2.logDebug(BaseRecyclerFragment.this.tag, "firstPos > 0");
                } else {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setEnabled(true);
                    }
                    Logger2.logDebug(BaseRecyclerFragment.this.tag, "firstPos == 0");
                }
            }
        }
    };

}
