/*
 * Shows the category list as a two-column grid: placeholders first, then the server's categories
 * with extra tiles spliced in. loadData runs on first creation and on each pull-to-refresh. It
 * swaps in a placeholder adapter, then enqueues a Retrofit request whose callback hands the body
 * to showCategories, which builds a new adapter and layout manager each time. Callbacks are
 * ignored while the inherited isPaused flag is set, so a paused screen's views are not touched.
 */
package app.timeline;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.fragment.BaseRecyclerFragment;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryData;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.PhotoEditorCategoryItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCategoryManagerItem;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetListCategory;

import app.common.util.CardItemDecoration;
import app.common.util.Logger2;

import app.ui.adapter.sticker.CategoryAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryListFragment extends BaseRecyclerFragment {

    public final String logTag = CategoryListFragment.class.getSimpleName();

    public static final CategoryListFragment newInstance() {
        return new CategoryListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_category_fragment;
    }

    /**
     * Pull-to-refresh reloads from scratch, so the grid drops back to placeholders until the new
     * response arrives.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The decoration is added once here rather than in loadData, so repeated refreshes do not
        // stack extra spacing on the items.
        mRecyclerView.addItemDecoration(new CardItemDecoration(getContext()));
        loadData();
    }

    public final void showPlaceholder() {
        Logger2.logDebug(logTag, "applyDataPlaceHolder");
        // Five null entries stand in for categories while the request is in flight, laid out in
        // the same two columns as the real list.
        ArrayList<CategoryItem> dataList = new ArrayList<>();
        for (int i = 0;  i < 5; i++) {
            dataList.add(null);
        }
        CategoryAdapter adapter = new CategoryAdapter(dataList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),
                2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        updateLoadingState(true);
    }

    public final void loadData() {
        Logger2.logDebug(logTag, "loadData");

        showPlaceholder();
        AppClient.getClient(getContext()).create(GetListCategory.class)
                .getCategoryList()
                .enqueue(new Callback<CategoryData>() {
            @Override
            public void onResponse(Call<CategoryData> call, final Response<CategoryData> response) {
                // A response that arrives after the screen paused is dropped, leaving the refresh
                // spinner and the placeholders as they were.
                if (isPaused) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null body, which Retrofit gives for a non-success HTTP status, makes
                        // showCategories return early, so the placeholders stay on screen.
                        showCategories(response.body());
                    }
                });
            }

            @Override
            public void onFailure(Call<CategoryData> call, Throwable ex) {
                if (isPaused) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                Logger2.logDebug(logTag, "ex: " + ex.getMessage());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the loading state is turned off and a short toast is shown,
                        // but the placeholder grid is left in place.
                        updateLoadingState(false);
                        Toast.makeText(getContext(), "Something went wrong !!", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            }
        });
    }

    public final void showCategories(CategoryData categoryData) {
        if (categoryData == null) {
            return;
        }
        CategoryItem[] arr = categoryData.getCategory_list();
        ArrayList<CategoryItem> categoryItemList = new ArrayList<>(Arrays.asList(arr));
        ArrayList<CategoryItem> tmp = new ArrayList<>();
        for (CategoryItem categoryItem : categoryItemList) {
            tmp.add(categoryItem);
        }
        // With more than four categories, the photo-editor and sticker-manager tiles take
        // positions 2 and 3. For example, A,B,C,D,E becomes A,B,editor,sticker,C,D,E.
        if (tmp.size() > 4) {
            tmp.add(2, new PhotoEditorCategoryItem());
            tmp.add(3, new StickerCategoryManagerItem());
        }

        if (!MainApplication.isPremiumUser()) {
            CategoryAdItem adPlaceHolder = CategoryAdItem.instanceAdCategoryBigFB();
            // After the two inserts, a list that had five or more categories holds at least seven
            // items, so the ad lands at index 4: A,B,editor,sticker,ad,C,... Lists of four or
            // fewer categories get neither the extra tiles nor the ad.
            if (tmp.size() > 6) {
                tmp.add(4, adPlaceHolder);
            }
        }

        final CategoryAdapter adapter = new CategoryAdapter(tmp);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
                2);
        // Items of view type 2 span the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int i) {
                // The lookup queries the same adapter that backs the grid, so span sizes follow
                // the final list, inserted tiles included.
                if (adapter.getItemViewType(i) != 2) {
                    return 1;
                }
                return layoutManager.getSpanCount();
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        updateLoadingState(true);
    }
}
