/*
 * Requests popular effects for a category and shows them, reporting any failure to the crash
 * reporter; it can also show five null placeholder rows.
 */
package app.presenter;

import android.content.Context;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectData;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetListEffect;

import app.util.crash.ErrorReporter;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PopularEffectPresenter extends BasePresenter<PopularEffectPresenter.PopularEffectView> {

    public final String tag = PopularEffectPresenter.class.getSimpleName();

    public PopularEffectPresenter(Context context) {
        super(context);
    }

    public interface PopularEffectView extends PresenterView {
        void showEffects(EffectData data, int listSize);
        void showEffectList(ArrayList<EffectItem> list);
    }

    public void loadPopularEffects(int category_id) {
        // Runs the request on an io thread and, with retry(2), resubscribes up to twice, three
        // tries at most, before the error handler.
        addDisposable(AppClient.getClient(context).create(GetListEffect.class).listPopularEffect(String.valueOf(category_id))
                .subscribeOn(Schedulers.io())
                .retry(2L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(effectData -> {
                    // The response's client value is stored globally in MainApplication before the
                    // view gets the data and the category id as listSize.
                    MainApplication.setClient(effectData.getClient());
                    getView().showEffects(effectData, category_id);
                }, throwable -> {
                    String cause = throwable.getMessage();
                    // Prefixing the tag turns message "x" into "PopularEffectPresenter x"; the
                    // copied stack trace keeps the original call site.
                    cause = tag + " " + cause;
                    Throwable exception = new Throwable(cause);
                    exception.setStackTrace(throwable.getStackTrace());
                    ErrorReporter.Companion.reportException(exception);
                }));
    }

    public void showPlaceholders() {
        ArrayList<EffectItem> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Five nulls mark placeholder rows the view must tolerate.
            list.add(null);
        }
        getView().showEffectList(list);
    }
}
