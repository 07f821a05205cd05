/*
 * Downloads the advertising configuration on an IO thread, stores it through MainApplication on
 * the main thread, and then obtains the AdCache singleton. The subscription goes into a
 * CompositeDisposable that is created in onCreate and disposed in onDestroy, so a response that
 * arrives after destruction is not delivered. Errors go to ErrorReporter. The service does not
 * stop itself after the load.
 */
package editor.free.ephoto.vn.ephoto.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseModel;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetAdverClient;

import ads.AdCache;

import app.util.crash.ErrorReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoadAdmobIdFromServer extends Service {
    public CompositeDisposable disposables;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here cancels a request that is still in flight when the service is destroyed.
        disposables.dispose();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        loadAdmobId();
        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service to retry the load.
        return START_NOT_STICKY;
    }

    public final void loadAdmobId() {
        // subscribeOn puts the network call on the IO scheduler even though it is written after
        // observeOn; observeOn moves only the result to the main thread.
        Disposable disposable = AppClient.getClient(this)
                .create(GetAdverClient.class)
                .getAdvertise()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<AdvertiseModel>() {
                    @Override
                    public void accept(AdvertiseModel advertiseModel) throws Exception {
                        MainApplication.setAdvertise(advertiseModel);
                        // Called after setAdvertise, so the cache is obtained once the new
                        // configuration has been stored.
                        AdCache.getInstance();
                    }
                }, ErrorReporter.Companion::reportException);
        addDisposable(disposable);
    }

    public void addDisposable(Disposable d) {
        disposables.add(d);
    }
}
