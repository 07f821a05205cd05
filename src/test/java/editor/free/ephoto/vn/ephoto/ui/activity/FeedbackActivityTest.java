package editor.free.ephoto.vn.ephoto.ui.activity;

import android.os.Looper;
import android.widget.EditText;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feedback form posts its message to the stand-in server; an empty message is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    @Test
    public void aMessageReachesTheServerAndAnEmptyOneIsRefused() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        activity.findViewById(R.id.feedback).performClick();
        assertEquals(activity.getString(R.string.please_check_your_input), ShadowToast.getTextOfLatestToast());
        assertFalse(standIn.server.received.containsKey("feedback"));

        ((EditText) activity.findViewById(R.id.messsage)).setText("Nice effects");
        ((EditText) activity.findViewById(R.id.email)).setText("me@mail.example");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.feedback).performClick();
        for (int i = 0; i < 500 && !standIn.server.received.containsKey("feedback"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<Map<String, List<String>>> sent = standIn.server.received.get("feedback");
        assertEquals(List.of("Nice effects"), sent.get(0).get("content"));
        assertEquals(List.of("me@mail.example"), sent.get(0).get("email"));
    }

    @Test
    public void aFailedSendKeepsTheTypedMessage() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText message = activity.findViewById(R.id.messsage);
        message.setText("Nice effects");
        standIn.server.stop();

        activity.findViewById(R.id.feedback).performClick();
        String failed = activity.getString(R.string.something_wrong);
        EffectDetailActivityTest.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(failed));

        assertEquals("Nice effects", message.getText().toString());
    }
}
