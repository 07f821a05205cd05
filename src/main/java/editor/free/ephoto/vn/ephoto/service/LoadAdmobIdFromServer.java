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

import l.a.t.a;
import l.a.v.d_2;
import l.a.z.b;

public class LoadAdmobIdFromServer extends Service {
    public a disposables;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate so that onDestroy can dispose every pending request added through
        // addDisposable.
        disposables = new a();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.e();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        loadAdmobId();
        // A restarted service would have no reason to refetch, so it is not recreated after being
        // killed.
        return START_NOT_STICKY;
    }

    public final void loadAdmobId() {
        l.a.t.b o = AppClient.getClient(this)
                .a(GetAdverClient.class)
                .getAdvertise()
                .a(l.a.s.b.a.a())
                .b(b.b())
                .a(new d_2<AdvertiseModel>() {
                    @Override
                    public void a(AdvertiseModel advertiseModel) throws Exception {
                        // The ad model is stored before AdCache.getInstance() is touched, so the
                        // cache is created only once ids are available.
                        MainApplication.a(advertiseModel);
                        AdCache.getInstance();
                    }
                }, (d_2<Throwable>) ErrorReporter.Companion::reportError);
        // Tracked so that destroying the service cancels the request and the callbacks never run
        // on a dead service.
        addDisposable(o);
    }

    public void addDisposable(l.a.t.b d) {
        disposables.b(d);
    }
}
