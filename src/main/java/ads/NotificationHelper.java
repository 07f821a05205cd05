/*
 * Posts the app's system notifications: a new-effect alert, with or without a large picture, that
 * opens the timeline for a given entity, and a sticker download notice that starts as a progress
 * bar and is later replaced by a finished notice opening the sticker manager. Every show method
 * first makes sure its channel exists, because on Android 8.0 and later a notification posted to
 * an unknown channel is not displayed. Effect notifications share id 1, so a new one replaces the
 * previous one; sticker notices use the caller's id, so progress and completion for one download
 * share a slot.
 */
package ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import com.text.metal.effect.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import editor.free.ephoto.vn.ephoto.ui.activity.StickerManagerActivity;
import editor.free.ephoto.vn.ephoto.ui.activity.TimelineActivity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.FirebaseResponseEntity;

import app.common.util.Logger2;

public class NotificationHelper {

    public static void showEffectNotification(Context context, String title, String message, Bitmap bitmap, FirebaseResponseEntity entity) {
        createEffectChannel(context);
        Intent intent = TimelineActivity.createNotificationIntent(context, entity);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels the earlier pending intent and builds a
        // new one, so a tap carries the latest entity rather than extras from an older
        // notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Logger2.logDebug("New Effect", "title: " + title);
        Logger2.logDebug("New Effect", "content: " + message);

        // The channel id must match the one created in createEffectChannel; bigLargeIcon(null)
        // hides the large icon while expanded so the picture is not shown twice.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "New Effect")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Bitmap) null));

        // Priority 0 is the default level and only affects ordering before Android 8.0; from 8.0
        // on, the channel importance set in createEffectChannel decides instead.
        notificationBuilder.setPriority(0);

        notificationBuilder.setContentIntent(pendingIntent);

        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        NotificationManagerCompat.from(context).notify(1, notificationBuilder.build());
    }

    public static void showEffectNotificationWithoutImage(Context context, String title, String message, FirebaseResponseEntity entity) {
        createEffectChannel(context);
        Intent intent = TimelineActivity.createNotificationIntent(context, entity);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Logger2.logDebug("New Effect", "title: " + title);
        Logger2.logDebug("New Effect", "content: " + message);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "New Effect")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);

        notificationBuilder.setPriority(0);

        notificationBuilder.setContentIntent(pendingIntent);

        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        NotificationManagerCompat.from(context).notify(1, notificationBuilder.build());
    }

    /**
     * Runs before every post; creating a channel whose id already exists does not make a second
     * one, and below Android 8.0 the method does nothing because channels do not exist there.
     */
    public static void createEffectChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String notificationChannelId = "New Effect";

            // The user-visible name of the channel.
            CharSequence channelName = "Effect";
            // The user-visible description of the channel.
            String channelDescription = "New Effect";
            int channelImportance = NotificationManager.IMPORTANCE_DEFAULT;

            // Initializes Notification Channel.
            NotificationChannel notificationChannel =
                    new NotificationChannel(notificationChannelId, channelName, channelImportance);
            notificationChannel.setDescription(channelDescription);

            // Adds channel to system notification service.
            NotificationManager notificationManager =
                    context.getSystemService(NotificationManager.class);
            // When no manager is returned, the channel is simply not registered.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }


    /**
     * Shows an indeterminate bar with no tap action; the 100 and 10 values are ignored while
     * indeterminate is true, and priority -1 is the low level, so download notices stay less
     * intrusive.
     */
    public static void showStickerProgress(Context context, String title, String message, int id) {
        createStickerChannel(context);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "Sticker Download")
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(-1)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setProgress(100, 10, true);

        notificationManager.notify(id, notificationBuilder.build());
    }

    /**
     * Mirrors createEffectChannel with a separate "Sticker Download" id, so sticker notices can be
     * silenced apart from effect alerts.
     */
    public static void createStickerChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String notificationChannelId = "Sticker Download";

            // The user-visible name of the channel.
            CharSequence channelName = "Sticker";
            // The user-visible description of the channel.
            String channelDescription = "Sticker Downloading";
            int channelImportance = NotificationManager.IMPORTANCE_DEFAULT;

            // Initializes Notification Channel.
            NotificationChannel notificationChannel =
                    new NotificationChannel(notificationChannelId, channelName, channelImportance);
            notificationChannel.setDescription(channelDescription);

            // Adds channel to system notification service.
            NotificationManager notificationManager =
                    context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Posting with the same id as showStickerProgress replaces the progress notice in place;
     * setProgress(0, 0, false) removes the bar, and the finished notice opens the sticker manager
     * when tapped and then dismisses itself.
     */
    public static void showStickerNotification(Context context, String title, String message, int id) {
        createStickerChannel(context);
        Intent intent = StickerManagerActivity.createIntent(context);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "Sticker Download")
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(-1)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary));

        notificationBuilder.setProgress(0, 0, false);
        notificationManager.notify(id, notificationBuilder.build());
    }
}
