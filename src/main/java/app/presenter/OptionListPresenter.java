/*
 * Loads or searches option lists by app, homo and category ids or a search key through the network
 * service, converting each response array into a list for the view. Errors go to the crash
 * reporter and debug log; the view is not told.
 */
package app.presenter;

import android.content.Context;

import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputOptionItem;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppService;

import app.common.util.Logger2;
import app.util.crash.ErrorReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OptionListPresenter extends BasePresenter<OptionListPresenter.OptionListView> {

    public final String tag = OptionListPresenter.class.getSimpleName();

    public interface OptionListView extends PresenterView {
        void showOptions(ArrayList<RatioInputOptionItem> options);

        void showSearchResults(ArrayList<RatioInputOptionItem> options, String query);
    }


    public OptionListPresenter(Context context) {
        super(context);
    }

    public void loadOptions(String app_id, String homo_id, String category_id) {
        // The first subscribeOn, closest to the request, puts it on an io thread; the later one
        // has no effect. Because observeOn comes before map, the conversion runs on the main
        // thread.
        addDisposable(AppClient.getClient(context).create(AppService.class).getOptionList(app_id, homo_id, category_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    RatioInputOptionItem[] array = response.getOption_list();
                    // Copying into a new ArrayList gives the view a resizable list; a null option
                    // array throws here and reaches the error handler.
                    ArrayList<RatioInputOptionItem> options = new ArrayList<>(Arrays.asList(array));
                    return options;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(options -> {
                    getView().showOptions(options);
                }, throwable -> {
                    ErrorReporter.Companion.reportException(throwable);
                    Logger2.logDebug(tag, "ex: " + throwable.getMessage());
                }));
    }

    public void searchOptions(String app_id, String homo_id, String key) {
        addDisposable(AppClient.getClient(context).create(AppService.class).searchOptionList(app_id, homo_id, key)
                .delay(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    RatioInputOptionItem[] array = response.getOption_list();
                    ArrayList<RatioInputOptionItem> options = new ArrayList<>(Arrays.asList(array));
                    return options;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(options -> {
                    // The key goes back with the results so the view can match them to its query.
                    getView().showSearchResults(options, key);
                }, throwable -> {
                    ErrorReporter.Companion.reportException(throwable);
                    Logger2.logDebug(tag, "ex: " + throwable.getMessage());
                }));
    }
}
