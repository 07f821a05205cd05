package editor.free.ephoto.vn.ephoto.ui.activity;

import android.os.Looper;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Subscribing with the store answering unpaid fails with its message, and ads stay on.
 */
@RunWith(RobolectricTestRunner.class)
public class EphotoProSubscribeActivityTest {

    @Test
    public void subscribingUnpaidFailsAndAdsStayOn() {
        EphotoProSubscribeActivity activity = Robolectric.buildActivity(EphotoProSubscribeActivity.class).setup().get();

        activity.findViewById(R.id.btn_try).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(MainApplication.isAdsRemoved());
    }
}
