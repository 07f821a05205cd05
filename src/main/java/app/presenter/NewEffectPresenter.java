/*
 * Fetches new effects for one category and passes them to the view, with failures only reported;
 * showPlaceholders fills the list with five empty rows.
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

public class NewEffectPresenter extends BasePresenter<NewEffectPresenter.NewEffectView> {

    public final String tag = NewEffectPresenter.class.getSimpleName();

    public NewEffectPresenter(Context context) {
        super(context);
    }

    public interface NewEffectView extends PresenterView {
        void showEffects(EffectData data, int listSize);
        void showEffectList(ArrayList<EffectItem> list);
    }

    public void loadNewEffects(int category_id) {
        // The first request argument is an empty string; only the category id, as text, varies
        // between calls. retry(2) allows up to three attempts in total.
        addDisposable(AppClient.getClient(context).create(GetListEffect.class).listNewEffect("", String.valueOf(category_id))
                .subscribeOn(Schedulers.io())
                .retry(2L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(effectData -> {
                    MainApplication.setClient(effectData.getClient());
                    // category_id is handed to the view parameter named listSize.
                    getView().showEffects(effectData, category_id);
                }, throwable -> {
                    String cause = throwable.getMessage();
                    // The message gains the tag prefix, so "x" becomes "NewEffectPresenter x", and
                    // the original stack trace is copied onto the new Throwable before reporting.
                    cause = tag + " " + cause;
                    Throwable exception = new Throwable(cause);
                    exception.setStackTrace(throwable.getStackTrace());
                    ErrorReporter.Companion.reportException(exception);
                }));
    }

    public void showPlaceholders() {
        ArrayList<EffectItem> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Each null entry is a placeholder row, so the view must accept nulls.
            list.add(null);
        }
        getView().showEffectList(list);
    }
}
