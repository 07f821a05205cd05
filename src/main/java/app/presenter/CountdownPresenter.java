/*
 * Drives a four-step countdown on the view, tied to the base disposables so detach stops it.
 */
package app.presenter;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class CountdownPresenter extends BasePresenter<CountdownPresenter.CountdownView> {

    public interface CountdownView extends PresenterView {
        void showCountdown(int second);
    }

    public CountdownPresenter(Context context) {
        super(context);
    }

    public void startCountdown() {
        // interval emits 0, 1, 2, 3 one second apart, the first after one second; take(4) ends it,
        // and 3 minus each tick gives the shown value.
        addDisposable(Observable.interval(1L, TimeUnit.SECONDS) // count down: 3 -> 2 -> 1 -> 0
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(second -> {
                    getView().showCountdown(3 - second.intValue());
                }));
    }
}
