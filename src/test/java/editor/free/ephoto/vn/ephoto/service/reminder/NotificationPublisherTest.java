package editor.free.ephoto.vn.ephoto.service.reminder;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.activity.TimelineActivity;
import editor.free.ephoto.vn.mvp.view.activity.MVPSplashScreenActivity;
import editor.free.ephoto.vn.ephoto.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Leaving the home screen sets the three reminder alarms; the first one, when it goes off, posts
 * its reminder, which opens the app at the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPublisherTest {

    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    @Test
    public void aReminderAlarmPostsItsNotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(TimelineActivity.class).setup().destroy();

        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(3, alarms.size());
        ShadowAlarmManager.ScheduledAlarm first = alarms.get(0);
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            if (alarm.triggerAtTime < first.triggerAtTime) {
                first = alarm;
            }
        }
        first.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        Notification reminder = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(app.getString(R.string.notify_first_title), shadowOf(reminder).getContentTitle());
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(MVPSplashScreenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("Tag_For_Reminder"));
    }
}
