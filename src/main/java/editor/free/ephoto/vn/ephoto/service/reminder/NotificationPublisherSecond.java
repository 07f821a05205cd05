/*
 * Shows the second reminder notification when the three-day alarm armed by
 * NotificationPublisher.scheduleReminders fires. onReceive ignores the intent and calls
 * showNotification. That method builds an auto-cancelling notification from the second reminder
 * strings, posts it and logs "2_fire". Tapping the notification opens the splash screen with the
 * reminder tag and the value "2".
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

public class NotificationPublisherSecond extends BroadcastReceiver {


    /**
     * notificationId is not read; the notification always goes out under id 0, shared with the
     * other reminders, so it replaces any reminder still shown.
     */
    public static void showNotification(int notificationId, Context context) {

        String contentTitle = context.getResources().getString(R.string.notify_second_title);
        String contentText = context.getResources().getString(R.string.notify_second_des);


        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder notificationBuilder = new Notification.Builder(context);

        notificationBuilder.setContentTitle(contentTitle);
        notificationBuilder.setContentText(contentText);


        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setAutoCancel(true);

        // The request code and target match the other reminders. FLAG_UPDATE_CURRENT swaps the
        // extras of the shared PendingIntent to reminder number 2.
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, 10000, MVPSplashScreenActivity.createIntent(context, "Tag_For_Reminder", String.valueOf(2)), PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(contentPendingIntent);
        notificationManager.notify(0, notificationBuilder.build());

        // Analytics event marking that the second reminder fired.
        AnalyticsLogger.logCatReminder(context, "2_fire");
    }



    @Override
    public void onReceive(Context context, Intent intent) {
        // The alarm intent carries no data, so a fixed id is passed.
        int notificationId = 0;
        showNotification(notificationId, context);
    }
}
