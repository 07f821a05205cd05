/*
 * Sticker category browser: loadStickers fetches the category list over the network and shows it
 * as a one-column list, and a StickerItemClickedEvent opens a bottom sheet listing that category's
 * stickers. The add button under the sheet encodes its state in its text color (grey while
 * loading, blue to install, red to remove), and addSticker reads that color to decide whether to
 * start LoadStickerImageService or remove the category from AppPrefs. A StickerInstallEvent
 * completes an install by updating installedStickerIds, the list and the button. EventBus events
 * reach the fragment only between onResume and onPause.
 */
package editor.free.ephoto.vn.ephoto.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.text.metal.effect.R;

import app.common.util.Logger2;
import app.prefs.AppPrefs;
import app.ui.adapter.sticker.StickerCategoryAdapter;
import app.ui.adapter.sticker.StickerImageAdapter;

import editor.free.ephoto.vn.ephoto.service.LoadStickerImageService;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCatItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerDataResponse;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerItemResponse;
import editor.free.ephoto.vn.ephoto.ui.model.event.StickerInstallEvent;
import editor.free.ephoto.vn.ephoto.ui.model.event.StickerItemClickedEvent;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppService;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ListStickerFragment extends BaseRecyclerFragment {
    public final String logTag = ListStickerFragment.class.getSimpleName();
    public static ListStickerFragment newInstance() {
        return new ListStickerFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_sticker_category_fragment;
    }

    @Override
    public void initData() {
    }

    public final void resetLoading(){

    }

    public View bottomSheet;
    public RecyclerView stickerItemList;
    public TextView stickerTitle;
    public ProgressBar stickerItemListProgressBar;
    public BottomSheetBehavior bottomSheetBehavior;
    public View bottomMenu;
    public View stickerCurtain;
    public TextView addStickerButton;
    public StickerCatItem selectedCategory;
    /**
     * Ids of installed categories, which updateAddButton checks for membership; the list is read
     * from AppPrefs on start and again after a removal, and appended to on install.
     */
    public ArrayList<String> installedStickerIds;
    /**
     * Created on first use and reused afterwards; addSticker checks isAdded on it so a second
     * install is not started while the dialog is up.
     */
    public LoadingDialogFragment loadingDialog;

    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFragment.newInstance(6000);
        }
        loadingDialog.show(getChildFragmentManager(), "");
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reached from both the swipe gesture and the retry button wired by the base class.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();

        loadStickers();
    }

    public void addSticker(TextView view) {
        if (selectedCategory == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        // A category whose sticker list has not been stored yet is ignored here.
        if (selectedCategory.getStickers() == null || selectedCategory.getStickers().length <= 0) {
            return;
        }

        // Red means the category is installed: remove it, refresh the ids shared with the category
        // adapter, and turn the button back to its add state.
        if (view.getCurrentTextColor() == getResources().getColor(R.color.md_red_500)) {
            AppPrefs.getInstance(getContext()).removeSticker(selectedCategory);
            installedStickerIds = AppPrefs.getInstance(getContext()).getStickerCatIds();
            categoryAdapter.setSelectedCatIds(installedStickerIds);
            updateAddButton(true, selectedCategory.getCatId());
            return;
        }
        // Blue means the stickers are loaded and the category is not installed: the service gets
        // the whole category as the data extra, and the dialog stays up until dismissLoadingDialog
        // is called from the StickerInstallEvent handler. Grey, shown while loading, falls through
        // and does nothing.
        if (view.getCurrentTextColor() == getResources().getColor(R.color.md_blue_500)) {
            if (loadingDialog != null && loadingDialog.isAdded()) {
                return;
            }
            Intent intent = new Intent(getContext(), LoadStickerImageService.class);
            intent.putExtra("data", selectedCategory);
            getContext().startService(intent);
            showLoadingDialog();
            return;
        }
    }

    public void layoutRootClicked(View view) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Read before loadStickers so that the category adapter and the add button start from the
        // stored installed set.
        installedStickerIds = AppPrefs.getInstance(getContext()).getStickerCatIds();
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The menu and the curtain follow the sheet: they are hidden together with it and shown in
        // any other state, including collapsed.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomMenu.setVisibility(View.GONE);
                    stickerCurtain.setVisibility(View.GONE);
                } else {
                    bottomMenu.setVisibility(View.VISIBLE);
                    stickerCurtain.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        // The sheet starts hidden; selectCategory is the call that opens it.
        stickerCurtain.setVisibility(View.GONE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        int spanCount = 4;
        stickerItemList.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

        loadStickers();
    }

    public StickerCategoryAdapter categoryAdapter;
    @Subscribe
    public void onEvent(StickerItemClickedEvent itemClickedEvent){
        // show sticker list
        selectCategory(itemClickedEvent.getStickerItem());
    }


    @Override
    public void onPause() {
        super.onPause();

        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void loadStickers() {
        Logger2.logDebug(logTag, "loadData");

        resetLoading();

        // The request runs on the io scheduler and delivers on the main thread; results that
        // arrive after a pause are dropped, and the base onPause has already cleared the spinner.
        AppClient.getClient(getContext())
                .create(AppService.class)
                .getStickerData("100")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(loadData -> {
                    if (isPaused) {
                        return;
                    }

                    swipeRefreshLayout.setRefreshing(false);
                    showCategories(loadData);
                }, (e) -> {
                    if (isPaused) {
                        return;
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(
                            getContext(),
                            "Something went wrong !! " + e.getMessage(),
                            Toast.LENGTH_SHORT
                    ).show();
                });
    }

    public final void showCategories(final StickerDataResponse data) {
        if (data == null)
            return;

        StickerCatItem[] catListArray = data.getCategory_list();
        ArrayList<StickerCatItem> catList = new ArrayList<>(
                Arrays.asList(catListArray));

        ArrayList<StickerCatItem> stickerCatItems = new ArrayList<>();
        for (StickerCatItem stickerCatItem :
                catList) {
            stickerCatItems.add(stickerCatItem);
        }

        // The adapter shares installedStickerIds: an install adds to that list and calls
        // notifyDataSetChanged, while a removal replaces the list through setSelectedCatIds.
        categoryAdapter = new StickerCategoryAdapter(stickerCatItems, installedStickerIds);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(categoryAdapter);

        updateLoadingState(true);
    }

    public final void selectCategory(StickerCatItem stickerCatItem) {
        if (stickerCatItem == null) {
            return;
        }

        // Recorded first so that the request callbacks below can tell whether this is still the
        // chosen category.
        selectedCategory = stickerCatItem;

        // reset the sticker list and show the bottom drawer
        stickerItemList.setAdapter(null);
        stickerTitle.setText(stickerCatItem.getCatName());
        addStickerButton.setTextColor(getContext().getResources().getColor(R.color.md_grey_500));
        stickerItemListProgressBar.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // Passing false keeps the button grey while loading, unless the category is already
        // installed, which makes it red at once so it can be removed.
        updateAddButton(false, stickerCatItem.getCatId());

        final String catId = stickerCatItem.getCatId();
        AppClient.getClient(getContext())
                .create(AppService.class)
                .getStickerItemData(catId, "100")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    // The identity check drops stale responses: if category A is tapped, then B
                    // before A's stickers arrive, A's response finds selectedCategory is B and is
                    // ignored, so it cannot fill B's sheet.
                    if (isPaused || selectedCategory != stickerCatItem) {
                        return;
                    }
                    showStickers(data);
                }, (e) -> {
                    if (isPaused || selectedCategory != stickerCatItem) {
                        return;
                    }
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    Toast.makeText(
                            getContext(),
                            "Something went wrong !! " + e.getMessage(),
                            Toast.LENGTH_SHORT
                    ).show();
                });
    }

    /**
     * Hides the sticker drawer if it is shown.
     *
     * @return true if the drawer was shown and has been hidden
     */
    public boolean collapseSheetIfExpanded() {
        // A collapsed sheet counts as shown, so this also hides a sheet that is only partly open.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        }
        return false;
    }


    @Subscribe
    public void onEvent(final StickerInstallEvent installEvent) {
        final String currId = installEvent.getStickerId();
        // Appends the event's id, then redraws the category list and the button for the selected
        // category, which turns red once its id is among the installed ids.
        installedStickerIds.add(currId);
        categoryAdapter.notifyDataSetChanged();
        updateAddButton(true, selectedCategory.getCatId());
        dismissLoadingDialog();
    }

    public final void showStickers(final StickerItemResponse data) {
        if (data == null) {
            Toast.makeText(getContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }

        StickerItem[] stickerItemsArr = data.getStickers();
        if (stickerItemsArr == null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }

        ArrayList<StickerItem> stickerItems = new ArrayList<>(
                Arrays.asList(stickerItemsArr));

        StickerImageAdapter stickerImageAdapter = new StickerImageAdapter(stickerItems);
        stickerItemList.setAdapter(stickerImageAdapter);
        // Stored on the category so that addSticker's non-empty check passes and the category
        // passed to the install service carries its sticker list.
        selectedCategory.setStickers(data.getStickers());
        stickerItemListProgressBar.setVisibility(View.GONE);

        updateAddButton(true, selectedCategory.getCatId());
    }

    /**
     * Button rule: an installed category gives a red remove button; otherwise the add button is
     * blue when buttonEnabled and grey when not. Example: a category that is not installed shows
     * grey while loading and blue after showStickers passes true.
     */
    public final void updateAddButton(boolean buttonEnabled, String catId) {
        if (installedStickerIds.contains(catId)) {
            addStickerButton.setText(getString(R.string.remove_stickers));
            addStickerButton.setTextColor(getResources().getColor(R.color.md_red_500));
        } else {
            addStickerButton.setText(getString(R.string.add_stickers));
            if (buttonEnabled) {
                addStickerButton.setTextColor(getResources().getColor(R.color.md_blue_500));
            } else {
                addStickerButton.setTextColor(getResources().getColor(R.color.md_grey_500));
            }
        }
    }
}
