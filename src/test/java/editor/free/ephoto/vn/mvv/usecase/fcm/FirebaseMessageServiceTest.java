package editor.free.ephoto.vn.mvv.usecase.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import editor.free.ephoto.vn.ephoto.ui.activity.TimelineActivity;
import editor.free.ephoto.vn.ephoto.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push message shows its notification; tapping it opens the home screen, which reports the
 * click to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageServiceTest {

    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    @Test
    public void aPushShowsItsNotificationAndATapOpensTheHomeScreen() throws Exception {
        Robolectric.setupService(FirebaseMessageService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("notification_title", "New effect")
                .addData("notification_description", "Gold text is here")
                .addData("notification_id", "n7")
                .addData("notification_log_id", "l7")
                .addData("effect_id", "e1")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("New effect", shadowOf(notification).getContentTitle());
        assertEquals("Gold text is here", shadowOf(notification).getContentText());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TimelineActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(TimelineActivity.class, tap).setup();
        for (int i = 0; i < 500 && !standIn.server.received.containsKey("notification-tracking"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Map<String, List<String>> tracked = standIn.server.received.get("notification-tracking").get(0);
        assertEquals(List.of("n7"), tracked.get("notification_id"));
        assertEquals(List.of("click"), tracked.get("type"));
    }
}
