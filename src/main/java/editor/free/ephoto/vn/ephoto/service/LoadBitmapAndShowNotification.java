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

import l.a.s.b.a;
import l.a.v.d_2;
import l.a.z.b;

import p.z;

public class LoadBitmapAndShowNotification extends Service {
    public FirebaseResponseEntity entity;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The entity is kept in a field because the asynchronous download callback and
            // showNotification both read it.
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
                .a(DownloadImageClient.class)
                .downloadFile(entity.getImageUrl())
                .a(a.a())
                .b(b.c())
                .a(new d_2<z>() {
                    @Override
                    public void a(z body) throws Exception {
                        try {
                            showNotification(body);
                        } catch (Exception e) {
                            // A failure to decode or display still stops the service.
                            stopSelf();
                        }
                    }
                }, new d_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        stopSelf();
                    }
                });
    }

    public final void showNotification(z body) {
        // If decoding fails, decodeStream returns a null bitmap and the notification is built
        // without an image.
        Bitmap bitmap = BitmapFactory.decodeStream(body.a());
        NotificationHelper.showEffectNotification(this, entity.getTitle(), entity.getContent(), bitmap, entity);
        stopSelf();
    }
}
