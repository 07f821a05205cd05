/*
 * Lists the options of one RatioInputItem in a dialog as a three-column grid, and adds a search
 * panel shown as a second grid, both fed by OptionListPresenter. The item arrives through the
 * "data" argument, which initViews reads. onActivityCreated then builds one adapter, layout
 * manager and PagingView callback per grid, requests page "1" and binds the search view. Each edit
 * calls onTextChanged, which asks the presenter to search, and results return to
 * showSearchResults, which fills the search grid or shows the no-data view. onSearchClosed clears
 * and hides the panel. DialogListRatioOptionFragment_ViewBinding assigns the public view fields.
 */
package editor.free.ephoto.vn.mvp.view.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.text.metal.effect.R;

import androidx.fragment.app.FragmentManager;

import app.event.bus.EventBus;
import app.common.util.AppUtils;
import app.common.util.Logger2;
import ui.paging.PagingController;
import app.presenter.OptionListPresenter;
import ui.adapter.RatioInputAdapter;
import app.ui.base.BaseDialogFragment;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputOptionItem;
import editor.free.ephoto.vn.mvp.view.widget.WidgetSearchView;

import java.util.ArrayList;

public class DialogListRatioOptionFragment extends BaseDialogFragment<OptionListPresenter> implements OptionListPresenter.OptionListView, TextWatcher, WidgetSearchView.SearchEventListener {
    public ProgressBar progressBar;
    public RatioInputItem ratioInput;
    public RatioInputAdapter listAdapter;
    public RatioInputAdapter searchAdapter;
    public final String logTag = DialogListRatioOptionFragment.class.getSimpleName();
    public TextView textView;
    /**
     * There is one grid manager per recycler view, because a layout manager cannot be attached to
     * two RecyclerViews at once.
     */
    public GridLayoutManager listLayoutManager, searchLayoutManager;
    public RecyclerView recyclerView, searchResultRecyclerView;
    public WidgetSearchView searchView;
    public View noData;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_list_ratio_options;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listAdapter = new RatioInputAdapter(ratioInput);
        // Both adapters start from the same ratioInput; listAdapter accumulates pages, while
        // searchAdapter is given a new list by each non-empty search result.
        searchAdapter = new RatioInputAdapter(ratioInput);
        listLayoutManager = new GridLayoutManager(getContext(), 3);
        searchLayoutManager = new GridLayoutManager(getContext(), 3);
        // listCallback and searchCallback are field initializers, so they already exist when this
        // method runs; each hands PagingController its own recycler view and layout manager.
        PagingController.create(listCallback);
        PagingController.create(searchCallback);
        listCallback.getRecyclerView().addItemDecoration(new GridSpacingDecoration(getContext()));
        searchCallback.getRecyclerView().addItemDecoration(new GridSpacingDecoration(getContext()));

        listCallback.getRecyclerView().setAdapter(listAdapter);
        searchCallback.getRecyclerView().setAdapter(searchAdapter);
        if (ratioInput != null) {
            getPresenter().loadOptions(this.ratioInput.getEffectId(), this.ratioInput.getKey(), String.valueOf(1));
            textView.setText(this.ratioInput.getName());
        }
        searchView.setVisibility(View.VISIBLE);
        // This call comes after both adapters exist, because text changes lead to
        // showSearchResults, which writes into searchAdapter.
        bindSearchView();

