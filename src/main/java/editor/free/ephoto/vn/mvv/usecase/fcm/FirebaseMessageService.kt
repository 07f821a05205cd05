/*
 * Turns each incoming Firebase Cloud Messaging data message into an effect notification.
 * onMessageReceived hands the message to handleNotification, which copies seven data-payload
 * fields into a FirebaseResponseEntity. If the payload carries an image, that entity goes to the
 * LoadBitmapAndShowNotification service; otherwise a text-only notification is shown at once.
 */
package editor.free.ephoto.vn.mvv.usecase.fcm

import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import editor.free.ephoto.vn.ephoto.service.LoadBitmapAndShowNotification
import editor.free.ephoto.vn.ephoto.ui.model.entity.FirebaseResponseEntity

import app.common.util.Logger2
import ads.NotificationHelper

class FirebaseMessageService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleNotification(remoteMessage)
    }

    fun handleNotification(remoteMessage: RemoteMessage) {
        // Every field is read from the data map, so a key missing from the payload becomes null
        // and is passed on as null.
        val title = remoteMessage.data["notification_title"]
        val description = remoteMessage.data["notification_description"]
        val type = remoteMessage.data["notification_type"]
        val notificationImage = remoteMessage.data["notification_image"]
        val notificationId = remoteMessage.data["notification_id"]
        val notificationLogId = remoteMessage.data["notification_log_id"]
        val effectId = remoteMessage.data["effect_id"]
        val firebaseResponseEntity = FirebaseResponseEntity(
            type,
            title,
            description,
            notificationImage,
            notificationId,
            notificationLogId,
            effectId
        )
        Logger2.logDebug("FirebaseMessageService", firebaseResponseEntity.toString())
        // A payload image is downloaded by LoadBitmapAndShowNotification, which shows the picture.
        if (!notificationImage.isNullOrEmpty()) {
            // The entity travels in the intent's "data" extra. Returning here keeps the text-only
            // notification below from also being shown.
            startService(Intent(this, LoadBitmapAndShowNotification::class.java).putExtra("data", firebaseResponseEntity))
            return
        }
        // Reached when the image key is missing or empty; title and description may still be null
        // here.
        NotificationHelper.showEffectNotificationWithoutImage(
            this,
            title,
            description,
            firebaseResponseEntity
        )
    }
}
