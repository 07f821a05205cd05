package editor.free.ephoto.vn.ephoto.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.ads.InterstitialAd;

public class LoadAdmobInterstitialService extends Service {
    public InterstitialAd interstitialAd;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final void showInterstitialOrFinish() {
        // When no ad is present or it is not loaded, a finish broadcast is sent so the waiting screen
        // can continue without the ad.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            sendFinishBroadcast();
        } else {
            interstitialAd.show();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, for example on a restart, or a missing extra gives 0 and nothing happens.
        int data = intent != null ? intent.getIntExtra("data", 0) : 0;
        if (data != 0) {
            showInterstitialOrFinish();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public final void sendFinishBroadcast() {
        Intent finishIntent = new Intent("editor.free.ephoto.vn.finish_interstitial");
        sendBroadcast(finishIntent);
    }
}
