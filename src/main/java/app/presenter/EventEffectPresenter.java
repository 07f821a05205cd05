/*
 * Loads one category's event effects from the network and hands them to the view, reporting
 * failures instead of showing them; it can also fill the list with five empty placeholder rows.
 */
package app.presenter;

import android.content.Context;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectData;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetListEffect;

import app.common.util.Logger2;
import app.util.crash.ErrorReporter;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EventEffectPresenter extends BasePresenter<EventEffectPresenter.EventEffectView> {

    public final String tag = EventEffectPresenter.class.getSimpleName();

    public EventEffectPresenter(Context context) {
        super(context);
    }

    public interface EventEffectView extends PresenterView {
        void showEffects(EffectData data, int listSize);
        void showEffectList(ArrayList<EffectItem> list);
    }

    public void loadEventEffects(int category_id) {
        // retry(2) resubscribes after an error up to twice, so the request runs at most three
        // times before the error handler sees it.
        addDisposable(AppClient.getClient(context).create(GetListEffect.class).getListEventEffect(String.valueOf(category_id))
                .subscribeOn(Schedulers.io())
                .retry(2L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(effectData -> {
                    MainApplication.setClient(effectData.getClient());
                    // The category id goes into the view parameter named listSize.
                    getView().showEffects(effectData, category_id);
                }, throwable -> {
                    String cause = throwable.getMessage();
                    // A message "x" becomes "EventEffectPresenter x", a null message
                    // "EventEffectPresenter null"; copying the stack trace keeps the failure site
                    // in the report.
                    cause = tag + " " + cause;
                    Throwable exception = new Throwable(cause);
                    exception.setStackTrace(throwable.getStackTrace());
                    ErrorReporter.Companion.reportException(exception);
                    Logger2.logDebug(tag, "ex: " + throwable.getMessage());
                }));
    }

    public void showPlaceholders() {
        ArrayList<EffectItem> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Null items stand for placeholders, so the view's list must accept null entries.
            list.add(null);
        }
        getView().showEffectList(list);
    }
}
