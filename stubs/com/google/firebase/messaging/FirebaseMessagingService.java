// Stand-in for Firebase Messaging com.google.firebase.messaging.FirebaseMessagingService: the
// service that receives push messages and new tokens (delivered here by whoever calls it).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
