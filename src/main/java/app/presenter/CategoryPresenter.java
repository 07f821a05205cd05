/*
 * Fetches the category list from the network, inserts local entries into it, and hands the result
 * to the view. loadCategories first pushes five null placeholders to the view, then subscribes to
 * the listCategory request. Its map step builds a mutable list and may insert a photo-editor
 * entry, a sticker entry and an ad entry before the view receives it. On failure the error is
 * logged and reported, and the view gets an empty list so that the placeholders are replaced.
 */
package app.presenter;

import android.content.Context;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.PhotoEditorCategoryItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCategoryManagerItem;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetListCategory;

import ads.AdCache;
import app.common.util.Logger2;
import app.util.crash.ErrorReporter;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CategoryPresenter extends BasePresenter<CategoryPresenter.CategoryView> {

    public final String tag = CategoryPresenter.class.getSimpleName();

    public interface CategoryView extends PresenterView {

        void showCategories(ArrayList<CategoryItem> categoryManagerItems);
    }

    public CategoryPresenter(Context context) {
        super(context);
    }

    public void loadCategories() {
        showPlaceholders();

        addDisposable(AppClient.getClient(context)
                .create(GetListCategory.class)
                .listCategory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(categoryData -> {
                    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList;
                    // without the copy the add-at-index calls below would throw.
                    ArrayList<CategoryItem> categoryManagerItems = new ArrayList<>(Arrays.asList(categoryData.getCategory_list()));

                    // Add photo editor into category list
                    if (categoryManagerItems.size() > 4) {
                        // Only lists with more than four server items get the two entries. With 5
                        // items, the editor goes to index 2 and the sticker to index 3, which
                        // shifts the old items 2..4 to 4..6 and gives size 7.
                        categoryManagerItems.add(2, new PhotoEditorCategoryItem());
                        categoryManagerItems.add(3, new StickerCategoryManagerItem());
                    }

                    // Add ads item if have
                    if (!MainApplication.isPremiumUser() && AdCache.getInstance().hasAds()) {
                        // instance ads item
                        CategoryAdItem categoryAdBig = CategoryAdItem.instanceAdCategoryBigFB();
                        // add to list category
                        if (categoryManagerItems.size() > 6) {
                            // The size check sees the list after the earlier inserts. So 5 server
                            // items (7 after insertion) get the ad at index 4, while 4 server
                            // items get neither the editor entries nor the ad.
                            categoryManagerItems.add(4, categoryAdBig);
                        }
                    }

                    return categoryManagerItems;
                })
                .subscribe(categoryManagerItems -> {
                    // Any exception thrown inside map also ends in the error branch below rather
                    // than here.
                    getView().showCategories(categoryManagerItems);
                }, throwable -> {
                    Logger2.logDebug(tag, "ex: " + throwable.getMessage());
                    ErrorReporter.Companion.reportException(throwable);
                    getView().showCategories(new ArrayList<>());
                }));
    }

    public final void showPlaceholders() {
        ArrayList<CategoryItem> placeholders = new ArrayList<>();

        // Null entries stand for placeholder rows, so the view's showCategories must accept null
        // items.
        for (int i = 0; i < 5; ++i) {
            placeholders.add(null);
        }

        getView().showCategories(placeholders);
    }
}
