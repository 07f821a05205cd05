package editor.free.ephoto.vn.ephoto.ui.widget;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import app.prefs.AppPrefs;

import editor.free.ephoto.vn.ephoto.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The new-effects badge counts the server's effects newer than the stored newest id, then
 * advances that id, so the next attach counts none.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderWidgetViewTest {

    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    @Test
    public void countsNewEffectsThenNoneOnceSeen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReminderWidgetView badge = new ReminderWidgetView(activity);
        // Attaching the badge makes it fetch and count.
        activity.setContentView(badge);
        waitFor(badge, View.VISIBLE);
        assertEquals("8", badge.mNumNew.getText().toString());
        // After counting, the stored newest id is the server's newest, e8.
        assertEquals("e8", AppPrefs.getInstance(activity).getNewestEffectId());

        // Detaching and reattaching makes it count again. Now nothing is newer than e8, so the
        // badge hides and shows 0.
        activity.setContentView(new View(activity));
        activity.setContentView(badge);
        waitFor(badge, View.GONE);
        assertEquals("0", badge.mNumNew.getText().toString());
    }

    private static void waitFor(ReminderWidgetView badge, int visibility) throws InterruptedException {
        // The text is cleared first so the loop waits for the value this attach writes, not the
        // "8" left from the previous one.
        badge.mNumNew.setText("");
        // The loop runs at most 500 rounds of 10 ms. If the text stays empty, the visibility check
        // fails.
        for (int i = 0; i < 500 && badge.mNumNew.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(visibility, badge.mNumNew.getVisibility());
    }
}
