/*
 * Shows the third reminder notification when the seven-day alarm armed by
 * NotificationPublisher.scheduleReminders fires. onReceive ignores the intent and calls
 * showNotification. That method builds an auto-cancelling notification from the third reminder
 * strings, posts it and logs "3_fire". Tapping the notification opens the splash screen with the
 * reminder tag and the value "3".
 */
package editor.free.ephoto.vn.ephoto.service.reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.mvp.view.activity.MVPSplashScreenActivity;

import app.common.util.AnalyticsLogger;

public class NotificationPublisherThird extends BroadcastReceiver {


    /**
     * notificationId is not read; posting under the shared id 0 replaces whichever reminder
     * notification is still visible.
     */
    public static void showNotification(int notificationId, Context context) {

        String contentTitle = context.getResources().getString(R.string.notify_third_title);
        String contentText = context.getResources().getString(R.string.notify_third_des);


        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder notificationBuilder = new Notification.Builder(context);

        notificationBuilder.setContentTitle(contentTitle);
        notificationBuilder.setContentText(contentText);


        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setAutoCancel(true);

        // The shared request code 10000 with FLAG_UPDATE_CURRENT updates the common
        // PendingIntent's extras to reminder number 3.
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, 10000, MVPSplashScreenActivity.createIntent(context, "Tag_For_Reminder", String.valueOf(3)), PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(contentPendingIntent);
        notificationManager.notify(0, notificationBuilder.build());

        // Analytics event marking that the last reminder fired.
        AnalyticsLogger.logCatReminder(context, "3_fire");
    }



    @Override
    public void onReceive(Context context, Intent intent) {
        // The alarm intent carries no data, so a fixed id is passed.
        int notificationId = 0;
        showNotification(notificationId, context);
    }
}
