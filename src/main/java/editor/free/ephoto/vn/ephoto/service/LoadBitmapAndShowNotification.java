/*
 * Reads a FirebaseResponseEntity from the start intent, downloads its image, decodes it to a
 * bitmap, and shows a notification built from the entity's title, content and image. The download
 * runs on the IO scheduler and its result is handled on the main thread. A missing intent, a
 * missing entity, a download error or an exception while showing the notification stops the
 * service. The entity is kept in a field so the asynchronous callback can read it, so a second
 * start before the first finishes replaces it.
 */
package editor.free.ephoto.vn.ephoto.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import editor.free.ephoto.vn.ephoto.ui.model.entity.FirebaseResponseEntity;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.DownloadImageClient;

import ads.NotificationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class LoadBitmapAndShowNotification extends Service {
    public FirebaseResponseEntity entity;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, and then there is nothing
        // to show.
        if (intent != null) {
            entity = intent.getParcelableExtra("data");
            if (entity != null) {
                downloadImage();
            } else {
                stopSelf();
            }
        } else {
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public final void downloadImage() {
        AppClient.getClient(this)
                .create(DownloadImageClient.class)
                .downloadFile(entity.getImageUrl())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        // Exceptions from decoding or from building the notification are caught
                        // here and end the service.
                        try {
                            showNotification(body);
                        } catch (Exception e) {
                            stopSelf();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed download ends the service without showing any notification.
                        stopSelf();
                    }
                });
    }

    public final void showNotification(ResponseBody body) {
        // decodeStream returns null when the bytes are not a decodable image, and that null bitmap
        // is passed to the helper unchanged.
        Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
        NotificationHelper.showEffectNotification(this, entity.getTitle(), entity.getContent(), bitmap, entity);
        // The service stops right after posting; the notification stays shown.
        stopSelf();
    }
}
