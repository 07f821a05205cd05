/*
 * Lists the options of one RatioInputItem in a dialog as a three-column grid, loaded through
 * OptionListPresenter. show stores the item in the arguments, initPresenter reads it into
 * ratioInput, and onActivityCreated builds the adapter, requests page "1", sets the title and
 * hides the search view. The presenter returns pages to showOptions, which passes them to the
 * adapter's appendOptions. onLoadMore and onRefresh reach PagingController through the PagingView
 * interface and request further pages or page "1" again.
 * BottomSheetDialogListRatioOptionFragment_ViewBinding assigns the public view fields.
 */
package editor.free.ephoto.vn.mvp.view.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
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
import app.ui.fragment.PresenterFragment;
import ui.paging.PagingController;
import app.presenter.OptionListPresenter;
import ui.adapter.RatioInputAdapter;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputOptionItem;
import editor.free.ephoto.vn.mvp.view.widget.WidgetSearchView;

import java.util.ArrayList;

public class BottomSheetDialogListRatioOptionFragment extends PresenterFragment<OptionListPresenter> implements OptionListPresenter.OptionListView, PagingController.PagingView {
    public ProgressBar progressBar;
    /**
     * Its effect id and key go into every presenter request this fragment makes.
     */
    public RatioInputItem ratioInput;
    public RatioInputAdapter adapter;
    public TextView textView;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public WidgetSearchView searchView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_sheet_fragment_list_ratio_options;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads ratioInput as initPresenter left it; when it is null the adapter receives null,
        // and the guarded block below skips both the first load and the title.
        adapter = new RatioInputAdapter(ratioInput);
        gridLayoutManager = new GridLayoutManager(getContext(),3);
        // gridLayoutManager is assigned on the line above so that getLayoutManager does not return
        // null if PagingController asks for it during create.
        PagingController.create(this);
        getRecyclerView().addItemDecoration(new GridSpacingDecoration(getContext()));
        getRecyclerView().setAdapter(adapter);

        if(ratioInput != null) {
            getPresenter().loadOptions(this.ratioInput.getEffectId(), this.ratioInput.getKey(), String.valueOf(1));
            textView.setText(this.ratioInput.getName());
        }
        searchView.setVisibility(View.GONE);
    }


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

            // The column comes from the adapter position, so it matches the grid only while each
            // item takes one of the three spans; a position of -1 (RecyclerView.NO_POSITION) gives
            // -1 here and falls into the right-column case.
            int column = parent.getChildLayoutPosition(view) % 3;

            // With spacing 9, column 0 gets right 6, column 1 gets 3 and 3, and column 2 gets left
            // 6, so every cell gives up 6 px; integer division with spacing 8 gives 5, then 2 and
            // 2, then 5.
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
    public void initPresenter() {
        Bundle bundle = getArguments();
        if(bundle != null) {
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

    /**
     * The item travels as a Parcelable argument under "data", which initPresenter reads back; the
     * tag "Ratio_Chooser" is the same one DialogListRatioOptionFragment.show uses.
     */
    public static void show(FragmentManager fragmentManager, RatioInputItem input) {
        BottomSheetDialogListRatioOptionFragment fragment = new BottomSheetDialogListRatioOptionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",input);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "Ratio_Chooser");
    }

    @Override
    public void showOptions(ArrayList<RatioInputOptionItem> options) {
        this.progressBar.setVisibility(View.GONE);
        adapter.appendOptions(options);
    }

    @Override
    public void showSearchResults(ArrayList<RatioInputOptionItem> options, String keyword) {

    }

    @Override
    public void onLoadMore(int page) {
        // The page number from PagingController is sent as a string, with the same effect id and
        // key as the first request.
        getPresenter().loadOptions(this.ratioInput.getEffectId(), this.ratioInput.getKey(), String.valueOf(page));
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void onRefresh() {
        getPresenter().loadOptions(this.ratioInput.getEffectId(), this.ratioInput.getKey(), String.valueOf(1));
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public OptionListPresenter createPresenter(Context context) {
        // setView links the presenter back to this fragment so it can deliver loaded pages to
        // showOptions.
        OptionListPresenter presenter = new OptionListPresenter(context);
        presenter.setView(this);
        return presenter;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }
}
