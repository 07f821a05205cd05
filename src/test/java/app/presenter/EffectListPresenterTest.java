package app.presenter;

import android.os.Looper;
import android.util.Log;

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectData;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The effect list of a category, loaded from the stand-in server, and the same call with the
 * server down.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectListPresenterTest {

    private EffectData shown;

    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    @Test
    public void loadsTheEffectsOfACategory() throws Exception {
        load();

        List<String> names = new ArrayList<>();
        for (EffectItem item : shown.getEffect_list()) {
            names.add(item.getName());
        }
        assertEquals(List.of("Metal Text", "Gold Text"), names);
        assertEquals(3, shown.getEffect_list()[0].getRatio_input()[0].getOptions().length);
    }

    @Test
    public void reportsTheErrorWhenTheServerIsDown() throws Exception {
        standIn.server.stop();
        load();

        assertNull(shown);
        ShadowLog.LogItem report = ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0);
        assertEquals(Log.ERROR, report.type);
        assertTrue(report.msg.startsWith("EffectListPresenter "));
    }

    private void load() throws InterruptedException {
        EffectListPresenter presenter = new EffectListPresenter(RuntimeEnvironment.getApplication());
        presenter.setView(new EffectListPresenter.EffectListView() {
            @Override
            public void showEffects(EffectData effectItems, int pageIndex) {
                shown = effectItems;
            }

            @Override
            public void showEffectPlaceholders(ArrayList<EffectItem> effectItems) {
            }
        });
        presenter.loadEffects("c1", 1);
        for (int i = 0; i < 500 && shown == null && ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
