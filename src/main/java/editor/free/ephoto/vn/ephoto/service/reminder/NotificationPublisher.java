/*
 * Shows the first of three reminder notifications when its alarm fires, and arms all three
 * reminder alarms. scheduleReminders sets one alarm for this receiver and one for each of the
 * second and third receivers, at one, three and seven days. When an alarm fires, onReceive ignores
 * the intent and calls showNotification. That method builds an auto-cancelling notification from
 * the first reminder strings and posts it. Tapping the notification opens the splash screen with
 * the reminder tag and the value "1".
 */
package editor.free.ephoto.vn.ephoto.service.reminder;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.mvp.view.activity.MVPSplashScreenActivity;

import app.common.util.AnalyticsLogger;

public class NotificationPublisher extends BroadcastReceiver {


    /**
     * Posts the notification under id 0 whatever notificationId holds. The other two reminder
     * receivers use id 0 as well, so a newer reminder replaces one still on screen.
     */
    public static void showNotification(int notificationId, Context context) {

        String contentTitle = context.getResources().getString(R.string.notify_first_title);
        String contentText = context.getResources().getString(R.string.notify_first_des);


        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder notificationBuilder = new Notification.Builder(context);

        notificationBuilder.setContentTitle(contentTitle);
        notificationBuilder.setContentText(contentText);


        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setAutoCancel(true);

       // The other two receivers use the same request code 10000 and target activity.
       // FLAG_UPDATE_CURRENT therefore makes a matching PendingIntent carry this intent's extras,
       // here reminder number 1, instead of keeping earlier ones.
       PendingIntent contentPendingIntent = PendingIntent.getActivity(context, 10000, MVPSplashScreenActivity.createIntent(context, "Tag_For_Reminder", String.valueOf(1)), PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(contentPendingIntent);
        notificationManager.notify(0, notificationBuilder.build());

        // Records the firing so analytics can count how many first reminders are shown.
        AnalyticsLogger.logCatReminder(context, "1_fire");
    }

    /**
     * Sets the three reminder alarms (request codes 112, 113, 114, the ones TimelineActivity
     * cancels) for one, three and seven days from now.
     */
    public static void scheduleReminders(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Class<?>[] receivers = {NotificationPublisher.class, NotificationPublisherSecond.class, NotificationPublisherThird.class};
        int[] days = {1, 3, 7};
        for (int i = 0; i < receivers.length; i++) {
            // A distinct request code per receiver keeps the three PendingIntents apart. Calling
            // this method again matches the same PendingIntents, so set replaces each pending
            // alarm instead of adding another.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 112 + i, new Intent(context, receivers[i]), PendingIntent.FLAG_UPDATE_CURRENT);
            // RTC_WAKEUP fires at wall-clock time even when the device sleeps. For i = 2 the delay
            // is 7 × 86,400,000 ms; int times long is computed as long, so it cannot overflow.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + days[i] * AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The incoming intent carries nothing this receiver reads.
        int notificationId = 0;
        showNotification(notificationId, context);
    }
}
