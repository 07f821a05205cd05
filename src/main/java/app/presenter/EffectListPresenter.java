/*
 * Loads one page of effects for a category, from either the app's own endpoint or the other-apps
 * endpoint, and passes the EffectData with its page index to the view. Both requests run on the io
 * scheduler, are retried, and deliver on the main thread. On final failure each one reports a new
 * Throwable whose message is prefixed with the tag and which carries the original stack trace.
 * Only the other-apps path also shows a toast and stores the response's client value globally.
 * showPlaceholders gives the view five null items.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectData;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetListEffect;

import app.util.crash.ErrorReporter;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EffectListPresenter extends BasePresenter<EffectListPresenter.EffectListView> {

    public final String tag = EffectListPresenter.class.getSimpleName();

    public EffectListPresenter(Context context) {
        super(context);
    }

    public interface EffectListView extends PresenterView {

        void showEffects(EffectData effectItems, int pageIndex);

        void showEffectPlaceholders(ArrayList<EffectItem> effectItems);
    }

    public void loadEffects(String categoryId, int pageIndex) {
        addDisposable(AppClient.getClient(context)
                .create(GetListEffect.class)
                .getListEffects(categoryId + "", String.valueOf(pageIndex))
                .subscribeOn(Schedulers.io())
                .retry(2L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(effectData -> {
                    getView().showEffects(effectData, pageIndex);
                }, throwable -> {
                    String msgEx = throwable.getMessage();
                    String msg = tag + " " + msgEx;
                    // The message becomes "EffectListPresenter " followed by the original message.
                    // The original throwable is not chained as a cause, only its stack trace is
                    // copied.
                    Throwable newEx = new Throwable(msg);
                    newEx.setStackTrace(throwable.getStackTrace());

                    ErrorReporter.Companion.reportException(newEx);
                }));
    }

    public void loadEffectsFromOtherApps(String categoryId, int pageIndex) {
        addDisposable(AppClient.getClient(context)
                .create(GetListEffect.class)
                .getListEffectOtherApps(categoryId + "", String.valueOf(pageIndex))
                .subscribeOn(Schedulers.io())
                .retry(2L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(effectData -> {
                    // The client value is stored application-wide before the view is updated.
                    MainApplication.setClient(effectData.getClient());
                    getView().showEffects(effectData, pageIndex);
                }, throwable -> {
                    String msgEx = throwable.getMessage();
                    String msg = tag + " " + msgEx;
                    Throwable newEx = new Throwable(msg);
                    newEx.setStackTrace(throwable.getStackTrace());
                    ErrorReporter.Companion.reportException(newEx);
                    Toast.makeText(context, "Something went wrong !! " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    public void showPlaceholders() {
        ArrayList<EffectItem> listEffect = new ArrayList<>();
        // Nulls mark placeholder rows, and showEffectPlaceholders must tolerate null items.
        for (int i = 0; i < 5; ++i) {
            listEffect.add(null);
        }
        getView().showEffectPlaceholders(listEffect);
    }
}