        // The search grid stays hidden until a non-empty keyword comes back with results.
        searchResultRecyclerView.setVisibility(View.INVISIBLE);
    }


    /**
     * Gives the same offsets as the decoration in BottomSheetDialogListRatioOptionFragment: three
     * columns, spacing above each row, and two thirds of spacing taken from each cell across its
     * two sides.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * spacing between grid items, in pixels
         */
        public int spacing;

        public GridSpacingDecoration(Context context) {
            spacing = AppUtils.dpToPx(context, 3.0);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            int column = parent.getChildLayoutPosition(view) % 3;

            if (column == 0) {
                //left
                outRect.set(0, spacing, spacing * 2 / 3, 0);
            } else if (column == 1) {
                // middle
                outRect.set(spacing / 3, spacing, spacing / 3, 0);
            } else {
                // right
                outRect.set(spacing * 2 / 3, spacing, 0, 0);
            }
        }
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            // Reads the item that show stored under "data".
            ratioInput = bundle.getParcelable("data");
        }

    }


    @Override
    public void loadData() {
        // dismiss when the event bus posts event 2001
        EventBus.subscribe(2001, this, event -> {
            dismiss();
        });
    }

    public static void show(FragmentManager fragmentManager, RatioInputItem input) {
        DialogListRatioOptionFragment fragment = new DialogListRatioOptionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",input);
        fragment.setArguments(bundle);
        // Uses the same argument key and tag as BottomSheetDialogListRatioOptionFragment.show.
        fragment.show(fragmentManager, "Ratio_Chooser");
    }

    @Override
    public void showOptions(ArrayList<RatioInputOptionItem> options) {
        // Only the main list grows here; search results take the separate showSearchResults path.
        this.progressBar.setVisibility(View.GONE);
        listAdapter.appendOptions(options);
    }


    /**
     * Pages the main grid. ratioInput, recyclerView and listLayoutManager are read when each
     * method is called, not when the callback is created, so it sees values that are assigned
     * later in onActivityCreated and by the binding.
     */
    public PagingController.PagingView listCallback = new PagingController.PagingView() {

        @Override
        public void onLoadMore(int page) {
            getPresenter().loadOptions(ratioInput.getEffectId(), ratioInput.getKey(), String.valueOf(page));
        }

        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public void onRefresh() {
            getPresenter().loadOptions(ratioInput.getEffectId(), ratioInput.getKey(), String.valueOf(1));
        }

        @Override
        public SwipeRefreshLayout getRefreshLayout() {
            return null;
        }

        @Override
        public LinearLayoutManager getLayoutManager() {
            return listLayoutManager;
        }

        @Override
        public RecyclerView getRecyclerView() {
            return recyclerView;
        }
    };

    /**
     * Search results arrive as a single list through showSearchResults; in this callback,
     * load-more and refresh do nothing, and it only supplies the search recycler view and its
     * layout manager.
     */
    public PagingController.PagingView searchCallback = new PagingController.PagingView() {

        @Override
        public void onLoadMore(int page) {

        }

        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public void onRefresh() {

        }

        @Override
        public SwipeRefreshLayout getRefreshLayout() {
            return null;
        }

        @Override
        public LinearLayoutManager getLayoutManager() {
            return searchLayoutManager;
        }

        @Override
        public RecyclerView getRecyclerView() {
            return searchResultRecyclerView;
        }
    };

    /**
     * The fragment acts both as the TextWatcher, so every edit reaches onTextChanged, and as the
     * listener for the search view's open and close events.
     */
    public final void bindSearchView() {
        this.searchView.addSearchTextWatcher(this);
        this.searchView.setSearchListener(this);
    }

    @Override
    public OptionListPresenter createPresenter(Context context) {
        OptionListPresenter presenter = new OptionListPresenter(context);
        presenter.setView(this);
        return presenter;
    }

    @Override
    public void showSearchResults(ArrayList<RatioInputOptionItem> options, String keyword) {
        Logger2.logDebug(logTag, "returnSearchResult: " + keyword);
        // A null or empty keyword hides the panel and the no-data view but leaves the previous
        // results in searchAdapter; any other keyword replaces the grid's contents.
        if (TextUtils.isEmpty(keyword)) {
            searchCallback.getRecyclerView().setVisibility(View.INVISIBLE);
            noData.setVisibility(View.INVISIBLE);
        } else {
            searchAdapter.replaceOptions(options);
            // For example, a keyword "x" with zero options shows noData and an empty grid, while
            // three options hide noData.
            if (options.size() == 0) {
                noData.setVisibility(View.VISIBLE);
            } else {
                noData.setVisibility(View.INVISIBLE);
            }

            searchCallback.getRecyclerView().setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSearchOpened() {

    }

    @Override
    public void onSearchClosed() {
        // Unlike an empty keyword, closing the search also empties searchAdapter.
        searchAdapter.replaceOptions(new ArrayList<>());
        searchResultRecyclerView.setVisibility(View.INVISIBLE);
        noData.setVisibility(View.INVISIBLE);
    }

    /**
     * Only onTextChanged acts; beforeTextChanged and afterTextChanged exist because TextWatcher
     * declares all three.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Logger2.logDebug(logTag, "onTextChanged: " + s.toString());
        String text = s.toString();

        // Every edit, including one that leaves the field empty, triggers a search with the full
        // current text rather than only the changed range.
        getPresenter().searchOptions(this.ratioInput.getEffectId(), this.ratioInput.getKey(), text);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
